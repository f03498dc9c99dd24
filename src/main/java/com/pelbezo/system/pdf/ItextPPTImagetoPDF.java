/*
 * Builds one PDF at a fixed path from a numbered series of JPEG files, scaling each to half size
 * and adding them in order. A missing image or a document error is printed and stops the loop, and
 * the document is then closed with whatever was added.
 */
package com.pelbezo.system.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.IOException;

class ItextPPTImagetoPDF {
	public static void main(String[] args) {
        System.out.println("Chapter 6 example 3: using a relative path for HTML");
        Document document = new Document();
        try {
        	//PDF的输出路径
            PdfWriter.getInstance(document, new FileOutputStream("D:/测试图片.pdf"));
            document.open();
           // i runs from 1 to 18, so the files read are pict_1.jpeg through pict_18.jpeg.
           for(int i=1;i<19;i++){
			Image jpg = Image.getInstance("D:/testImage/pict_"+i+".jpeg");
			jpg.scalePercent(50); 
            document.add(jpg);
	      }
        } catch (DocumentException de) {
            System.err.println(de.getMessage());
        } catch (IOException ioe) {
            System.err.println(ioe.getMessage());
        }        
        // Runs after either catch as well, so a failure partway still closes the document with the
        // images added before it.
        document.close();
    }       
}
