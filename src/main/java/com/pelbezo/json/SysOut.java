/*
 * Same switch-controlled debug printer as in the config package, but keyed on JSONServicePrint and
 * JSONServicePrintLovely, reading MyConfig.properties through ConfigService and its shared cache.
 */
package com.pelbezo.json;

import com.pelbezo.config.ConfigService;

/**
 * 根据配置文件中的开关决定是否输出程序内部的调试信息。
 */
class SysOut {
	
	static String propertyName = "MyConfig.properties";
	
	public static void print(Object args) {
		// Output appears only when the key's value is "true" in any letter case; a missing key
		// falls back to false.
		if (Boolean.parseBoolean(ConfigService.getProperty("JSONServicePrint", false, propertyName).toString())) {
			System.out.print(args);
		}
	}
	
	public static void printLovely(Object args) {
		if (Boolean.parseBoolean(ConfigService.getProperty("JSONServicePrintLovely", false, propertyName).toString())) {
			System.out.print(args);
		}
	}
	
	public static void println(Object args) {
		if (Boolean.parseBoolean(ConfigService.getProperty("JSONServicePrint", false, propertyName).toString())) {
			System.out.println(args);
		}
	}
	
	public static void printlnLovely(Object args) {
		if (Boolean.parseBoolean(ConfigService.getProperty("JSONServicePrintLovely", false, propertyName).toString())) {
			System.out.println(args);
		}
	}
}
