package com.pelbezo.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * 本项目封装的 json 类工具
 */
class JSONTools {

	/**
	 * 将 JavaBean 对象转换为 json 字符串的方法
	 * 
	 * @param javaBean 此处输入一个 JavaBean 对象
	 * @return 此处转换完成后会返回一个 json 字符串
	 */
	public static String bean2JsonString(Object javaBean) {
		
		SysOut.println("输入的 JavaBean 对象为：\n" + javaBean);
		
		SerializerFeature[] featureArr = {SerializerFeature.WriteClassName};
		
		String jsontext = JSON.toJSONString(javaBean, featureArr);
		
		SysOut.println("解析后：\n" + jsontext);
		
		SysOut.println("已经成功将转换为 JSON 的字符串返回。");
		
		return jsontext;
	}
	
	/**
	 * 此处是将 json 字符串转成 JavaBean 对象的方法
	 * 
	 * @param json 此处接收一个 json 字符串。
	 * @return 此处返回一个 Object 对象。
	 */
	public static Object json2Bean(String json) {
		
		SysOut.println("输入的JSON字符串为：\n" + json);
		
		Object obj = JSON.parse(json);
		
		SysOut.println("解析后：\n" + obj + "\n结果已返回，您现在可以强转成bean对象了\n");
		
		return obj;
	}
}
