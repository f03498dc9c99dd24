/*
 * HibernateService gathers static facades in three nested classes, GeneralService, VerifyService
 * and PageService, so callers reach every database helper through one class name. Most methods
 * forward their arguments unchanged to HibernateGeneralService, HibernateVerifyService or
 * HibernatePageService and return that result. selectRow and selectOneColumn instead build their
 * HQL here and run it on a session they open and close themselves. Session ownership matters: a
 * session from getSession must be given back to closeSession, and a lazy page query leaves its
 * session open until PageService.closeSession runs on the same thread.
 */
package com.pelbezo.sql.hibernate.service;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Session;

/**
 * 这里可以把数据库表操作服务分为GeneralService（增删改查），VerifyService（验证服务），
 * PageService（页面信息操作服务）三个部分，每部分服务类都对外暴露持久层访问方法（Dao方法）
 */

/**
 * 注意：不要把太复杂的查询写到GeneralService里面，一些复杂的查询功能可以单独抽离出来放到其他XXXService里面
 */

/**
 * 必读：
 * 1、有需要添加的服务请在GeneralService里增加记录
 * 2、所有方法必须是静态、公有方法
 * 3、调用服务采取如下形式
 * public String test() {
 * boolean x = HibernateService.VerifyService.verifyRowExistByKey(Customer.class, customerForm.getCustomerId());
 * if(!x){....}
 * ...
 * return "success";
 * }
 */

public class HibernateService {
	
	/**
	 * 常用的一些基本功能
	 */
	static public class GeneralService {
		
		//获取session，用完需调用closeSession关闭
		static public Session getSession() {
			// The caller owns the returned session and must pass it to closeSession when done,
			// ideally in a finally block as selectRow does.
			return HibernateGeneralService.getSession();
		}
		
		//关闭session
		static public void  closeSession(Session session) {
			HibernateGeneralService.closeSession(session);			
		}
		
		//关闭session工场
		static public void closeSessionFactory() {
			HibernateGeneralService.closeSessionFactory();
		}
		
		
		//用配置文件来进行创建表和更新该表
		static public void createTable() {
			HibernateGeneralService.createTable();
		}
		
		
		//插入单个实例
		static public void insert(Object bean) {
			HibernateGeneralService.insert(bean);
		}
		
		
		//插入N个实例 
		static public void inserts(Object[] beans) {
			HibernateGeneralService.inserts(beans);
		}
		
		/**
		 * 模糊查询
		 * @param str  查询值
		 * @param tableEntity  被查询实体类
		 * @param key  value的键也就是要找的字段名，比如  customerName
		 * @param removeBlank  是否去除空格
		 * @return
		 */
		static public Object selectLike(String str, Class tableEntity, String key, boolean removeBlank) {
			return HibernateGeneralService.selectLike(str, tableEntity, key, removeBlank);
		}
		
		
		//该方法用于查询表的行数
		static public long selectRowCount(Class tableEntity) {
			// The count comes back as a long; HibernatePageService casts it to int before working
			// out page numbers.
			return HibernateGeneralService.selectRowCount(tableEntity);
		}
		
		
		/**
		 * 该方法用于查询满足条件的行数
		 * @param tableEntity
		 * @param where    统计条件，格式需要自己确定
		 * @return
		 */
		static public long selectRowCount(Class tableEntity, String where) {
			// HibernatePageService passes its countWhere string here, in the form its docs show,
			// such as " WHERE salary > 5000 and sql_dept_id = 1".
			return HibernateGeneralService.selectRowCount(tableEntity, where);
		}
		
		
		/**
		 * 查询某主键对应的记录
		 * @param tableEntity 实体类,该值应为.class
		 * @param tableIdValue 该数据库表中的主键值
		 */
		static public Object selectRowByKey(Class tableEntity, Serializable tableIdValue) {
			return HibernateGeneralService.selectRowByKey(tableEntity, tableIdValue);
		}
		
		
		/**查询满足条件的数据,会自动封装成实体对象
		 * @param tableEntity 实体类,该值应为.class
		 * @param columnHead 该数据库表中的字段名
		 * @param columnValue 该字段的值,通常是用户输入的
		 * @return
		 */
		static public Object selectRow(Class tableEntity, String columnHead, Serializable columnValue) {
			//字段值以命名参数绑定到HQL语句
			String HQL = "  from "+tableEntity.getSimpleName()+" where "+columnHead+" = :columnValue";
			// The session is opened before the try so that the finally block only closes a session
			// that was actually obtained, and it still runs when the query throws.
			Session session = HibernateGeneralService.getSession();
			Object obj;
			try {
				// Only columnValue is bound as a parameter; the entity's simple name and
				// columnHead go into the query text, so columnHead must name a mapped property.
				// The result is the whole match list, possibly empty, typed as Object.
				obj = session.createQuery(HQL).setParameter("columnValue", columnValue).list();
			} finally {
				HibernateGeneralService.closeSession(session);
			}
			return obj;
		}
		
		
		/**
		 * 查询满足条件的第一行中某一列的数据,查询的属性必须要在bean里有对应 属性
		 * @return
		 */
		 static public Object selectOneColumn(Class tableEntity, String columnHead, Serializable columnValue, String otherColumnHead) {
				//字段值以命名参数绑定到HQL语句
				String HQL = "select "+otherColumnHead+" from "+tableEntity.getSimpleName()+" where "+columnHead+" = :columnValue";
				Session session = HibernateGeneralService.getSession();
				List<Object> objects;
				try {
					// The list holds values of otherColumnHead rather than entities, hence the
					// unchecked cast.
					objects = (List<Object>) session.createQuery(HQL).setParameter("columnValue", columnValue).list();
				} finally {
					HibernateGeneralService.closeSession(session);
				}
				// With no match this returns null, and with several matches it returns the first
				// one the query yields; since the HQL has no order by, which row counts as first
				// is up to the database.
				return objects.isEmpty() ? null : objects.get(0);
		 }
		
		 
		/**
		 * 查询某表的所有行
		 * @param tableEntity 实体类,该值应为.class
		 */
		static public Object selectAllHQLT(Class tableEntity) {
			return HibernateGeneralService.selectAllHQLT(tableEntity);
		}
		
