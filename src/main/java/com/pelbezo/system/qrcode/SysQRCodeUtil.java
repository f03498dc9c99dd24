/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.system.qrcode;
class SysQRCodeUtil {
	static void encode(String t, String l, String d, boolean n) throws Exception { throw new UnsupportedOperationException(); }
	static String decode(String p) throws Exception { throw new UnsupportedOperationException(); }
}
