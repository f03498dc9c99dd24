/*
 * Picks an Office program by file extension and drives it over COM to open the file read-only and
 * save or export it as PDF. office2PDF performs the shared sequence of start, open, save, close
 * and quit, with each format's arguments supplied by Jacob2PDF.
 */
package com.pelbezo.system.pdf;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComThread;
import com.jacob.com.Dispatch;

/**
 * @description Jacob调用Office把Word、Excel、PPT文件转换成Pdf，需要Windows、Office以及jacob的dll
 */
class JacobConvert2PDF {
	/** Word另存为pdf的格式 */
	private static final int WORD_FORMAT_PDF = 17;
	/** Excel导出为pdf的类型 */
	private static final int EXCEL_TYPE_PDF = 0;
	/** PPT另存为pdf的格式 */
	private static final int PPT_FORMAT_PDF = 32;

	/**
	 * 按文件后缀交给对应的Office程序转换成pdf
	 * @param[in] String inputFile:源文件路径
	 * @param[in] String pdfFile:pdf输出路径
	 */
	public static void Jacob2PDF(String inputFile, String pdfFile) {
		// Text after the last dot, lower-cased, so Report.DOCX matches docx; a name with no dot is
		// used whole and falls to the final branch.
		String suffix = inputFile.substring(inputFile.lastIndexOf('.') + 1).toLowerCase();
		if ("doc".equals(suffix) || "docx".equals(suffix) || "txt".equals(suffix) || "rtf".equals(suffix)) {
			// Word：Open(文件, 不确认转换, 只读)
			office2PDF("Word.Application", "Documents", new Object[] { inputFile, false, true },
					"SaveAs", new Object[] { pdfFile, WORD_FORMAT_PDF });
		} else if ("xls".equals(suffix) || "xlsx".equals(suffix)) {
			// Excel：Open(文件, 不更新链接, 只读)
			office2PDF("Excel.Application", "Workbooks", new Object[] { inputFile, false, true },
					"ExportAsFixedFormat", new Object[] { EXCEL_TYPE_PDF, pdfFile });
		} else if ("ppt".equals(suffix) || "pptx".equals(suffix)) {
			// PowerPoint：Open(文件, 只读, 无标题, 不显示窗口)
			office2PDF("PowerPoint.Application", "Presentations", new Object[] { inputFile, true, true, false },
					"SaveAs", new Object[] { pdfFile, PPT_FORMAT_PDF });
		} else {
			System.out.println("哎呀，呜呜X_X，兔子不认识这种文件，没法转换成pdf：" + inputFile);
		}
	}

	/**
	 * 启动Office程序，打开文件，另存（导出）为pdf，关闭文件并退出程序
	 */
	private static void office2PDF(String program, String documents, Object[] open, String save, Object[] saveArgs) {
		// COM is initialised for this thread here and released in the finally block, so each call
		// pairs the two.
		ComThread.InitSTA();
		ActiveXComponent app = null;
		try {
			app = new ActiveXComponent(program);
			SysOut.println("打开" + program + "：" + open[0]);
			Dispatch docs = app.getProperty(documents).toDispatch();
			Dispatch doc = Dispatch.callN(docs, "Open", open).toDispatch();
			Dispatch.callN(doc, save, saveArgs);
			Dispatch.call(doc, "Close");
			System.out.println("嘻嘻，pdf文档已经转换完成……");
		} catch (Exception e) {
			System.out.println("哎呀，呜呜X_X，兔子转换pdf时出现了异常：" + open[0]);
			e.printStackTrace();
		} finally {
			if (app != null) {
				// Quit runs even after a failure so the Office process does not stay open; errors
				// are only printed, not thrown.
				app.invoke("Quit");
			}
			ComThread.Release();
		}
	}
}
