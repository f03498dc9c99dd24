/*
 * Checks the PDF converters: plain text and one chosen Excel sheet through iText, Office files
 * through the Jacob path, and a main method that places images into a PDF. Each result is read
 * back with iText's text extractor or from its page resources.
 */
package com.pelbezo.system.pdf;

import static org.junit.Assert.*;

import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SysPDFServiceTest {
	/**
	 * A DejaVu TrueType file at a fixed Linux path; it must exist on the machine running these
	 * tests.
	 */
	static final String FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Joins the extracted text of every page, numbered from 1 as PdfReader expects, with a newline
	 * after each page.
	 */
	static String text(File pdf) throws Exception {
		PdfReader reader = new PdfReader(pdf.getPath());
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i <= reader.getNumberOfPages(); i++) {
			sb.append(PdfTextExtractor.getTextFromPage(reader, i)).append('\n');
		}
		reader.close();
		return sb.toString();
	}

	/**
	 * Writes the content as UTF-8, matching the encoding passed to Word2Pdf.
	 */
	File file(String name, String content) throws Exception {
		File f = tmp.newFile(name);
		Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	@Test
	public void word2Pdf() throws Exception {
		File txt = file("a.txt", "first line\nsecond line\n");
		File pdf = new File(tmp.getRoot(), "a.pdf");
		assertTrue(SysPDFService.Itext.Word2Pdf(txt.getPath(), pdf.getPath(), "UTF-8", FONT, 0));
		String text = text(pdf);
		assertTrue(text, text.contains("first line") && text.contains("second line"));
		// A missing input file must give false, not an exception.
		assertFalse(SysPDFService.Itext.Word2Pdf(tmp.getRoot() + "/none.txt", pdf.getPath(), "UTF-8", FONT, 0));
	}

	/** 读的是给定的sheet，单元格按显示的文字（数字、公式的结果）写出 */
	@Test
	public void excel2Pdf() throws Exception {
		// Sheet 0, named skip, holds text that must not appear, so index 1 below selects the data
		// sheet and shows that the index is zero-based.
		File xlsx = new File(tmp.getRoot(), "b.xlsx");
		try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx)) {
			wb.createSheet("skip").createRow(0).createCell(0).setCellValue("otherSheet");
			XSSFSheet sheet = wb.createSheet("data");
			sheet.createRow(0).createCell(0).setCellValue("apple");
			sheet.getRow(0).createCell(1).setCellValue(12);
			sheet.createRow(1).createCell(0).setCellValue("pear");
			sheet.getRow(1).createCell(1).setCellValue(2.5);
			// C2 holds B1*2; B1 is 12, so the PDF must show the computed 24.
			sheet.getRow(1).createCell(2).setCellFormula("B1*2");
			wb.write(out);
		}
		File pdf = new File(tmp.getRoot(), "b.pdf");
		assertTrue(SysPDFService.Itext.Excel2Pdf(xlsx.getPath(), pdf.getPath(), 1, FONT, 0));
		String text = text(pdf);
		for (String cell : Arrays.asList("apple", "12", "pear", "2.5", "24")) {
			assertTrue(cell + " in " + text, text.contains(cell));
		}
		assertFalse(text, text.contains("otherSheet"));
		// 没有的文件、没有的sheet
		assertFalse(SysPDFService.Itext.Excel2Pdf(tmp.getRoot() + "/none.xlsx", pdf.getPath(), 0, FONT, 0));
		// The workbook has only sheets 0 and 1, so index 5 must give false.
		assertFalse(SysPDFService.Itext.Excel2Pdf(xlsx.getPath(), pdf.getPath(), 5, FONT, 0));
	}

	/** Office（替身：LibreOffice）转换；不认识的后缀不转换 */
	@Test
	public void jacob2Pdf() throws Exception {
		File txt = file("c.txt", "hello office\n");
		File pdf = new File(tmp.getRoot(), "out/c.pdf");
		pdf.getParentFile().mkdirs();
		SysPDFService.Jacob.Jacob2Pdf(txt.getPath(), pdf.getPath());
		assertTrue(text(pdf).contains("hello office"));
		File abc = file("d.abc", "x");
		File none = new File(tmp.getRoot(), "d.pdf");
		SysPDFService.Jacob.Jacob2Pdf(abc.getPath(), none.getPath());
		assertFalse(none.exists());
	}

	/** main用的是相对路径D:/...，在工作目录下放18张图片 */
	@Test
	public void pptImageMain() throws Exception {
		// D: has no slash, so outside Windows it is a folder named D: under the working directory;
		// requiring it to be absent keeps the finally block from deleting files that already
		// existed.
		File d = new File("D:");
		assertFalse("D: already there", d.exists());
		try {
			new File(d, "testImage").mkdirs();
			// Writes pict_1 to pict_18 as blank 40x30 JPEGs, the files main is expected to read.
			for (int i = 1; i < 19; i++) {
				ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpeg", new File(d, "testImage/pict_" + i + ".jpeg"));
			}
			ItextPPTImagetoPDF.main(new String[0]);
			PdfReader reader = new PdfReader("D:/测试图片.pdf");
			int images = 0;
			for (int i = 1; i <= reader.getNumberOfPages(); i++) {
				// Counts the XObjects in each page's resources; a total of 18 means every picture
				// was placed.
				images += reader.getPageN(i).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT).size();
			}
			reader.close();
			assertEquals(18, images);
		} finally {
			// Reverse path order puts children before their parent, so each folder is already
			// empty when it is deleted.
			Files.walk(d.toPath()).sorted((a, b) -> b.compareTo(a)).map(java.nio.file.Path::toFile).forEach(File::delete);
		}
	}
}
