/*
 * Static facade over SysNetTools for local LAN address lookup, client IP and base path from a
 * servlet request, and reachability checks. Each method passes its arguments straight to the
 * SysNetTools method of the same purpose and returns its result, so any behaviour beyond the
 * string tidying in getLocalIPAddress lives there.
 */
package com.pelbezo.system.net;

import java.net.InetAddress;

import javax.servlet.http.HttpServletRequest;

public class SysNetService {
	/**
	 * 获取本机的IP地址对象
	 */
	public static InetAddress getLocalIP(){
		return SysNetTools.getLocalHostLANAddress();
	}
	
	/**
	 * 获取本机的IP地址字符串
	 */
	public static String getLocalIPAddress(){
		return (SysNetTools.getLocalHostLANAddress()+"").replace("/","");
	}
	
	/**
	 * 根据request对象获取远程请客户端的IP信息
	 */
	public static String getClientIP(HttpServletRequest request){
		return SysNetTools.getClientIP(request);
	}
	
	/**
	 * 根据request对象获取远程请客户端的IP地址信息
	 */
	public static String getClientIPAddress(HttpServletRequest request){
		return SysNetTools.getClientIPAddress(request);
	}
	
	/**
	 * 根据request对象返回该请求的网络根路径
	 */
	public static String getRequestBasePath(HttpServletRequest request){
		return SysNetTools.getRequestBasePath(request);
	}
	
	/**
	 * 根据IP地址检查是否可以联通
	 * @param remoteInetAddr
	 * @param timeout
	 */
	public static boolean isNetReachableByInetAddr(String remoteInetAddr,int timeout){
		return SysNetTools.isNetReachableByInetAddr(remoteInetAddr, timeout);
	}
	
	/**
	 * 根据URL检查是否可以联通
	 * @param urls
	 */
	public static boolean isNetReachableByURL(String urls){
		return SysNetTools.isNetReachableByURL(urls);
	}
	
}
