/*
 * Converts a Gregorian date into lunar year, month and day by counting days from a fixed base date
 * and subtracting whole lunar years and then months, whose lengths come from bit fields in
 * lunarInfo read through yearDays, leapMonth, leapDays and monthDays. getLunar writes its result
 * into the instance fields, so one instance holds only the latest conversion; getChinaDayString
 * turns a day number into its Chinese text.
 */
package com.pelbezo.system.lunar;

import java.time.LocalDate;
import java.util.Calendar;

/*
 *
 *	*****************************************************
 	*农历计算工具
 	*根据公历日期，按1900-2100年的农历月份表计算农历年、月、日
 	*****************************************************
 */
class SysLunarTools
{

	//农历年、月、日（闰月沿用其月份数字）
	int year;
	int month;
	int day;

	/*****************************
	* 1900-2100年的农历月份表
	* 每年一个数：
	* 低4位为闰月月份（0为无闰月）；
	* 第4-15位从高到低依次为1-12月的大小（1为大月30天，0为小月29天）；
	* 第16位为闰月的大小（1为30天，0为29天）
	*****************************/
	private static final int[] lunarInfo =
	{
		0x04bd8,0x04ae0,0x0a570,0x054d5,0x0d260,0x0d950,0x16554,0x056a0,0x09ad0,0x055d2,
		0x04ae0,0x0a5b6,0x0a4d0,0x0d250,0x1d255,0x0b540,0x0d6a0,0x0ada2,0x095b0,0x14977,
		0x04970,0x0a4b0,0x0b4b5,0x06a50,0x06d40,0x1ab54,0x02b60,0x09570,0x052f2,0x04970,
		0x06566,0x0d4a0,0x0ea50,0x06e95,0x05ad0,0x02b60,0x186e3,0x092e0,0x1c8d7,0x0c950,
		0x0d4a0,0x1d8a6,0x0b550,0x056a0,0x1a5b4,0x025d0,0x092d0,0x0d2b2,0x0a950,0x0b557,
		0x06ca0,0x0b550,0x15355,0x04da0,0x0a5b0,0x14573,0x052b0,0x0a9a8,0x0e950,0x06aa0,
		0x0aea6,0x0ab50,0x04b60,0x0aae4,0x0a570,0x05260,0x0f263,0x0d950,0x05b57,0x056a0,
		0x096d0,0x04dd5,0x04ad0,0x0a4d0,0x0d4d4,0x0d250,0x0d558,0x0b540,0x0b6a0,0x195a6,
		0x095b0,0x049b0,0x0a974,0x0a4b0,0x0b27a,0x06a50,0x06d40,0x0af46,0x0ab60,0x09570,
		0x04af5,0x04970,0x064b0,0x074a3,0x0ea50,0x06b58,0x05ac0,0x0ab60,0x096d5,0x092e0,
		0x0c960,0x0d954,0x0d4a0,0x0da50,0x07552,0x056a0,0x0abb7,0x025d0,0x092d0,0x0cab5,
		0x0a950,0x0b4a0,0x0baa4,0x0ad50,0x055d9,0x04ba0,0x0a5b0,0x15176,0x052b0,0x0a930,
		0x07954,0x06aa0,0x0ad50,0x05b52,0x04b60,0x0a6e6,0x0a4e0,0x0d260,0x0ea65,0x0d530,
		0x05aa0,0x076a3,0x096d0,0x04afb,0x04ad0,0x0a4d0,0x1d0b6,0x0d250,0x0d520,0x0dd45,
		0x0b5a0,0x056d0,0x055b2,0x049b0,0x0a577,0x0a4b0,0x0aa50,0x1b255,0x06d20,0x0ada0,
		0x14b63,0x09370,0x049f8,0x04970,0x064b0,0x168a6,0x0ea50,0x06b20,0x1a6c4,0x0aae0,
		0x092e0,0x0d2e3,0x0c960,0x0d557,0x0d4a0,0x0da50,0x05d55,0x056a0,0x0a6d0,0x055d4,
		0x052d0,0x0a9b8,0x0a950,0x0b4a0,0x0b6a6,0x0ad50,0x055a0,0x0aba4,0x0a5b0,0x052b0,
		0x0b273,0x06930,0x07337,0x06aa0,0x0ad50,0x14b55,0x04b60,0x0a570,0x054e4,0x0d160,
		0x0e968,0x0d520,0x0daa0,0x16aa6,0x056d0,0x04ae0,0x0a9d4,0x0a2d0,0x0d150,0x0f252,
		0x0d520
	};

