/*
 * Output helpers that print only when a switch in MyConfig.properties allows it. Each call looks
 * up its flag again through ConfigService with a default of false, turns the result into a string
 * and parses it. Boolean.parseBoolean is true only for "true" in any letter case, so a missing key
 * or any other value suppresses the output.
 */
package com.pelbezo.system.pdf;

import com.pelbezo.config.ConfigService;

/**
 * @description This's a PDF config, you can set the PDF configs in "MyConfig.properties" as you like.
 */
class SysOut {
	
	/**
	 * Properties file name passed on every flag lookup.
	 */
	static String propertyName = "MyConfig.properties";

	/**
	 * 配置SystemPDFServicePrint开启时输出
	 */
	public static void print(Object args){
		if(Boolean.parseBoolean(ConfigService.getProperty("SystemPDFServicePrint",false,propertyName).toString())){
			System.out.print(args);
		}
	}
	
	/**
	 * 配置SystemPDFServicePrintLovely开启时输出
	 */
	public static void printLovely(Object args){
		if(Boolean.parseBoolean(ConfigService.getProperty("SystemPDFServicePrintLovely",false,propertyName).toString())){
			System.out.print(args);
		}
	}
	
	/**
	 * 配置SystemPDFServicePrint开启时输出并换行
	 */
	public static void println(Object args){
		if(Boolean.parseBoolean(ConfigService.getProperty("SystemPDFServicePrint",false,propertyName).toString())){
			System.out.println(args);
		}
	}
	
	/**
	 * 配置SystemPDFServicePrintLovely开启时输出并换行
	 */
	public static void printlnLovely(Object args){
		if(Boolean.parseBoolean(ConfigService.getProperty("SystemPDFServicePrintLovely",false,propertyName).toString())){
			System.out.println(args);
		}
	}
	
	public static void main(String[] args){
		SysOut.println("xx");
	}
}