		static public Object selectAllHQL(String HQL) {
			// The HQL string is handed on whole, so the caller writes the complete query.
			return HibernateGeneralService.selectAllHQL(HQL);
		}
		
		//使用Criteria查询 这是单行数据查询
		static public Object selectOneCriteria(Class tableEntity, String key, Serializable value) {
			return HibernateGeneralService.selectOneCriteria(tableEntity, key, value);
		}
		
		
		
		//使用Criteria查询 所有行
		static public Object selectAllCriteria(Class tableEntity) {
			return HibernateGeneralService.selectAllCriteria(tableEntity);
		}
		
		//使用Criteria查询 单条件
		static public Object selectAllCriteria(Class tableEntity, String key, Serializable value) {
			return HibernateGeneralService.selectAllCriteria(tableEntity, key, value);
		}
		
		static public Object selectAllCriteria(Class tableEntity, String key1, Serializable value1, String key2, Serializable value2) {
			return HibernateGeneralService.selectAllCriteria(tableEntity, key1, value1, key2, value2);
		}
		
		static public Object selectAllCriteria(Class tableEntity, String key1, Serializable value1, String key2, Serializable value2, String key3, Serializable value3) {
			return HibernateGeneralService.selectAllCriteria(tableEntity, key1, value1, key2, value2, key3, value3);
		}
		
		static public Object selectAllCriteria(Class tableEntity, String key1, Serializable value1, String key2, Serializable value2, String key3, Serializable value3, String key4, Serializable value4) {
			return HibernateGeneralService.selectAllCriteria(tableEntity, key1, value1, key2, value2, key3, value3, key4, value4);
		}
		
		//增删改的方法
		/**使用HQL执行更新
		 * @param HQL 
		 */
		static public boolean updateHQL(String HQL) {
			return HibernateGeneralService.updateHQL(HQL);
		}
		
		
		/**更新实体对应的记录
		 * @param bean 已经修改好了的实体对象
		 */
		static public void update(Object bean) {
			HibernateGeneralService.update(bean);
		}
		
		
		//按主键删除（load方式）
		static public void deleteLoad(Class tableEntity, Serializable tableIdValue) {
			HibernateGeneralService.deleteLoad(tableEntity, tableIdValue);
		}
		
		//按主键删除（get方式）
		static public void deleteGet(Class tableEntity, Serializable tableIdValue) {
			HibernateGeneralService.deleteGet(tableEntity, tableIdValue);
		}
	}
	
	
	/**
	 * 值域验证的方法
	 */
	static public class VerifyService {
		
