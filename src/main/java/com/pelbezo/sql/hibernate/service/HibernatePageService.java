package com.pelbezo.sql.hibernate.service;

import org.apache.struts2.ServletActionContext;
import org.hibernate.Session;

/**
 * 页面分页服务类：
 * 1、所有方法必须是静态、公有方法
 * 2、可采用HibernateService.PageService.静态方法形式调用
 * 
 * 分页信息PageInfo会存入session，键为"PageInfo"，需要用到
 * org.apache.struts2.ServletActionContext
 */
public class HibernatePageService {
	
	// 每个请求线程各自的 session，lazy 为 true 时由同一线程的 closeSession() 关闭
	static ThreadLocal<Session> session = new ThreadLocal<Session>();
	
	/**
	 * 获取页数
	 * @param rowCount
	 * @param rowPerPage
	 * @return
	 */
	static public int getPageNum(int rowCount, int rowPerPage) {
		int pageNum = 0;
		if (rowCount % rowPerPage != 0) {
			pageNum = (rowCount / rowPerPage) + 1;
		} else {
			pageNum = rowCount / rowPerPage;
		}
		return pageNum;
	}
	
	/**
	 * 获取页面数据
	 * @param page 当前页
	 * @param rowPerPage    每页显示的条数
	 * @param tableEntity
	 * @param select
	 * @param where
	 * @param M2O  0，不需要关联查询  1，一对多  2，多对一或者其他
	 * @param lazy 为true时查询后不关闭session，只对M2O为1和2起效
	 * @return 查询结果，页码越界或M2O无效时返回"success"
	 */
	static public Object getPageData(int page, int rowPerPage, Class tableEntity, String select, String where, int M2O, boolean lazy) { 
		System.out.println("\n亲，您要发起请求的页数为：第 " + page + " 页\n"); 
		Object lists = null;
		int rowCount = (int)HibernateService.GeneralService.selectRowCount(tableEntity);
		int pageNum = getPageNum(rowCount, rowPerPage);
		if(page < 1) {
			System.out.println("\n……已经到达第一页……\n");
			return "success";
		}else if(page > pageNum) {
			System.out.println("\n……已经到达最后一页……\n");
			return "success";
		}else {
			System.out.println("\n亲，马上要获取的页数为：第 " + page + " 页\n");
		}
		PageInfo pageInfo = new PageInfo(page, page - 1, page + 1, pageNum, rowPerPage, rowCount);
		ServletActionContext.getRequest().getSession().setAttribute("PageInfo", pageInfo);
		if(M2O == 0) {
			lists = selectPage(page, rowPerPage, tableEntity, select, where);
		}else if(M2O == 1) {
			lists = selectPageO2M(page, rowPerPage, tableEntity, select, where, lazy);
		}else if(M2O == 2) {
			lists = selectPageM2O(page, rowPerPage, tableEntity, select, where, lazy);
		}else {
			return "success";
		}
		return lists;
	}
	
	/**
	 * 按条件统计总条数的getPageData(...)，适用于只需统计大表中特定一种数据条数的场景
	 * eg: String sql = " WHERE salary > 5000 and sql_dept_id = 1";  //统计关于部门员工薪资的例子
	 * @param countWhere 统计条数的条件
	 * @param page 当前页
	 * @param rowPerPage    每页显示的条数
	 * @param tableEntity
	 * @param select
	 * @param where
	 * @param M2O  0，不需要关联查询  1，一对多  2，多对一或者其他
	 * @param lazy 为true时查询后不关闭session，只对M2O为1和2起效
	 * @return 查询结果，页码越界或M2O无效时返回"success"
	 */
	static public Object getPageData(String countWhere, int page, int rowPerPage, Class tableEntity, String select, String where, int M2O, boolean lazy) { 
		System.out.println("\n亲，您要发起请求的页数为：第 " + page + " 页\n"); 
		Object lists = null;
		int rowCount = (int)HibernateService.GeneralService.selectRowCount(tableEntity, countWhere);
		int pageNum = getPageNum(rowCount, rowPerPage);
		if(page < 1) {
			System.out.println("\n……已经到达第一页……\n");
			return "success";
		}else if(page > pageNum) {
			System.out.println("\n……已经到达最后一页……\n");
			return "success";
		}else {
			System.out.println("\n亲，马上要获取的页数为：第 " + page + " 页\n");
		}
		PageInfo pageInfo = new PageInfo(page, page - 1, page + 1, pageNum, rowPerPage, rowCount);
		ServletActionContext.getRequest().getSession().setAttribute("PageInfo", pageInfo);
		if(M2O == 0) {
			lists = selectPage(page, rowPerPage, tableEntity, select, where);
		}else if(M2O == 1) {
			lists = selectPageO2M(page, rowPerPage, tableEntity, select, where, lazy);
		}else if(M2O == 2) {
			lists = selectPageM2O(page, rowPerPage, tableEntity, select, where, lazy);
		}else {
			return "success";
		}
		return lists;
	}
	
