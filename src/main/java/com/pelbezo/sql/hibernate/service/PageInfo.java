/*
 * Holds one set of paging figures: the constructor stores all six values exactly as given,
 * computing none of them, and only getters expose them.
 */
package com.pelbezo.sql.hibernate.service;

/**
 * 分页信息：由 HibernatePageService.getPageData 创建，
 * 以 "PageInfo" 为键存入 session，供页面读取
 */
public class PageInfo {

	// 当前页
	private int page;
	// 上一页
	private int prePage;
	// 下一页
	private int nextPage;
	// 总页数
	private int pageNum;
	// 每页显示的条数
	private int rowPerPage;
	// 总条数
	private int rowCount;

	/**
	 * No check ties the values together, so page, prePage and nextPage must already agree with
	 * pageNum.
	 */
	public PageInfo(int page, int prePage, int nextPage, int pageNum, int rowPerPage, int rowCount) {
		this.page = page;
		this.prePage = prePage;
		this.nextPage = nextPage;
		this.pageNum = pageNum;
		this.rowPerPage = rowPerPage;
		this.rowCount = rowCount;
	}

	public int getPage() {
		return page;
	}

	public int getPrePage() {
		return prePage;
	}

	public int getNextPage() {
		return nextPage;
	}

	public int getPageNum() {
		return pageNum;
	}

	public int getRowPerPage() {
		return rowPerPage;
	}

	public int getRowCount() {
		return rowCount;
	}
}
