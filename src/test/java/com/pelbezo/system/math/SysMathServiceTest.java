/*
 * Checks the nested Money, Decimal and Random helpers of SysMathService. The random-code tests
 * reuse check and the character sets D, L and U from SysRandomServiceTest. The order-string tests
 * depend on a position kept between calls, so each series starts with a reset call and the
 * assertions run in sequence.
 */
package com.pelbezo.system.math;

import static com.pelbezo.system.math.SysRandomServiceTest.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class SysMathServiceTest {

	@Test
	public void moneyAndDecimal() {
		// 复利：每天按本息和计息
		assertEquals(1000 * 1.001 * 1.001, SysMathService.Money.calculatedInterest(1000, 2, 0.365, true), 1e-9);
		// Trailing zeros are kept up to the requested three places.
		assertEquals("1.500", SysMathService.Decimal.getKeepDecimalPlaces(1.5, 3));
	}

	@Test
	public void randomCodes() {
		// With only the second flag true, the code is drawn from lowercase letters alone.
		check(SysMathService.Random.getRandomCode_0_9a_Z(5, false, true, false), 5, L);
		check(SysMathService.Random.getRandomCode_0_9a_Z(5), 5, D + L + U);
		check(SysMathService.Random.getRandomCode_0_9(5), 5, D);
		check(SysMathService.Random.getRandomCode_a_Z(5), 5, L + U);
		check(SysMathService.Random.getRandomCodeCustom(5, "pq"), 5, "pq");
	}

	@Test
	public void orderStringsAdvanceAndReset() {
		// 清空时返回第一个字符且不后移
		assertEquals("a", SysMathService.Random.getOrderString(0, true));
		assertEquals("a", SysMathService.Random.getOrderString(0, false));
		assertEquals("b", SysMathService.Random.getOrderString(0, false));
		// Index 1 gives uppercase at the same position that index 0 advanced, so after a and b it
		// yields C.
		assertEquals("C", SysMathService.Random.getOrderString(1, false));
		assertEquals("A", SysMathService.Random.getOrderString(1, true));

		assertEquals("x", SysMathService.Random.getOrderString("xyz", 0, true));
		assertEquals("x", SysMathService.Random.getOrderString("xyz", 0, false));
		assertEquals("y", SysMathService.Random.getOrderString("xyz", 0, false));
		// A null or empty custom string falls back to the alphabet for the index: uppercase for 1,
		// lowercase for 0.
		assertEquals("A", SysMathService.Random.getOrderString(null, 1, true));
		assertEquals("a", SysMathService.Random.getOrderString("", 0, true));

		assertEquals("m", SysMathService.Random.getOrderString("mn", true));
		assertEquals("m", SysMathService.Random.getOrderString("mn", false));
		assertEquals("n", SysMathService.Random.getOrderString("mn", false));
		// An empty string in the two-argument form falls back to uppercase.
		assertEquals("A", SysMathService.Random.getOrderString("", true));

		// 取完最后一个字符后从头再来
		SysMathService.Random.getOrderString(0, true);
		for (char c = 'a'; c <= 'z'; c++)
			assertEquals(c + "", SysMathService.Random.getOrderString(0, false));
		// The 27th call after the reset gives a again, and the two-letter strings cycle after
		// their second character.
		assertEquals("a", SysMathService.Random.getOrderString(0, false));
		for (String c : new String[] { "x", "y", "x" })
			assertEquals(c, SysMathService.Random.getOrderString("xy", 0, false));
		for (String c : new String[] { "m", "n", "m" })
			assertEquals(c, SysMathService.Random.getOrderString("mn", false));
	}

	@Test(timeout = 10000)
	public void randomDigitsInRangeWithoutRepeats() {
		for (int min : new int[] { 0, 1, -20 }) {
			// Ten distinct values from min up to but not including min+10 must, once sorted, be
			// exactly min to min+9; this is tried with a zero, a positive and a negative min.
			int[] arr = SysMathService.Random.getRandom(10, min, min + 10, false);
			Arrays.sort(arr);
			for (int i = 0; i < 10; i++)
				assertEquals(min + i, arr[i]);
		}
		// With repeats allowed, all 200 draws fall between 3 and 5.
		for (int x : SysMathService.Random.getRandom(200, 3, 6, true))
			assertTrue(x >= 3 && x < 6);
		// 不允许重复而范围不够时，返回全 0 的数组
		assertArrayEquals(new int[3], SysMathService.Random.getRandom(3, 1, 3, false));
	}

	@Test
	public void getMin2MaxSortsFromLargeToSmall() {
		// The result is sorted from largest to smallest, with duplicates kept.
		assertArrayEquals(new int[] { 9, 5, 3, 1, 1 }, SysMathService.Random.getMin2Max(new int[] { 3, 1, 9, 1, 5 }));
	}
}
