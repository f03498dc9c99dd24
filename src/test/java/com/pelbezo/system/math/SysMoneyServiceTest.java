/*
 * Checks simple interest: 1000 at 0.0365 for 365 days adds 36.5, giving 1036.5.
 */
package com.pelbezo.system.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SysMoneyServiceTest {

	@Test
	public void simpleInterestIsOnThePrincipalEachDay() {
		assertEquals(1036.5, SysMoneyService.calculatedInterest(1000, 365, 0.0365, false), 1e-9);
	}
}
