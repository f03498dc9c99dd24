/*
 * Checks lunar calendar conversion in SysLunarTools and the formatted strings of SysLunarService.
 * The helper lunar converts one Gregorian date, with its month counted from 1, into year-month-day
 * numbers. The tests compare these at new-year and leap-month edges, check today's formatted
 * outputs against a fresh conversion, and pin the Chinese day names.
 */
package com.pelbezo.system.lunar;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class SysLunarServiceTest {

	/**
	 * GregorianCalendar counts months from 0, hence m - 1; getLunar fills the public year, month
	 * and day fields that are read back here.
	 */
	private static String lunar(int y, int m, int d) {
		SysLunarTools t = new SysLunarTools();
		t.getLunar(new GregorianCalendar(y, m - 1, d));
		return t.year + "-" + t.month + "-" + t.day;
	}

	@Test
	public void todayFormats() {
		SysLunarTools t = new SysLunarTools();
		t.getLunar(Calendar.getInstance());
		assertEquals(t.year + " 年 " + t.month + " 月 " + t.day + " 日 ", SysLunarService.getLunarNumberC());
		assertEquals(t.year + " - " + t.month + " - " + t.day + " ", SysLunarService.getLunarNumber_());
		// The pattern expects four Chinese year digits, a month from one to twelve and a day name;
		// the separators are filled in by format.
		String cn = "[零一二三四五六七八九]{4} %s (十[一二]?|[一二三四五六七八九]) %s (初.|十.|二十|廿.|三十) %s";
		assertTrue(SysLunarService.getLunarChinese(), SysLunarService.getLunarChinese().matches(String.format(cn, "年", "月", "日 ")));
		assertTrue(SysLunarService.getLunarChinese_(), SysLunarService.getLunarChinese_().matches(String.format(cn, "-", "-", "")));
		assertEquals(SysLunarTools.getChinaDayString(t.day), SysLunarService.getLunarChineseDay());
	}

	/** 两个时区的今天相差一两天：取值按调用时的日期，不是类加载时的 */
	@Test
	public void followsTheDayOfTheCall() {
		TimeZone tz = TimeZone.getDefault();
		try {
			// The two zones lie on opposite sides of the date line; each check converts in the
			// same zone at call time.
			for (String id : new String[] { "Pacific/Kiritimati", "Etc/GMT+12" }) {
				TimeZone.setDefault(TimeZone.getTimeZone(id));
				SysLunarTools t = new SysLunarTools();
				t.getLunar(Calendar.getInstance());
				assertEquals(t.day, SysLunarService.getLunarNumberDay());
			}
		} finally {
			// Restoring the default zone keeps the other tests on the JVM's original zone.
			TimeZone.setDefault(tz);
		}
	}

	@Test
	public void issueExamples() {
		assertEquals("2019-1-1", lunar(2019, 2, 5));
		assertEquals("2020-1-1", lunar(2020, 1, 25));
		assertEquals("2023-2-1", lunar(2023, 3, 22)); // 闰二月初一
		assertEquals("2024-8-15", lunar(2024, 9, 17));
	}

	@Test
	public void yearAndLeapMonthBoundaries() {
		assertEquals("1900-1-1", lunar(1900, 1, 31));
		// The day before a lunar new year still belongs to the previous lunar year, month 12, day
		// 30.
		assertEquals("2018-12-30", lunar(2019, 2, 4));
		assertEquals("2023-2-1", lunar(2023, 2, 20)); // 二月初一
		// A leap month reports the same month number as the month it follows; the next day starts
		// month 3.
		assertEquals("2023-2-29", lunar(2023, 4, 19)); // 闰二月廿九
		assertEquals("2023-3-1", lunar(2023, 4, 20));
		assertEquals("1987-1-1", lunar(1987, 1, 29));
		assertEquals("2001-1-1", lunar(2001, 1, 24));
		assertEquals("2030-1-1", lunar(2030, 2, 3));
		assertEquals("2100-12-1", lunar(2100, 12, 31));
	}

	@Test
	public void chinaDayNames() {
		StringBuilder sb = new StringBuilder();
		for (int d = 1; d <= 30; d++)
			sb.append(SysLunarTools.getChinaDayString(d));
		// Days 1 to 30 concatenated in order, each name two characters long.
		assertEquals("初一初二初三初四初五初六初七初八初九初十十一十二十三十四十五十六十七十八十九二十"
				+ "廿一廿二廿三廿四廿五廿六廿七廿八廿九三十", sb.toString());
	}
}
