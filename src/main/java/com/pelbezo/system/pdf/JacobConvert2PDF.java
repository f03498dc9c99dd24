/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.system.pdf;
class JacobConvert2PDF {
	static void Jacob2PDF(String a, String b) { throw new UnsupportedOperationException(); }
}
