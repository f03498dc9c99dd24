/*
 * Checks rounding to a fixed number of decimals: 5.5843 gives 5.58 at two places and 6 at zero.
 */
package com.pelbezo.system.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SysDecimalsServiceTest {

	@Test
	public void getKeepDecimalPlaces() {
		assertEquals("5.58", SysDecimalsService.getKeepDecimalPlaces(5.5843, 2));
		assertEquals("6", SysDecimalsService.getKeepDecimalPlaces(5.5843, 0));
	}
}
