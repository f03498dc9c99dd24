/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.system.pdf;
class ItextExcelToPdf {
	static boolean Excel2Pdf(String a, String b, int c, String d, int e) { throw new UnsupportedOperationException(); }
}
