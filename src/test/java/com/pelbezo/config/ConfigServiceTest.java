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
		assertEquals(2, Integer.parseInt(ConfigService.getProperty("NoSuchKey", 2, "MyConfig.properties").toString()));
	}
}
