/*
 * Reads one sheet of an Excel workbook through POI and writes every cell's displayed text into a
 * single iText table of a new PDF. The workbook is read fully and closed before the PDF is opened,
 * and the method reports success or failure as a boolean after printing a message.
 */
package com.pelbezo.system.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @description IText实现Excel（xls、xlsx）一个sheet的读取并且以表格写入Pdf
 */
class ItextExcelToPdf {
	private static final String FONT ="C:\\Windows\\Fonts\\simhei.ttf";

	/**
	 * excel的每个单元格按显示的文字写入pdf表格的一个单元格
	 * @param[in] int excelSheet：sheet的序号，从0开始
	 * @param[in] String fontPath:可以输入，不输入则用FONT
	 * @param[in] int fontSize：可以输入，不输入则用13
	 */
	public static boolean Excel2Pdf(String excelPath,String pdfPath,int excelSheet,String fontPath,int fontSize){
		// Zero or negative sizes fall back to 13; a null fontPath falls back to FONT.
		if(fontSize<=0){fontSize = 13;}
		String fontFile = fontPath!=null ? fontPath : FONT;
		try {
			// 以Identity-H编码加载字体
			BaseFont baseFont = BaseFont.createFont(fontFile, BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
			Font font = new Font(baseFont, fontSize, Font.NORMAL);
			PdfPTable table;
			// 读取excel的sheet，放进pdf表格
			try (Workbook workbook = WorkbookFactory.create(new File(excelPath), null, true)) {
				// The workbook is opened read-only with no password; a sheet index out of range
				// raises IllegalArgumentException, caught below.
				Sheet sheet = workbook.getSheetAt(excelSheet);
				DataFormatter formatter = new DataFormatter();
				// With the evaluator, formula cells show their computed result as formatted text.
				FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
				int columns = 0;
				for (Row row : sheet) {
					// getLastCellNum is one past the last cell index, so the widest row decides
					// the column count: rows ending at indexes 2 and 4 give 5 columns.
					columns = Math.max(columns, row.getLastCellNum());
				}
				table = new PdfPTable(columns);
				// Every row index up to the last is visited and each gets exactly columns cells,
				// so missing rows become blank rows and the table grid stays aligned.
				for (int r = 0; r <= sheet.getLastRowNum(); r++) {
					Row row = sheet.getRow(r);
					for (int c = 0; c < columns; c++) {
						String text = row==null ? "" : formatter.formatCellValue(row.getCell(c), evaluator);
						table.addCell(new Phrase(text, font));
					}
				}
			}
			Document document = new Document();
			PdfWriter.getInstance(document, new FileOutputStream(pdfPath));
			document.open();
			document.add(table);
			document.close();
		} catch (FileNotFoundException e) {
			System.out.println("哎呀，呜呜X_X，兔子没有找到相关的文件："+e.getMessage());
			e.printStackTrace();
			return false;
		} catch (IOException | DocumentException | IllegalArgumentException e) {
			System.out.println("哎呀，呜呜X_X，兔子读取excel的sheet "+excelSheet+" 或写入pdf时出现了异常："+excelPath);
			e.printStackTrace();
			return false;
		}
		System.out.println("嘻嘻，pdf文档已经转换完成……");
		return true;
	}
}