	//日的汉字
	private static final String[] chineseTen = { "初", "十", "廿" };
	private static final String[] chineseNumber = { "一", "二", "三", "四", "五", "六", "七", "八", "九", "十" };

	//农历1900年正月初一对应的公历日期
	private static final LocalDate baseDate = LocalDate.of(1900, 1, 31);


	/*****************************
	* 农历某年的总天数
	*****************************/
	private static int yearDays(int y)
	{
		// 348 is twelve 29-day months; each of the twelve month bits from 0x8000 down to 0x10 that
		// is set adds one day, so a year with seven long months and no leap month has 355 days.
		int sum = 348;
		for (int i = 0x8000; i > 0x8; i >>= 1)
		{
			if ((lunarInfo[y - 1900] & i) != 0)
				sum += 1;
		}
		return sum + leapDays(y);
	}

	/*****************************
	* 农历某年闰月的天数（无闰月为0）
	*****************************/
	private static int leapDays(int y)
	{
		if (leapMonth(y) != 0)
			return (lunarInfo[y - 1900] & 0x10000) != 0 ? 30 : 29;
		return 0;
	}

	/*****************************
	* 农历某年闰哪个月（1-12，无闰月为0）
	*****************************/
	private static int leapMonth(int y)
	{
		return lunarInfo[y - 1900] & 0xf;
	}

	/*****************************
	* 农历某年某月的天数
	*****************************/
	private static int monthDays(int y, int m)
	{
		// 0x10000 >> m picks month m's bit: m = 1 gives 0x8000 and m = 12 gives 0x10, the same
		// bits yearDays counts.
		return (lunarInfo[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
	}


	/*****************************
	* 计算公历日期对应的农历日期，结果放入 year、month、day
	* @param cal 公历日期
	*****************************/
	void getLunar(Calendar cal)
	{
		// Calendar months start at 0, hence the + 1; counting whole epoch days ignores the
		// Calendar's time of day.
		LocalDate date = LocalDate.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
		int offset = (int) (date.toEpochDay() - baseDate.toEpochDay());

		//逐年减去农历年的天数
		int iYear = 1900;
		// The date must fall on or after baseDate and within the table's years, since every helper
		// indexes lunarInfo by y - 1900. At baseDate the offset is 0, giving year 1900, month 1,
		// day 1.
		while (offset >= yearDays(iYear))
		{
			offset -= yearDays(iYear);
			iYear++;
		}
		year = iYear;

		//逐月减去农历月的天数，闰月排在同号月份之后并沿用其月份数字
		int leap = leapMonth(iYear);
		for (int iMonth = 1; iMonth <= 12; iMonth++)
		{
			month = iMonth;
			if (offset < monthDays(iYear, iMonth))
				break;
			offset -= monthDays(iYear, iMonth);
			// The leap month follows the month with its number: if leap is 4 and 10 days remain
			// after the fourth month, the loop stops inside the leap month with month 4 and day
			// 11.
			if (iMonth == leap)
			{
				if (offset < leapDays(iYear))
					break;
				offset -= leapDays(iYear);
			}
		}
		day = offset + 1;
	}

	/*****************************
	* 农历日的汉字：初一…初十，十一…二十，廿一…廿九，三十
	* @param day 农历日（1-30）
	* @return String
	*****************************/
	static String getChinaDayString(int day)
	{
		// 10, 20 and 30 are special-cased because day % 10 - 1 would be -1; otherwise 21 gives
		// chineseTen[2] + chineseNumber[0], 廿一, and 5 gives 初五.
		if (day == 10)
			return "初十";
		if (day == 20)
			return "二十";
		if (day == 30)
			return "三十";
		return chineseTen[day / 10] + chineseNumber[day % 10 - 1];
	}
}
