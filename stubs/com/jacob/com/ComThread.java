/*
 * 替身（stand-in）：代替 Jacob COM 桥与 Microsoft Office，本机没有 Windows 的 dll 与 Office，
 * 文档的 PDF 转换交给 LibreOffice headless（soffice --headless --convert-to pdf）。
 * 这里只有 JacobConvert2PDF 用到的成员；COM 线程的初始化与释放什么也不做。
 */
package com.jacob.com;

public class ComThread {

	public static void InitSTA() {
	}

	public static void Release() {
	}
}
