/*
 * Declares the lookup, update and delete operations that implementing Hibernate services must
 * provide, keyed by entity class, id value, property/value pairs or an HQL string.
 */
package com.pelbezo.sql.hibernate.interfaces;

import java.io.Serializable;

/**
 * 该接口做了一些规定，每个子类必须至少都实现这些方法。
 * 但是子类可以有增加其他方法。
 */

public interface HibernateServiceInterface {
	 
	public void getEntity(Class tableEntity, Serializable tableIdValue);
	
	public Object getEntities(Class tableEntity, String key, Serializable value);
	
	public Object getEntities(Class tableEntity, String key1, Serializable value1,
			String key2, Serializable value2);
	
	public void getEntities(Class tableEntity);
	
	public void getEntities(String HQL);
	
	/**
	 * 将更新后的对象进行提交操作。
	 * @param bean
	 */
	public void update(Object bean);
	
	public void delete(Object bean);
}
