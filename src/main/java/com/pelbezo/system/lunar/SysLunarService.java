/*
 * Reports today's lunar date. Each getter builds a fresh SysLunarTools from the current Calendar
 * and reads its year, month or day field. It returns that value either as an int or as Chinese
 * text, through SysStringService or SysLunarTools.getChinaDayString. The four composite formatters
 * join year, month and day with either the 年/月/日 labels or " - " separators. No state is kept
 * between calls, so every getter call reads the clock anew.
 */
package com.pelbezo.system.lunar;

import com.pelbezo.system.string.SysStringService;

import java.util.Calendar;

/*
 *
 *	*****************************************************
 	*公历与农历日期转换服务
 	*根据中国计算方法，获取公历与农历日期
 	*****************************************************
 */
public class SysLunarService
{

	//按调用时的日期计算Lunar时间，过了零点取到的就是新的一天
	private static SysLunarTools lunarToday()
	{
		// A new instance per call keeps the result tied to the clock. The year, month and day
		// fields are read only after getLunar has been given the current time.
		SysLunarTools today = new SysLunarTools();
		today.getLunar(Calendar.getInstance());
		return today;
	}
	

	/*****************************
	* 获取农历年的数字
	* @return
	*****************************/
	public static int getLunarNumberYear()
	{
		return lunarToday().year;
	}

	
	/*****************************
	* 获取农历年的汉字
	* @return
	*****************************/
	public static String getLunarChineseYear()
	{
		// The int is turned into its decimal text first (1987 becomes "1987") because
		// NumberToString takes a String.
		return SysStringService.NumberToString(lunarToday().year+"");
	}

	
	/*****************************
	* 获取农历月的数字
	* @return
	*****************************/
	public static int getLunarNumberMonth()
	{
		return lunarToday().month;
	}


	/*****************************
	* 获取农历月的汉字
	* @return
	*****************************/
	public static String getLunarChineseMonth()
	{
		return SysStringService.NumMonthToString(lunarToday().month+"");
	}

	
	/*****************************
	* 获取农历日的数字
	* @return
	*****************************/
	public static int getLunarNumberDay()
	{
		return lunarToday().day;
	}

	
	/*****************************
	* 获取农历日的汉字
	* @return
	*****************************/
	public static String getLunarChineseDay()
	{
		return SysLunarTools.getChinaDayString(lunarToday().day);
	}

	
	/*****************************
	* 获取农历全数字的格式化日期 
	* 例如：1987 年 12 月 21 日 
	* @return
	*****************************/
	public static String getLunarNumberC()
	{
		// Each part comes from its own getter call and is not zero-padded. So lunar 1987, month 3,
		// day 5 gives "1987 年 3 月 5 日 " with a trailing space.
		return getLunarNumberYear()+" 年 "+getLunarNumberMonth()+" 月 "+ getLunarNumberDay()+" 日 ";
	}

	
	/*****************************
	* 获取农历全数字的日期格式 
	* 例如：1987 - 12 - 21 
	* @return
	*****************************/
	public static String getLunarNumber_()
	{
		return getLunarNumberYear()+" - "+getLunarNumberMonth()+" - "+ getLunarNumberDay()+" ";
	}

	
	/*****************************
	* 获取农历全汉字的格式化日期 
	* 例如：一九八七 年 十二 月 廿一 日 
	* @return
	*****************************/
	public static String getLunarChinese()
	{
		return getLunarChineseYear()+" 年 "+getLunarChineseMonth()+" 月 "+ getLunarChineseDay()+" 日 ";
	}


	/*****************************
	* 获取农历全汉字的日期格式 
	* 例如：一九八七 - 十二 - 廿一 
	* @return
	*****************************/
	public static String getLunarChinese_()
	{
		return getLunarChineseYear()+" - "+getLunarChineseMonth()+" - "+ getLunarChineseDay()+" ";
	}


	/**
	 * Prints every getter's output, the numeric forms first and then the Chinese forms.
	 */
	static void main(String[] args)
	{
		System.out.println(getLunarNumberDay());
		System.out.println(getLunarNumberMonth());
		System.out.println(getLunarNumberYear());
		System.out.println(getLunarNumberC());
		System.out.println(getLunarNumber_());

		System.out.println(getLunarChineseDay());
		System.out.println(getLunarChineseMonth());
		System.out.println(getLunarChineseYear());
		System.out.println(getLunarChinese_());
		System.out.println(getLunarChinese());
	}
}
