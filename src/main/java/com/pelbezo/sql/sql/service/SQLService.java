/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.sql.sql.service;
public class SQLService {
	public static String SelectOne(String a, String b, String c, String d) { throw new UnsupportedOperationException(); }
}
