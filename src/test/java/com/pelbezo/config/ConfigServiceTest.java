/*
 * Checks that ConfigService.getProperty reads a key from the named classpath properties file and
 * returns null for an absent key in the two-argument form. The three-argument form returns the
 * stored value when the key exists and the given default otherwise.
 */
package com.pelbezo.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ConfigServiceTest {

	@Test
	public void readsMyConfigAndFallsBackToDefault() {
		assertEquals("5.0", ConfigService.getProperty("HibernateVersion", "MyConfig.properties"));
		assertNull(ConfigService.getProperty("NoSuchKey", "MyConfig.properties"));
		assertEquals("UTF-8", ConfigService.getProperty("RequestEncoding", "GBK", "MyConfig.properties"));
		// The default 2 comes back for a missing key; toString then parseInt compares it as a
		// number whatever type the call returns.
		assertEquals(2, Integer.parseInt(ConfigService.getProperty("NoSuchKey", 2, "MyConfig.properties").toString()));
		// 另一个文件的键从那个文件读，两个文件的值各自保留
		assertEquals("true", ConfigService.getProperty("fastjson.parser.autoTypeSupport", "fastjson.properties"));
		assertEquals("true", ConfigService.getProperty("fastjson.parser.autoTypeSupport", false, "fastjson.properties"));
		assertEquals("5.0", ConfigService.getProperty("HibernateVersion", "MyConfig.properties"));
	}
}
