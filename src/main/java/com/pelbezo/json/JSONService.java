package com.pelbezo.json;

/**
 * 该类的作用是供外界使用 json 文件夹的相关工具。
 */
public class JSONService {
	
	/**
	 * 将 JavaBean 对象转换为 json 字符串的方法
	 * 
	 * @param javaBean 此处输入一个 JavaBean 对象
	 * @return 此处转换完成后会返回一个 json 字符串
	 */
	public static String bean2JsonString(Object javaBean) {
		return JSONTools.bean2JsonString(javaBean);
	}
	
	/**
	 * 此处是将 json 字符串转成 JavaBean 对象的方法
	 * 
	 * @param jsontext 此处接收一个 json 字符串。
	 * @return 此处返回一个 Object 对象。
	 */
	public static Object json2Bean(String jsontext) {
		return JSONTools.json2Bean(jsontext);
	}
}
