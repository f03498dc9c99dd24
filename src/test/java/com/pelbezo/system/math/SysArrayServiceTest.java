/*
 * Checks that SysArrayService keeps an Integer array with per-index write counts: unset slots stay
 * null, and two writes to one index count twice there but mark that index modified once.
 */
package com.pelbezo.system.math;

import static org.junit.Assert.*;

import org.junit.Test;

public class SysArrayServiceTest {

	@Test
	public void tracksValuesAndModifications() {
		SysArrayService array = new SysArrayService();
		array.initIntArray(3);
		array.setIntArray(1, 7);
		array.setIntArray(1, 8);
		array.setIntArray(2, 9);
		assertEquals(3, array.getIntArrayLength());
		assertArrayEquals(new Object[] { null, 8, 9 }, array.getIntArray());
		assertEquals(9, array.getIntArrayValue(2));
		assertEquals(2, array.getModifiedIndexNum());
		assertEquals(1, array.getNoModifiedIndexNum());
		assertEquals(2, array.getIndexModifiedTimes(1));
		assertEquals(0, array.getIndexModifiedTimes(0));
	}
}
