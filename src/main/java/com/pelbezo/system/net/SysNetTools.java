/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.system.net;
import javax.servlet.http.HttpServletRequest;
class SysNetTools {
	static java.net.InetAddress getLocalHostLANAddress() { throw new UnsupportedOperationException(); }
	static String getClientIP(HttpServletRequest r) { throw new UnsupportedOperationException(); }
	static String getClientIPAddress(HttpServletRequest r) { throw new UnsupportedOperationException(); }
	static String getRequestBasePath(HttpServletRequest r) { throw new UnsupportedOperationException(); }
	static boolean isNetReachableByInetAddr(String a, int t) { throw new UnsupportedOperationException(); }
	static boolean isNetReachableByURL(String u) { throw new UnsupportedOperationException(); }
}
