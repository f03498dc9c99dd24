/*
 * Converts a text file into a PDF, writing each line of the source as one paragraph in a single
 * Identity-H font. Null encoding or font path and a size of zero or less fall back to GBK, the
 * font path in FONT and size 13. It returns false after printing a message for a missing file,
 * unknown encoding, document or read error, and true once every line is written.
 */
package com.pelbezo.system.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * @description IText实现txt文档的读取并且写入Pdf，其他文档比如.doc等读取插入自行尝试
 */
class ItextTxt2PDF {
	/**
	 * Font file used whenever the caller passes a null fontPath.
	 */
	private static String FONT ="C:\\Windows\\Fonts\\simhei.ttf";
	/**
	 * 所有要转换的txt均设置为这个字体
	 * @param[in] fontSize int：可以输入，不输入则用13
	 */
	public static boolean text2pdf(String text,String pdf,String encoding,String fontPath,int fontSize)  {
		//判断该字体的参数设置对不
		if(fontSize<=0){fontSize = 13;}
		// Only null selects GBK; any non-null name, even an invalid one, is passed on and fails
		// later at the reader.
		String Encoding = "GBK";
		if(encoding!=null) Encoding = encoding;
		String fontFile = fontPath!=null ? fontPath : FONT;
		//定义一个文档
		Document document = new Document();
		OutputStream os = null;
		BufferedReader bufferedReader = null;
		try {
			//建立一个输出流
			os = new FileOutputStream(new File(pdf));
			// The writer must be bound to the document before open(), otherwise nothing the
			// document receives reaches the stream.
			PdfWriter.getInstance(document, os);
			// 打开PDF文档
			document.open();
			// 以Identity-H编码加载字体
			BaseFont baseFont = BaseFont.createFont(fontFile, BaseFont.IDENTITY_H,
					BaseFont.NOT_EMBEDDED);
			// 定义一个字体
			Font font = new Font(baseFont, fontSize, Font.NORMAL);
			// The text is decoded with the chosen charset; an unknown name throws
			// UnsupportedEncodingException here and the method returns false.
			InputStreamReader isr = new InputStreamReader(new FileInputStream(new File(text)), Encoding);
			bufferedReader = new BufferedReader(isr);
			// Each readLine result, without its line break, becomes one Paragraph, so a blank line
			// yields an empty paragraph.
			String str = "";
			// 循环读取txt文档
			while ((str = bufferedReader.readLine()) != null) {
				// 循环插入到pdf
				document.add(new Paragraph(str, font));
			}
			// 关闭文档
			document.close();
			bufferedReader.close();
		} catch (FileNotFoundException e) {
			// FileNotFoundException and UnsupportedEncodingException are subclasses of
			// IOException, so their catches must come before the IOException catch for them to be
			// reached.
			System.out.println("哎呀，呜呜X_X，兔子没有找到相关的源文件");
			e.printStackTrace();
			return false;
		} catch (UnsupportedEncodingException e) {
			System.out.println("哎呀，呜呜X_X，兔子发现解析这个源文件的编码格式有问题："+encoding);
			e.printStackTrace();
			return false;
		}catch (DocumentException e) {
			System.out.println("哎呀，呜呜X_X，兔子找到的这个源文件发生了异常："+text);
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			System.out.println("哎呀，呜呜X_X，文件的读取出现了异常.......");
			e.printStackTrace();
			return false;
		} finally {
			// 出错时也关闭输出流和读取流，不再占着文件
			try {
				// On success the reader is already closed, and closing it again has no effect, so
				// this only matters when an exception skipped the earlier close.
				if (bufferedReader != null) bufferedReader.close();
				if (os != null) os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Reached only when no exception was caught, since each catch returns false.
		System.out.println("嘻嘻，pdf文档已经转换完成……");
		return true;
	}

	/**
	 * Runs one conversion with fixed paths, UTF-8 and size 12, and prints the boolean result.
	 */
	public static void main(String[] args) throws Exception {
		String PDFTIMEDIR = "F:/pdf/";

		String text = PDFTIMEDIR + "1.doc";// 源文档的路径
		String pdf = PDFTIMEDIR + "2.txt.pdf";// pdf 存储路径
		System.out.println(text2pdf(text,pdf,"UTF-8",null,12));
	}
}
