/*
 * Static string helpers: quote swapping, substring counting, case change at a 1-based position,
 * digit to Chinese character mapping, blank removal, comma splitting and joining, zero padding and
 * digit checks. ReplaceToUpperLower composes the two single-position case helpers. The quote
 * swappers and the counter also print to standard output.
 */
package com.pelbezo.system.string;

import java.text.DecimalFormat;

class StringTools {

	/**
	 * 把字符串中的单引号变为双引号
	 */
	public static String ReplaceToDoubleQuotes(String str) {
		String regexp = "'";
		System.out.println("替换前："+str);
		// A single quote has no special meaning in a regex, so replaceAll here acts as a literal
		// replace.
		str = str.replaceAll(regexp, "\"");
		System.out.println("替换后："+str);
		return str;
	}

	/**
	 * 把字符串中的双引号变为单引号
	 */
	public static String ReplaceToSingleQuotes(String str) {
		String regexp = "\"";
		System.out.println("替换前："+str);
		str = str.replaceAll(regexp, "'");
		System.out.println("替换后："+str);
		return str;
	}

	/**
	 * 查找字符串中对应字符的个数
	 */
	public static double GetStringCount(String str, String selectStr) {
		int nTimes = 0;
		int nLen = 0;
		// The search restarts one character past each hit, so overlaps count: "aaa" with "aa"
		// gives 2. An empty selectStr matches at every index up to the length, so "abc" gives 4.
		while ((nLen = str.indexOf(selectStr, nLen)) != -1) {
			nLen++;
			nTimes++;
		}
		System.out.println(nTimes);
		return nTimes;
	}
	
	/**
	 * 将字符串中某个位置上的字符转为大写，将某个字符转为小写
	 * @param[in] str 主字符串
	 * @param[in] toUpperLocation 将要转大写的字符定位
	 * @param[in] toLowerLocation 将要转小写的字符定位
	 */
	public static String ReplaceToUpperLower(String str,int toUpperLocation,int toLowerLocation) {
		// Lowering runs first, so if both positions are the same the character ends up upper case.
		str=ReplaceToLowerCase(str, toLowerLocation);
		str=ReplaceToUpperCase(str, toUpperLocation);
		return str;
	}
	
	/**
	 * 将字符串中的某个位置上的字符转为大写
	 */
	public static String ReplaceToUpperCase(String str,int location) {
	        // location is 1-based: "abc" with 1 gives "Abc". A location below 1 or past the length
	        // makes substring throw StringIndexOutOfBoundsException.
	        String lowCase = str.substring(location-1,location); 
	        String upperCase = lowCase.toUpperCase(); 
	        char[] ch = str.toCharArray(); 
	        ch[location-1] = upperCase.charAt(0); 
	        return String.valueOf(ch);
	}
	
	/**
	 * 将字符串中的某个位置上的字符转为小写
	 */
	public static String ReplaceToLowerCase(String str,int location) {
	        String upperCase = str.substring(location-1,location); 
	        String lowCase = upperCase.toLowerCase(); 
	        char[] ch = str.toCharArray(); 
	        ch[location-1] = lowCase.charAt(0); 
	        return String.valueOf(ch);
	}

	/**
	 * 将number（0-9）的近似中文转换
	 * 
	 * @param number
	 * @return
	 */
	public static String NumberToString(String number) {
		// Each digit is mapped on its own, so "305" becomes "三零五".
		String NumString = number.replace("0", "零");
		NumString = NumString.replace("1", "一");
		NumString = NumString.replace("2", "二");
		NumString = NumString.replace("3", "三");
		NumString = NumString.replace("4", "四");
		NumString = NumString.replace("5", "五");
		NumString = NumString.replace("6", "六");
		NumString = NumString.replace("7", "七");
		NumString = NumString.replace("8", "八");
		NumString = NumString.replace("9", "九");
		return NumString;
	}

	/**
	 * 将日期中的数字转中文（1-12）
	 * 
	 * @param number
	 * @return
	 */
	public static String NumMonthToString(String number) {

		// Two-digit forms are replaced before single digits, so "12" becomes "十二" rather than
		// "一二".
		String NumString = number.replace("10", "十");
		NumString = NumString.replace("11", "十一");
		NumString = NumString.replace("12", "十二");
		NumString = NumString.replace("1", "一");
		NumString = NumString.replace("2", "二");
		NumString = NumString.replace("3", "三");
		NumString = NumString.replace("4", "四");
		NumString = NumString.replace("5", "五");
		NumString = NumString.replace("6", "六");
		NumString = NumString.replace("7", "七");
		NumString = NumString.replace("8", "八");
		NumString = NumString.replace("9", "九");
		return NumString;
	}

	/**
	 * 去掉字符串中的空格
	 * 
	 * @param str
	 * @return
	 */
	public static String replaceBlank(String str) {
		// Only the ASCII space is removed; tabs and other whitespace stay.
		return str.replace(" ", "");
	}

	/**
	 * 替换掉字符串中的空格
	 * 
	 * @param str
	 * @return
	 */
	public static String replaceBlankToString(String str, String string) {
		return str.replace(" ", string);
	}

	/**
	 * 字符串转换为数组（“，”为切割符号）
	 * 
	 * @param strToArray
	 * @return
	 */
	public static String[] stringToArray(String strToArray) {
		// String.split drops trailing empty pieces, so "a,b," gives two elements, not three.
		return strToArray.split(",");
	}

	/**
	 * 数组转换为字符串（用“，”为切割符号）
	 */
	public static String arrayToString(String[] arrayToString) {
		StringBuffer string = new StringBuffer();
		for (int i = 0; i < arrayToString.length; i++) {
			string.append(arrayToString[i]);
			string.append(",");
		}
		// 空数组没有末尾的逗号可去
		if (string.length() == 0) {
			return "";
		}
		// Every element is followed by a comma, so {"a","b"} builds "a,b," and the last character
		// is dropped to give "a,b".
		return string.substring(0, string.length() - 1);
	}
	
	
	/**
	 * 数字补位，保持位数一致，比如10：0010
	* @param[in] str，待进行数字补齐  format，格式化信息 “0000”
	* @return String
	*/
	public static String completionOfDigital(Object str,String format) {
        String st = "" + str;
        DecimalFormat df = new DecimalFormat(format);
        // The value's string form must parse as an int, else NumberFormatException; 10 with "0000"
        // gives "0010".
        return df.format(Integer.parseInt(st));
	}
	
	/**
	 *  判断字符串是否为数字
	 * @param[in] str
	* @return boolean
	*/
	public static boolean isDigtal(String str){
		 // An empty string skips the loop and returns true; Character.isDigit also accepts
		 // non-ASCII Unicode digits.
		 for (int i = 0; i < str.length(); i++) {
			if(!Character.isDigit(str.charAt(i))){ return false;};
		 }
		 return true;
	}

	public static void main(String[] args) {
		 System.out.println(isDigtal("23"));
	}

}
