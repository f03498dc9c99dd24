/*
 * Loads properties files from the classpath on first request and caches one Properties object per
 * file name in a concurrent map, so later lookups reuse it. Both getProperty methods check the
 * cache, call loadProps if the file is absent, then read the key. Debug output goes through
 * SysOut, which itself reads MyConfig.properties through this same cache, so loading and logging
 * call back into each other.
 */
package com.pelbezo.config;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 该类的作用是在该工具包中自由地调用各个实用方法，但是这些方法无法在包外被直接访问。
 */
class ConfigUtils {
	
	/**
	 * Holds the Properties of the most recent file that loaded without error; only loadProps sets
	 * it, and only on success.
	 */
	private static Properties props;
	
	// 每个文件各自的 Properties，以文件名为键
	private static Map<String, Properties> propsMap = new ConcurrentHashMap<String, Properties>();
	
	public static Properties getProps() {
		return props;
	}
	
	public static void setProps(Properties props) {
		ConfigUtils.props = props;
	}
	
	/**
	 * 加载 propertyName 文件，propertyName 文件一般放在项目的 classes 目录下。
	 */
	private static void loadProps(String propertyName) {
		Properties props = new Properties();
		// Caching before loading matters: the SysOut calls inside this method look up
		// MyConfig.properties again, and finding this entry stops them from loading it a second
		// time. A file that fails to load stays cached as an empty object and is not retried.
		propsMap.put(propertyName, props);
		InputStream in = null;
		try {
			in = ConfigUtils.class.getClassLoader().getResourceAsStream(propertyName);
			// 如果 in 不为 null
			if (in != null) {
				props.load(in);
				setProps(props);
			} //if
			else {
				SysOut.println("-------->抱歉： " + propertyName + " 文件加载失败……\n");
			} //else
		} //try
		catch (FileNotFoundException e) {
			SysOut.println("-------->抱歉：" + propertyName + " 文件未找到");
		} //异常处理
		catch (IOException e) {
			SysOut.println("-------->出现IOException");
		} //异常处理
		finally {
			try {
				if (in != null) {
					in.close();
				} //if
			} //try
			catch (IOException e) {
				SysOut.println("-------->" + propertyName + " 文件流关闭出现异常");
			} //异常处理
		} //finally
		SysOut.println("-------->加载 " + propertyName + " 文件内容结束...........");
		SysOut.println("--------> " + propertyName + " 文件的内容：" + props);
	} //loadProps
	
	
	/**
	 * 根据关键词在具体的文件中返回对应的参数
	 * @param key 关键词
	 * @param propertyName 具体的文件名
	 * @return 返回 String 类型的结果
	 */
	public static String getProperty(String key, String propertyName) {	
		SysOut.println("-------->开始尝试在 " + propertyName + " 中获取 " + key + " 的值");
		if (null == propsMap.get(propertyName)) {
			SysOut.println("-------->检测到 " + propertyName + " 的 Properties 对象为空！！\n-------->正在尝试加载 " + propertyName + "……");
			loadProps(propertyName);
		} //if
		Properties props = propsMap.get(propertyName);
		SysOut.println("-------->检测到 " + propertyName + " 的 Properties 对象不为空");
		SysOut.println("-------->获取到参数：" + key + "：" + props.getProperty(key) + "\n");
		// Returns null when the key is absent.
		return props.getProperty(key);
	} //getProperty
	
	
	/**
	 * 用于返回具体的配置信息，每个配置文件只加载一次。
	 * @param key 配置信息的关键字
	 * @param defaultValue 如果没有找到对应的关键字的话就把该默认值返回给程序
	 * @param propertyName 配置文件的名字
	 * @return 返回具体的配置信息
	 */
	public static String getProperty(String key, String defaultValue, String propertyName) {	
			if (propsMap.get(propertyName) == null) {
				loadProps(propertyName);
			} //if
		Properties props = propsMap.get(propertyName);
		return props.getProperty(key, defaultValue);
	} //getProperty
	
	
	public static void main(String[] args) {
		getProperty("HibernateVersion", "MyConfig.properties");
		SysOut.println(getProperty("SelfHibernateVersion", "2", "MyConfig.properties"));
	} //main
}