	/**
	 * 获取页面数据，并存入session
	 * @param page 当前页
	 * @param rowPerPage    每页显示的条数
	 * @param tableEntity
	 * @param select
	 * @param where
	 * @param M2O  0，不需要关联查询  1，一对多  2，多对一或者其他
	 * @param lazy 为true时查询后不关闭session，只对M2O为1和2起效
	 * @param sessionAttrKey 设置session的key，为空时使用实体类名加"s"
	 * @return
	 */
	static public String getPageData(int page, int rowPerPage, Class tableEntity, String select, String where, int M2O, boolean lazy, String sessionAttrKey) { 
		System.out.println("\n亲，您要发起请求的页数为：第 " + page + " 页\n"); 
		String sessionKey = null;
		if("".equals(sessionAttrKey) || sessionAttrKey == null) {
			
			sessionKey = tableEntity.getSimpleName() + "s";
		}else {
			sessionKey = sessionAttrKey;
		}
		int rowCount = (int)HibernateService.GeneralService.selectRowCount(tableEntity);
		int pageNum = getPageNum(rowCount, rowPerPage);
		if(page < 1) {
			System.out.println("\n……已经到达第一页……\n");
			return "success";
		}else if(page > pageNum) {
			System.out.println("\n……已经到达最后一页……\n");
			return "success";
		}else {
			System.out.println("\n亲，马上要获取的页数为：第 " + page + " 页\n");
		}
		PageInfo pageInfo = new PageInfo(page, page - 1, page + 1, pageNum, rowPerPage, rowCount);
		ServletActionContext.getRequest().getSession().setAttribute("PageInfo", pageInfo);
		if(M2O == 0) {
			ServletActionContext.getRequest().getSession().setAttribute(sessionKey, selectPage(page, rowPerPage, tableEntity, select, where));
		}else if(M2O == 1) {
			ServletActionContext.getRequest().getSession().setAttribute(sessionKey, selectPageO2M(page, rowPerPage, tableEntity, select, where, lazy));
		}else if(M2O == 2) {
			ServletActionContext.getRequest().getSession().setAttribute(sessionKey, selectPageM2O(page, rowPerPage, tableEntity, select, where, lazy));
		}else {
			return "success";
		}
		return "success";
	}
	
