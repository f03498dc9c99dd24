package com.pelbezo.system.pdf;

/**
 * 使用PDF，需要增加字体的引用
 */
public class SysPDFService {
	
	public static class Itext{
		/**
		 *  Txt文件转换成Pdf
		 *  @param[in] String txtPath：源文本路径
		 *  @param[in] String pdfPath：pdf输出路径
		 *  @param[in] String encoding：可以输入，不输入则用Default，编码格式
		 *  @param[in] String fontPath:可以输入，不输入则用Default内的字体，字体路径
		 *  @param[in] int fontSize：可以输入，不输入则用13，字体大小
		 */
		public static boolean Word2Pdf(String txtPath,String pdfPath,String encoding,String fontPath,int fontSize){
			return ItextTxt2PDF.text2pdf(txtPath, pdfPath, encoding, fontPath,fontSize);
		}
		
		/**
		 *  Excel2Pdf，需要注意两个地方：编码格式和字体的补充
		 *  注意需要时刻保证JAR包以及字体的存在!!!
		 *  @param[in] String excelPath:路径
		 *  @param[in] String pdfPath：pdf输出路径
		 *  @param[in] String fontPath:可以输入，不输入则用Default内的字体，字体路径
		 *  @param[in] int fontSize：可以输入，不输入则用13，字体大小
		 *	@param[in] int excelSheet：excel的sheet
		 */
		public static boolean Excel2Pdf(String excelPath,String pdfPath,int excelSheet,String fontPath,int fontSize){
			return ItextExcelToPdf.Excel2Pdf(excelPath,pdfPath, excelSheet, fontPath,fontSize);
		}
	}
	
	public static class Jacob{
	
		/**
		 *  Word\Excel\PPT文件转换成Pdf
		 *  @param[in] String inputFile:源文件路径
		 *  @param[in] String pdfFile:pdf输出路径
		 */
		public static void Jacob2Pdf(String inputFile, String pdfFile){
			JacobConvert2PDF.Jacob2PDF(inputFile,pdfFile);
		}
	}
}
