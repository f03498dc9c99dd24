/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.system.date;
public class SysDateService {
	public static String getSystemDateHms() { throw new UnsupportedOperationException(); }
}
