/*
 * 替身（stand-in）：代替 Jacob COM 桥与 Microsoft Office，本机没有 Windows 的 dll 与 Office，
 * 文档的 PDF 转换交给 LibreOffice headless（soffice --headless --convert-to pdf）。
 * 这里只有 JacobConvert2PDF 用到的成员：Office 程序本身不启动，文档集合是一个空的 Dispatch，Quit 什么也不做。
 */
package com.jacob.activeX;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class ActiveXComponent extends Dispatch {

	public ActiveXComponent(String programId) {
	}

	public Variant getProperty(String name) {
		return new Variant(new Dispatch());
	}

	public Variant invoke(String name) {
		return new Variant(null);
	}
}
