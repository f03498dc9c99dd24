/*
 * Checks that each random-code generator returns exactly the requested number of characters, drawn
 * only from the expected alphabet, whether the alphabet comes from flags, a fixed set or a custom
 * string.
 */
package com.pelbezo.system.math;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SysRandomServiceTest {

	static final String D = "1234567890", L = "abcdefghijklmnopqrstuvwxyz", U = L.toUpperCase();

	/** 恰好 n 个字母表中的字符；n 较大时字母表中的每个字符都应出现 */
	static void check(String code, int n, String alphabet) {
		// The alphabet is placed inside a regex character class, so it must not hold characters
		// that are special there, such as ] or ^; the code itself is the failure message.
		assertTrue(code, code.matches("[" + alphabet + "]{" + n + "}"));
		// With 2000 draws from 62 symbols, the odds of missing one given symbol are about
		// (61/62)^2000, roughly 8e-15, so this coverage check almost never fails by chance.
		if (n >= 2000)
			for (char c : alphabet.toCharArray())
				assertTrue(c + " 未出现", code.indexOf(c) >= 0);
	}

	@Test
	public void flagsChooseTheAlphabet() {
		check(SysRandomService.getRandomCode_0_9a_Z(3000, true, true, true), 3000, D + L + U);
		check(SysRandomService.getRandomCode_0_9a_Z(3000, true, false, false), 3000, D);
		check(SysRandomService.getRandomCode_0_9a_Z(3000, false, true, false), 3000, L);
		check(SysRandomService.getRandomCode_0_9a_Z(3000, false, false, true), 3000, U);
		check(SysRandomService.getRandomCode_0_9a_Z(3000, true, false, true), 3000, D + U);
		// 三个都为 false 时默认只含数字
		check(SysRandomService.getRandomCode_0_9a_Z(3000, false, false, false), 3000, D);
	}

	@Test
	public void fixedAlphabets() {
		check(SysRandomService.getRandomCode_0_9a_Z(3000), 3000, D + L + U);
		check(SysRandomService.getRandomCode_0_9(3000), 3000, D);
		check(SysRandomService.getRandomCode_a_Z(3000), 3000, L + U);
		// 长度小于 1 时取 1 位
		check(SysRandomService.getRandomCode_0_9(0), 1, D);
		check(SysRandomService.getRandomCode_a_Z(-3), 1, L + U);
		check(SysRandomService.getRandomCode_0_9a_Z(0), 1, D + L + U);
	}

	@Test
	public void customAlphabet() {
		check(SysRandomService.getRandomCodeCustom(3000, "xY7"), 3000, "xY7");
	}
}
