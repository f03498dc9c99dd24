/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.system.lunar;
class SysLunarTools {
	int year, month, day;
	void getLunar(java.util.Calendar c) { }
	static String getChinaDayString(int d) { throw new UnsupportedOperationException(); }
}
