/*
 * JPA entity keyed by the name string, with a password that may be null and an int age; the
 * package-private constructor fills all three fields.
 */
package com.pelbezo.sql.hibernate.service;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/** 测试实体：表 hib_user，主键为用户名 */
@Entity
@Table(name = "hib_user")
public class HibUser {
	@Id
	public String name;
	public String password;
	public int age;

	public HibUser() {
	}

	HibUser(String name, String password, int age) {
		this.name = name;
		this.password = password;
		this.age = age;
	}
}
