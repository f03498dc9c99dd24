/*
 * Returns the current time as text in one fixed pattern.
 */
package com.pelbezo.system.date;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 系统日期服务类
 */
public class SysDateService {

	/**
	 * 获取系统当前的日期和时间，格式为：yyyy-MM-dd HH:mm:ss
	 */
	public static String getSystemDateHms() {
		// A fresh SimpleDateFormat per call, since instances are not thread-safe.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
