/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.sql.hibernate.service;
public class PageInfo {
	public PageInfo(int a, int b, int c, int d, int e, int f) { }
}
