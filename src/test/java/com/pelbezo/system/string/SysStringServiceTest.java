/*
 * Checks the string helpers: quote swapping, substring counting, case changes at 1-based
 * positions, Chinese numerals, blank removal, comma splitting and joining, zero padding, and the
 * digit test.
 */
package com.pelbezo.system.string;

import static org.junit.Assert.*;

import org.junit.Test;

public class SysStringServiceTest {

	@Test
	public void quotesAreSwapped() {
		assertEquals("say \"hi\"", SysStringService.ReplaceToDoubleQuotes("say 'hi'"));
		assertEquals("say 'hi'", SysStringService.ReplaceToSingleQuotes("say \"hi\""));
	}

	@Test
	public void getStringCountCountsEachOccurrence() {
		// bc occurs at index 1 and at index 4 of abcxbc, so the count is 2; the result is a
		// double, so the delta is 0.
		assertEquals(2.0, SysStringService.GetStringCount("abcxbc", "bc"), 0);
		assertEquals(0.0, SysStringService.GetStringCount("abc", "z"), 0);
	}

	@Test
	public void caseIsChangedAtOneBasedPositions() {
		// Position 1 becomes upper case and position 3 becomes lower case, so abC becomes Abc.
		assertEquals("Abc", SysStringService.ReplaceToUpperLower("abC", 1, 3));
		assertEquals("aBc", SysStringService.ReplaceToUpperCase("abc", 2));
		assertEquals("ABc", SysStringService.ReplaceToLowerCase("ABC", 3));
	}

	@Test
	public void digitsAndMonthsBecomeChinese() {
		// Each digit, including 0, maps on its own, so 2019 is read digit by digit and not as a
		// number.
		assertEquals("二零一九", SysStringService.NumberToString("2019"));
		assertEquals("一", SysStringService.NumMonthToString("1"));
		// Months 10 to 12 use the tens form: 10 is 十 alone, and 11 and 12 are 十 followed by the
		// unit digit.
		assertEquals("十", SysStringService.NumMonthToString("10"));
		assertEquals("十一", SysStringService.NumMonthToString("11"));
		assertEquals("十二", SysStringService.NumMonthToString("12"));
	}

	@Test
	public void blanksAreRemovedOrReplaced() {
		assertEquals("ab", SysStringService.replaceBlank(" a b "));
		assertEquals("a_b", SysStringService.replaceBlankToString("a b", "_"));
	}

	@Test
	public void stringAndArraySplitAndJoinOnCommas() {
		assertArrayEquals(new String[] { "a", "b" }, SysStringService.stringToArray("a,b"));
		assertEquals("a,b", SysStringService.arrayToString(new String[] { "a", "b" }));
		assertEquals("", SysStringService.arrayToString(new String[0]));
	}

	@Test
	public void completionOfDigitalPadsWithZeros() {
		// The pattern's length sets the width, so 10 in four places gives 0010.
		assertEquals("0010", SysStringService.completionOfDigital(10, "0000"));
	}

	@Test
	public void isDigtalAcceptsOnlyDigits() {
		assertTrue(SysStringService.isDigtal("23"));
		assertFalse(SysStringService.isDigtal("2a"));
	}
}