	/**
	 * 按条件统计总条数的getPageData(...)，并把结果存入session
	 * eg: String sql = " WHERE salary > 5000 and sql_dept_id = 1";  //统计关于部门员工薪资的例子
	 * @param countWhere 统计条数的条件
	 * @param page 当前页
	 * @param rowPerPage    每页显示的条数
	 * @param tableEntity
	 * @param select
	 * @param where
	 * @param M2O  0，不需要关联查询  1，一对多  2，多对一或者其他
	 * @param lazy 为true时查询后不关闭session，只对M2O为1和2起效
	 * @param sessionAttrKey 设置session的key，为空时使用实体类名加"s"
	 * @return
	 */
	static public String getPageData(String countWhere, int page, int rowPerPage, Class tableEntity, String select, String where, int M2O, boolean lazy, String sessionAttrKey) { 
		System.out.println("\n亲，您要发起请求的页数为：第 " + page + " 页\n"); 
		String sessionKey = null;
		if("".equals(sessionAttrKey) || sessionAttrKey == null) {
			
			sessionKey = tableEntity.getSimpleName() + "s";
		}else {
			sessionKey = sessionAttrKey;
		}
		int rowCount = (int)HibernateService.GeneralService.selectRowCount(tableEntity, countWhere);
		int pageNum = getPageNum(rowCount, rowPerPage);
		if(page < 1) {
			System.out.println("\n……已经到达第一页……\n");
			return "success";
		}else if(page > pageNum) {
			System.out.println("\n……已经到达最后一页……\n");
			return "success";
		}else {
			System.out.println("\n亲，马上要获取的页数为：第 " + page + " 页\n");
		}
		PageInfo pageInfo = new PageInfo(page, page - 1, page + 1, pageNum, rowPerPage, rowCount);
		ServletActionContext.getRequest().getSession().setAttribute("PageInfo", pageInfo);
		if(M2O == 0) {
			ServletActionContext.getRequest().getSession().setAttribute(sessionKey, selectPage(page, rowPerPage, tableEntity, select, where));
		}else if(M2O == 1) {
			ServletActionContext.getRequest().getSession().setAttribute(sessionKey, selectPageO2M(page, rowPerPage, tableEntity, select, where, lazy));
		}else if(M2O == 2) {
			ServletActionContext.getRequest().getSession().setAttribute(sessionKey, selectPageM2O(page, rowPerPage, tableEntity, select, where, lazy));
		}else {
			return "success";
		}
		return "success";
	}
	
	
	/**
	 * 单表查询，查询后关闭session
	 * @param page
	 * @param rowPerPage
	 * @param tableEntity
	 * @param select
	 * @param where
	 * @return
	 */
	public static Object selectPage(int page, int rowPerPage, Class tableEntity, String select, String where) {	
		Object lists = null; 
		session.set(HibernateService.GeneralService.getSession());
		try {
			lists = session.get().createQuery(select + " from " + tableEntity.getSimpleName() + "  " + where).setMaxResults(rowPerPage).setFirstResult((page - 1) * rowPerPage).list();
		} finally {
			closeSession();
		}
		return lists;
	}

	/**
	 * 带一对多关系的查询
	 * @param page
	 * @param rowPerPage
	 * @param tableEntity
	 * @param select  Select *， Select a
	 * @param where
	 * @param lazy 为true时查询后不关闭session
	 * @return
	 */
	public static Object selectPageO2M(int page, int rowPerPage, Class tableEntity, String select, String where, boolean lazy) {
		Object lists = null; 
		session.set(HibernateService.GeneralService.getSession());
		try {
			lists = session.get().createQuery(select + " from " + tableEntity.getSimpleName() + "  " + where).setMaxResults(rowPerPage).setFirstResult((page - 1) * rowPerPage).list();
		} finally {
			if(lazy == false) {
				closeSession();
			}
		}
		
		return lists;
	}
	
	/**
	 * 带多对一关系的查询，或者一对一关系的查询
	 * @param page
	 * @param rowPerPage
	 * @param tableEntity
	 * @param select   Select *， Select a
	 * @param where
	 * @param lazy 为true时查询后不关闭session
	 * @return
	 */
	public static Object selectPageM2O (int page, int rowPerPage, Class tableEntity, String select, String where, boolean lazy) {
		Object lists = null; 
		session.set(HibernateService.GeneralService.getSession());
		try {
			lists = session.get().createQuery(select + " from " + tableEntity.getSimpleName() + "  " + where).setMaxResults(rowPerPage).setFirstResult((page - 1) * rowPerPage).list();
		} finally {
			if(lazy == false) {
				closeSession();
			}
		}
		
		return lists;
		
	}
	
	
	//关闭session
	public static void closeSession() {
		HibernateService.GeneralService.closeSession(session.get());
	}
}
