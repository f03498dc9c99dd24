/*
 * Stand-in for the Hibernate 4 class org.hibernate.service.ServiceRegistryBuilder (own code, not Hibernate's):
 * it hands the work to Hibernate 5's StandardServiceRegistryBuilder.
 * 替身：Hibernate 4 的 org.hibernate.service.ServiceRegistryBuilder 在 Hibernate 5 中已不存在，
 * 两个版本又不能放在同一个类路径上。本类是它的替身（本项目自写），
 * 只有 HibernateUtils 的 4.2 分支调用的两个方法，工作交给 Hibernate 5 的 StandardServiceRegistryBuilder。
 */
package org.hibernate.service;

import java.util.Map;

import org.hibernate.boot.registry.StandardServiceRegistryBuilder;

public class ServiceRegistryBuilder {

	private final StandardServiceRegistryBuilder builder = new StandardServiceRegistryBuilder();

	/**
	 * 设置参数（如 Configuration.getProperties()）
	 */
	public ServiceRegistryBuilder applySettings(Map settings) {
		builder.applySettings(settings);
		return this;
	}

	/**
	 * 生成 ServiceRegistry
	 */
	public ServiceRegistry buildServiceRegistry() {
		return builder.build();
	}
}
