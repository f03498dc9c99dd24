/*
 * Public entry point for property lookups, forwarding each call to ConfigUtils; the default value
 * is turned into text with toString, so it must not be null.
 */
package com.pelbezo.config;

/**
 * 该类的作用是供外界使用 config 文件夹的相关工具。
 */
public class ConfigService {
	
	public static Object getProperty(String key, String propertyName) {
		return ConfigUtils.getProperty(key, propertyName);
	}
	
	public static Object getProperty(String key, Object defaultValue, String propertyName) {
		return ConfigUtils.getProperty(key, defaultValue.toString(), propertyName);
	}
}
