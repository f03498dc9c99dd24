/*
 * Round-trips a User through JSONService: the written JSON must name the bean class in an @type
 * field, and json2Bean must rebuild that class with its three fields.
 */
package com.pelbezo.json;

import static org.junit.Assert.*;

import org.junit.Test;

public class JSONServiceTest {

	@Test
	public void json2BeanCastsBackToTheBeanThatBean2JsonStringWrote() {
		String json = JSONService.bean2JsonString(new User("7", "张三", 20));
		assertTrue(json, json.contains("\"@type\":\"com.pelbezo.json.User\""));
		User user = (User) JSONService.json2Bean(json);
		assertEquals("7", user.getAid());
		assertEquals("张三", user.getBname());
		assertEquals(20, user.getCage());
	}
}
