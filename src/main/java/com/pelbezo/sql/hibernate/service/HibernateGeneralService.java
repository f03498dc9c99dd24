/*
 * Static facade over HibernateUtils: most methods pass their arguments on unchanged, while
 * selectRow and selectOneColumn build HQL here and run it through selectWithValue. That helper
 * opens a session, binds the single named parameter columnValue, reads the whole result list and
 * closes the session in a finally block, so no session stays open after a query returns or throws.
 */
package com.pelbezo.sql.hibernate.service;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Session;

/**
 * 此处有些方法在 HibernateUtils 类中有所重合，这里进行统一的管理。
 */
public class HibernateGeneralService {
	// ---------------------------------------------------------
	// JavaBean版方法
	// ---------------------------------------------------------
	public static Session getSession() {
		// Each session obtained here should be handed back to closeSession, as selectWithValue
		// does.
		return HibernateUtils.getSession();
	}
	
	public static void closeSession(Session session) {
		HibernateUtils.closeSession(session);
	}
	
	public static void closeSessionFactory() {
		HibernateUtils.closeSessionFactory();
	}
	
	public static void createTable() {
		HibernateUtils.createTable();
	}
	
	public static void insert(Object bean) {
		HibernateUtils.insert(bean);
	}
	
	public static void inserts(Object[] beans) {
		HibernateUtils.inserts(beans);
	}
	
	public static Object selectLike(String value, Class tableEntity, String key,
			boolean removeBlank) {
		return HibernateUtils.selectLike(value, tableEntity, key, removeBlank);
	}
	
	public static long selectRowCount(Class tableEntity) {
		return HibernateUtils.selectRowCount(tableEntity);
	}
	
	public static long selectRowCount(Class tableEntity, String where) {
		return HibernateUtils.selectRowCount(tableEntity, where);
	}
	
	public static Object selectRowByKey(Class tableEntity,
			Serializable tableIdValue) {
		return HibernateUtils.selectRowByKey(tableEntity, tableIdValue);
	}
	
	public static Object selectRow(Class tableEntity, String columnHead,
			Serializable columnValue) {
		// Entity and column names are joined in as text and must be valid HQL names; only the
		// value is bound. For User and "aid" the query is "  from User where aid=:columnValue",
		// and the result is the full row list, possibly empty.
		String HQL = "  from " + tableEntity.getSimpleName() + " where "
				+ columnHead + "=:columnValue";
		return selectWithValue(HQL, columnValue);
	}
	
	/**
	 * The unchecked cast is needed because Query.list() returns a raw List.
	 */
	@SuppressWarnings("unchecked")
	private static List<Object> selectWithValue(String HQL, Serializable columnValue) {
		Session session = HibernateUtils.getSession();
		try {
			// list() fetches every row before the finally block closes the session.
			return (List<Object>) session.createQuery(HQL)
					.setParameter("columnValue", columnValue).list();
		} finally {
			HibernateUtils.closeSession(session);
		}
	}
	
	/**
	 * <p>
	 * 在 selectRow 方法中已经有了类似的查询功能，这里是在此基础上的稍微扩展。
	 * </p>
	 * <p>
	 * 在已知另外一个字段的情况下，还可以准确地返回其他字段的信息。
	 * </p>
	 * 
	 * @param tableEntity
	 *            表对应的 JavaBean 对象
	 * @param columnHead
	 *            已知的字段名
	 * @param columnValue
	 *            值
	 * @param otherColumnHead
	 *            其他字段名
	 * @return
	 */
	public static Object selectOneColumn(Class tableEntity, String columnHead,
			Serializable columnValue, String otherColumnHead) {
		// For User, columnHead "aid" and otherColumnHead "bname", this builds "select bname from
		// User where aid=:columnValue".
		String HQL = "select " + otherColumnHead + " from "
				+ tableEntity.getSimpleName() + " where " + columnHead
				+ "=:columnValue";
		List<Object> list = selectWithValue(HQL, columnValue);
		// Only the first match is returned, or null when nothing matches, so several matching rows
		// are reduced to one.
		return list.isEmpty() ? null : list.get(0);
	}
	
	public static Object selectAllHQLT(Class tableEntity) {
		return HibernateUtils.selectAllHQLT(tableEntity);
	}
	
	public static Object selectAllHQL(String HQL) {
		return HibernateUtils.selectAllHQL(HQL);
	}
	
	/**
	 * 这种查询方式只限定于复用率极低的一些查询。 根据一个 ID 所在表写相应的查询语句来显示结果。 只做一般的显示操作，不能做其他操作，单纯的查询显示。
	 * 
	 * @param tableEntity
	 *            类的名字
	 * @param key
	 *            属性名
	 * @param value
	 *            属性值
	 * @return 返回结果
	 */
	public static Object selectOneCriteria(Class tableEntity, String key,
			Serializable value) {
		return HibernateUtils.selectOneCriteria(tableEntity, key, value);
	}
	
	public static Object selectAllCriteria(Class tableEntity) {
		return HibernateUtils.selectAllCriteria(tableEntity);
	}
	
	/**
	 * These overloads take one to four property/value pairs and pass them unchanged to the
	 * matching HibernateUtils overload.
	 */
	public static Object selectAllCriteria(Class tableEntity, String key,
			Serializable value) {
		return HibernateUtils.selectAllCriteria(tableEntity, key, value);
	}
	
	public static Object selectAllCriteria(Class tableEntity, String key1,
			Serializable value1, String key2, Serializable value2) {
		return HibernateUtils.selectAllCriteria(tableEntity, key1, value1, key2,
				value2);
	}
	
	public static Object selectAllCriteria(Class tableEntity, String key1,
			Serializable value1, String key2, Serializable value2, String key3,
			Serializable value3) {
		return HibernateUtils.selectAllCriteria(tableEntity, key1, value1, key2,
				value2, key3, value3);
	}
	
	public static Object selectAllCriteria(Class tableEntity, String key1,
			Serializable value1, String key2, Serializable value2, String key3,
			Serializable value3, String key4, Serializable value4) {
		return HibernateUtils.selectAllCriteria(tableEntity, key1, value1, key2,
				value2, key3, value3, key4, value4);
	}
	
	/**
	 * Returns whatever success flag HibernateUtils.updateHQL reports.
	 */
	public static boolean updateHQL(String HQL) {
		return HibernateUtils.updateHQL(HQL);
	}
	
	public static void update(Object bean) {
		HibernateUtils.update(bean);
	}
	
	public static void deleteLoad(Class tableEntity, Serializable tableIdValue) {
		HibernateUtils.deleteLoad(tableEntity, tableIdValue);
	}
	
	public static void deleteGet(Class tableEntity, Serializable tableIdValue) {
		HibernateUtils.deleteGet(tableEntity, tableIdValue);
	}
	
}