		/**
		 * Unlike selectRowByKey, the key here is typed String rather than Serializable.
		 */
		static public  boolean verifyRowExistByKey(Class tableEntity, String tableIdValue) {
			return HibernateVerifyService.verifyRowExistByKey(tableEntity, tableIdValue);
		}
		
		
		//这个方法用于验证一条数据是否存在于 数据库表中
		static public boolean verifyRowExist(Class tableEntity, String columnHead, String columnValue) {
			return HibernateVerifyService.verifyRowExist(tableEntity, columnHead, columnValue);
		}
		
		
		//这个方法用于验证唯一键对应的数据的某一列是否存在
		static public boolean verifyColumnExist(Class tableEntity, String columnHead, String columnValue, String otherColumnHead) {
			return HibernateVerifyService.verifyColumnExist(tableEntity, columnHead, columnValue, otherColumnHead);
		}
		
		
		//这个方法用于完成注册检查，检查用户要注册的id是否已经被占用
		static public boolean verifyRegister(Class tableEntity, String columnHead, String columnValue) {
			return HibernateVerifyService.verifyRegister(tableEntity, columnHead, columnValue);
		}
		
		//这个方法用于检查用户输入的信息与数据库表中的信息是否一致
		static public boolean verifyConsitent(Class tableEntity, String columnHead, String columnValue, String otherColumnHead, String inputOtherColumnValue) {
			return HibernateVerifyService.verifyConsitent(tableEntity, columnHead, columnValue, otherColumnHead, inputOtherColumnValue);
		}
	}
	
	
	/**
	 * 页面信息的方法
	 */
	static public class PageService {

		/**
		 * Rounds up, for example 23 rows at 10 per page: 23 % 10 = 3, so 23 / 10 + 1 = 3 pages,
		 * while 20 rows give exactly 2. Zero rows give 0 pages, and rowPerPage 0 throws
		 * ArithmeticException from the division.
		 */
		static public int getPageNum(int rowCount, int rowPerPage) {
			return HibernatePageService.getPageNum(rowCount, rowPerPage);
		}
		
		
		static public Object getPageData(int page, int rowPerPage, Class tableEntity, String select, String where, int M2O, boolean lazy) {
			// Returns the literal "success" in place of a list when page is below 1 or above the
			// page count, or when M2O is not 0, 1 or 2. With zero rows the page count is 0, so
			// even page 1 returns "success". Before running a valid query it stores a PageInfo
			// under "PageInfo" in the HTTP session.
			return HibernatePageService.getPageData(page, rowPerPage, tableEntity, select, where, M2O, lazy);
		}
		
		static public Object getPageData(String countWhere, int page, int rowPerPage, Class tableEntity, String select, String where, int M2O, boolean lazy) {
			// Same as the overload above, except the row count, and so the page count, comes only
			// from rows that match countWhere.
			return HibernatePageService.getPageData(countWhere, page, rowPerPage, tableEntity, select, where, M2O, lazy);
		}
		
		static public String getPageData(int page, int rowPerPage, Class tableEntity, String select, String where, int M2O, boolean lazy, String sessionAttrKey) { 
			// Always returns "success"; the page list is stored in the HTTP session under
			// sessionAttrKey, or when that is null or empty under the entity's simple name plus
			// "s", so Customer gives "Customers".
			return HibernatePageService.getPageData(page, rowPerPage, tableEntity, select, where, M2O, lazy, sessionAttrKey);
		}
		
		static public String getPageData(String countWhere, int page, int rowPerPage, Class tableEntity, String select, String where, int M2O, boolean lazy, String sessionAttrKey) { 
			return HibernatePageService.getPageData(countWhere, page, rowPerPage, tableEntity, select, where, M2O, lazy, sessionAttrKey);
		}
		
		static public Object selectPage(int page, int rowPerPage, Class tableEntity, String select, String where) {
			// Always closes its session, so lazy associations on the returned entities cannot be
			// loaded later.
			return HibernatePageService.selectPage(page, rowPerPage, tableEntity, select, where);
		}

		static public Object selectPageO2M(int page, int rowPerPage, Class tableEntity, String select, String where, boolean lazy) {
			// With lazy true the session stays open in HibernatePageService's thread-local, and
			// the caller must later call closeSession on the same thread to release it.
			return HibernatePageService.selectPageO2M(page, rowPerPage, tableEntity, select, where, lazy);
		}

		static public Object selectPageM2O (int page, int rowPerPage, Class tableEntity, String select, String where, boolean lazy) {
			return HibernatePageService.selectPageM2O(page, rowPerPage, tableEntity, select, where, lazy);
		}
		
		static public void closeSession() {
			// Closes whatever session the current thread last stored through a page query; if this
			// thread has stored none, null is passed on.
			HibernatePageService.closeSession();
		}
	}

	
}
