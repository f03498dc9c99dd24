/*
 * Prints debug messages only when a switch in MyConfig.properties is set, and checks the switch
 * again on every call; print and println use ConfigServicePrint, while the Lovely variants use
 * ConfigServicePrintLovely.
 */
package com.pelbezo.config;

/**
 * 根据配置文件中的开关决定是否输出程序内部的调试信息。
 */
class SysOut {
	
	static String propertyName = "MyConfig.properties";
	
	public static void print(Object args) {
		// parseBoolean accepts only "true" in any letter case, so a missing key (default false) or
		// any other text keeps output off.
		if (Boolean.parseBoolean(ConfigService.getProperty("ConfigServicePrint", false, propertyName).toString())) {
			System.out.print(args);
		}
	}
	
	public static void printLovely(Object args) {
		if (Boolean.parseBoolean(ConfigService.getProperty("ConfigServicePrintLovely", false, propertyName).toString())) {
			System.out.print(args);
		}
	}
	
	public static void println(Object args) {
		if (Boolean.parseBoolean(ConfigService.getProperty("ConfigServicePrint", false, propertyName).toString())) {
			System.out.println(args);
		}
	}
	
	public static void printlnLovely(Object args) {
		if (Boolean.parseBoolean(ConfigService.getProperty("ConfigServicePrintLovely", false, propertyName).toString())) {
			System.out.println(args);
		}
	}
}
