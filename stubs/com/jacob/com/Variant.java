/*
 * 替身（stand-in）：代替 Jacob COM 桥与 Microsoft Office，本机没有 Windows 的 dll 与 Office，
 * 文档的 PDF 转换交给 LibreOffice headless（soffice --headless --convert-to pdf）。
 * 这里只有 JacobConvert2PDF 用到的成员：Variant 只包住调用返回的对象。
 */
package com.jacob.com;

public class Variant {

	private final Object value;

	public Variant(Object value) {
		this.value = value;
	}

	public Dispatch toDispatch() {
		return (Dispatch) value;
	}
}
