/*
 * Stateless network helpers: picking this host's LAN address, reading a client's IP from a servlet
 * request with proxy headers taken first, building the request's base URL, and testing whether a
 * host or URL can be reached.
 */
package com.pelbezo.system.net;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

class SysNetTools {

	/**
	 * 获取本机的局域网IP地址对象
	 * 优先取已启用的非回环网卡上的局域网（site-local）地址，其次取任一非回环地址，都没有时取InetAddress.getLocalHost()
	 */
	static InetAddress getLocalHostLANAddress() {
		try {
			InetAddress candidateAddress = null;
			Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
			// getNetworkInterfaces may return null, which the loop treats as no interfaces.
			while (ifaces != null && ifaces.hasMoreElements()) {
				NetworkInterface iface = ifaces.nextElement();
				if (!iface.isUp() || iface.isLoopback()) {
					continue;
				}
				Enumeration<InetAddress> inetAddrs = iface.getInetAddresses();
				while (inetAddrs.hasMoreElements()) {
					InetAddress inetAddr = inetAddrs.nextElement();
					if (inetAddr.isLoopbackAddress()) {
						continue;
					}
					// The first site-local address in enumeration order wins outright; other
					// non-loopback addresses are kept only as a fallback, the first one seen.
					if (inetAddr.isSiteLocalAddress()) {
						// 局域网地址，直接返回
						return inetAddr;
					}
					if (candidateAddress == null) {
						// 非局域网的非回环地址，先记下
						candidateAddress = inetAddr;
					}
				}
			}
			if (candidateAddress != null) {
				return candidateAddress;
			}
			// 只取地址，不带主机名
			return InetAddress.getByAddress(InetAddress.getLocalHost().getAddress());
		} catch (Exception e) {
			// Any failure is printed and gives null, so callers must check for it.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 获取发出请求的对端IP（request.getRemoteAddr）
	 */
	static String getClientIP(HttpServletRequest request) {
		return request.getRemoteAddr();
	}

	/**
	 * 获取请求的原始客户端IP
	 * 依次查看代理头 x-forwarded-for（取第一个）、Proxy-Client-IP、WL-Proxy-Client-IP，都没有有效值时取request.getRemoteAddr
	 */
	static String getClientIPAddress(HttpServletRequest request) {
		String ip = request.getHeader("x-forwarded-for");
		// A header like "a, b" yields "a", the first hop listed.
		if (isRealIP(ip)) {
			// 多级代理时第一个为原始客户端IP
			return ip.split(",")[0].trim();
		}
		ip = request.getHeader("Proxy-Client-IP");
		if (isRealIP(ip)) {
			return ip;
		}
		ip = request.getHeader("WL-Proxy-Client-IP");
		if (isRealIP(ip)) {
			return ip;
		}
		return request.getRemoteAddr();
	}

	/**
	 * 代理头中是否有实际的IP值
	 */
	private static boolean isRealIP(String ip) {
		// Blank values and "unknown" in any letter case, after trimming, do not count as an IP.
		return ip != null && ip.trim().length() > 0 && !"unknown".equalsIgnoreCase(ip.trim());
	}

	/**
	 * 返回请求的网络根路径：scheme://server:port/contextPath/
	 */
	static String getRequestBasePath(HttpServletRequest request) {
		// The port is always included, and a root context leaves just a trailing slash after it.
		return request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()
				+ request.getContextPath() + "/";
	}

	/**
	 * 在超时时间（毫秒）内检查IP地址是否可达，出错时返回false
	 */
	static boolean isNetReachableByInetAddr(String remoteInetAddr, int timeout) {
		try {
			return InetAddress.getByName(remoteInetAddr).isReachable(timeout);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 以GET请求URL，返回200时为可达，否则为不可达
	 */
	static boolean isNetReachableByURL(String urls) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(urls).openConnection();
			conn.setRequestMethod("GET");
			// Only status 200 counts as reachable; any exception, including a malformed URL, gives
			// false, and the finally block disconnects either way.
			return conn.getResponseCode() == 200;
		} catch (Exception e) {
			return false;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
