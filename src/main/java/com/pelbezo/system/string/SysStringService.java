package com.pelbezo.system.string;

public class SysStringService {

	/**
	 * 把字符串中的单引号变为双引号
	 */
	public static String ReplaceToDoubleQuotes(String str) {
		return StringTools.ReplaceToDoubleQuotes(str);
	}

	
	/**
	 * 把字符串中的双引号变为单引号
	 */
	public static String ReplaceToSingleQuotes(String str) {
		return StringTools.ReplaceToSingleQuotes(str);
	}

	/**
	 * 查找字符串中对应字符的个数
	 */
	public static double GetStringCount(String str, String selectStr) {
		return StringTools.GetStringCount(str, selectStr);
	}
	
	/**
	 * 将字符串中某个位置上的字符转为大写，将某个位置上的字符转为小写
	 * @param str
	 * @return String
	 */
	public static String ReplaceToUpperLower(String str,int toUpperLocation,int toLowerLocation) {
		str=StringTools.ReplaceToLowerCase(str, toLowerLocation);
		return StringTools.ReplaceToUpperCase(str, toUpperLocation);
	}
	
	/**
	 * 将字符串中的某个位置上的字符转为大写
	 * @param str
	 * @return String
	 */
	public static String ReplaceToUpperCase(String str,int location) {
		return StringTools.ReplaceToUpperCase(str, location);
	}
	
	/**
	 * 将字符串中的某个位置上的字符转为小写
	 * @param str
	 * @return String
	 */
	public static String ReplaceToLowerCase(String str,int location) {
		return StringTools.ReplaceToLowerCase(str, location);
	}
	
	/**
	 * 将number（0-9）的近似中文转换
	 * 
	 * @param number
	 * @return String
	 */
	public static String NumberToString(String number) {
		return StringTools.NumberToString(number);
	}

	/**
	 * 将日期中的数字转中文（1-12，主要转换月份和日期）
	 * 
	 * @param number
	 * @return String
	 */
	public static String NumMonthToString(String number) {
		return StringTools.NumMonthToString(number);
	}

	/**
	 * 去掉字符串中的空格
	 * 
	 * @param str
	 * @return String
	 */
	public static String replaceBlank(String str) {
		return StringTools.replaceBlank(str);
	}

	/**
	 * 替换掉字符串中的空格
	 * 
	 * @param str
	 * @return String 
	 */
	public static String replaceBlankToString(String str, String string) {
		return StringTools.replaceBlankToString(str, string);
	}

	/**
	 * 字符串转换为数组（“，”为切割符号）
	 * 
	 * @param strToArray
	 * @return String[]
	 */
	public static String[] stringToArray(String strToArray) {
		return strToArray.split(",");
	}

	/**
	 * 数组转换为字符串（用“，”为切割符号）
	 * @param arrayToString
	 * @return String
	 */
	public static String arrayToString(String[] arrayToString) {
		return StringTools.arrayToString(arrayToString);
	}
	
	/**
	 *  数字补位，不足位数补“0”
	 *	@param str
	* @return String
	*/
	public static String completionOfDigital(Object str,String format) {
		return StringTools.completionOfDigital(str, format);
	}
	
	/**
	 *  判断字符串是否为数字
	 * @param str
	* @return boolean
	*/
	public static boolean isDigtal(String str){
		return StringTools.isDigtal(str);
	}
	
}
