/*
 * Exercises the three nested services of HibernateService against a live database. The class-level
 * setup creates the tables once and inserts four users and seven page rows, which the tests then
 * read. Tests that add users give them age 50 or more and delete them again. Other tests check
 * that failures surface as exceptions and that sessions go back to the pool. The paging test puts
 * a mock request into the Struts ActionContext, where the paging calls store their results.
 */
package com.pelbezo.sql.hibernate.service;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;

import org.apache.struts2.ServletActionContext;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import com.opensymphony.xwork2.ActionContext;
import com.pelbezo.sql.hibernate.service.HibernateService.GeneralService;
import com.pelbezo.sql.hibernate.service.HibernateService.PageService;
import com.pelbezo.sql.hibernate.service.HibernateService.VerifyService;

/** HibernateService 三组服务，连 MyConfig.properties 所指的 MariaDB（HibernateVersion=5.0） */
public class HibernateServiceTest {

	@BeforeClass
	public static void createAndFill() {
		// The counts asserted later come from exactly these inserts: four users, two of them aged
		// 30, and seven pages.
		GeneralService.createTable();
		GeneralService.insert(new HibUser("alice", "pw1", 20));
		// nopw is stored with a null password; verify() relies on it for the empty-column cases.
		GeneralService.inserts(new Object[] { new HibUser("bob", "pw2", 30), new HibUser("bobby", "pw3", 30),
				new HibUser("nopw", null, 40) });
		// Ids 1 to 7 split into pages of three as 1-3, 4-6 and 7.
		Object[] pages = new Object[7];
		for (int i = 0; i < 7; i++) {
			pages[i] = new HibPage(i + 1);
		}
		GeneralService.inserts(pages);
	}

	@Test
	public void selects() {
		HibUser alice = (HibUser) GeneralService.selectRowByKey(HibUser.class, "alice");
		assertEquals("pw1", alice.password);
		// A key with no row yields null rather than an exception.
		assertNull(GeneralService.selectRowByKey(HibUser.class, "nobody"));
		assertEquals(1, ((List<?>) GeneralService.selectRow(HibUser.class, "password", "pw2")).size());
		// The same pattern "b o" finds bob and bobby when the boolean is true and no row when it
		// is false.
		assertEquals(2, ((List<?>) GeneralService.selectLike("b o", HibUser.class, "name", true)).size());
		assertEquals(0, ((List<?>) GeneralService.selectLike("b o", HibUser.class, "name", false)).size());
		// The four users from setup are alice, bob, bobby and nopw; bob and bobby are the two aged
		// 30.
		assertEquals(4, GeneralService.selectRowCount(HibUser.class));
		assertEquals(2, GeneralService.selectRowCount(HibUser.class, "where age = 30"));
		assertEquals("pw3", GeneralService.selectOneColumn(HibUser.class, "name", "bobby", "password"));
		// The same lookup is reached here through HibernateGeneralService rather than the
		// GeneralService facade; a missing row gives null.
		assertNull(HibernateGeneralService.selectOneColumn(HibUser.class, "name", "nobody", "password"));
		assertEquals(2, ((List<?>) GeneralService.selectAllHQL("from HibUser where age = 30")).size());
		assertEquals(4, ((List<?>) GeneralService.selectAllCriteria(HibUser.class)).size());
		assertEquals(2, ((List<?>) GeneralService.selectAllCriteria(HibUser.class, "age", 30)).size());
		// Both field/value pairs must match, so only bob is returned out of the two users aged 30.
		assertEquals(1, ((List<?>) GeneralService.selectAllCriteria(HibUser.class, "age", 30, "name", "bob")).size());
		assertEquals("alice", ((HibUser) GeneralService.selectOneCriteria(HibUser.class, "password", "pw1")).name);
	}

	@Test
	public void criteriaQueriesCloseTheirSessions() {
		// 比连接池（20）多的 Criteria 查询之后，普通查询仍能回答
		for (int i = 0; i < 30; i++) {
			// That makes 60 queries in total, three times the pool size; the count below can only
			// answer if each of them handed its session back.
			GeneralService.selectOneCriteria(HibUser.class, "password", "pw1");
			GeneralService.selectAllCriteria(HibUser.class, "age", 30, "name", "bob");
		}
		assertEquals(2, GeneralService.selectRowCount(HibUser.class, "where age = 30"));
	}

	@Test
	public void failuresReachTheCaller() {
		// 提交失败（主键重复）、save 失败、批量中一个失败、删除不存在的行：调用者都得到异常
		assertThrows(PersistenceException.class, () -> GeneralService.insert(new HibUser("alice", "pw9", 9)));
		// An empty HibUser has a null key, which the save step rejects.
		assertThrows(PersistenceException.class, () -> GeneralService.insert(new HibUser()));
		// The valid first row does not keep the failure of the second row in the batch from
		// reaching the caller.
		assertThrows(PersistenceException.class, () -> GeneralService.inserts(new Object[] { new HibUser("u9", "a", 9), new HibUser() }));
		// For the same missing key, deleteLoad throws PersistenceException while deleteGet below
		// throws IllegalArgumentException.
		assertThrows(PersistenceException.class, () -> GeneralService.deleteLoad(HibUser.class, "nobody"));
		// 按 get 删除不存在的行、Criteria 查不到一行：失败时 session 也回收，比连接池（20）多次之后仍能查询
		for (int i = 0; i < 30; i++) {
			assertThrows(IllegalArgumentException.class, () -> GeneralService.deleteGet(HibUser.class, "nobody"));
			assertThrows(NoResultException.class, () -> GeneralService.selectOneCriteria(HibUser.class, "password", "none"));
		}
		// This count only returns if the 60 failed calls above released their sessions.
		assertEquals(2, GeneralService.selectRowCount(HibUser.class, "where age = 30"));
	}

	@Test
	public void updatesAndDeletes() {
		// Age 50 keeps these rows apart from the setup rows, so the final count can check that
		// they are all gone.
		GeneralService.inserts(new Object[] { new HibUser("u1", "a", 50), new HibUser("u2", "b", 50),
				new HibUser("u3", "c", 50) });
		// updateHQL reports whether any row changed: true for u1, and false when the where clause
		// matches nothing.
		assertTrue(GeneralService.updateHQL("update HibUser set password = 'x' where name = 'u1'"));
		assertFalse(GeneralService.updateHQL("update HibUser set password = 'x' where name = 'none'"));
		assertEquals("x", GeneralService.selectOneColumn(HibUser.class, "name", "u1", "password"));
		// The new object's values replace u2's stored ones by key, so its age reads back as 51.
		GeneralService.update(new HibUser("u2", "y", 51));
		assertEquals(51, ((HibUser) GeneralService.selectRowByKey(HibUser.class, "u2")).age);
		// Both delete styles remove existing rows; afterwards no row has age 50 or more, including
		// u2, now at 51.
		GeneralService.deleteGet(HibUser.class, "u1");
		GeneralService.deleteLoad(HibUser.class, "u2");
		GeneralService.deleteLoad(HibUser.class, "u3");
		assertEquals(0, GeneralService.selectRowCount(HibUser.class, "where age >= 50"));
	}

	@Test
	public void verify() {
		assertTrue(VerifyService.verifyRowExistByKey(HibUser.class, "alice"));
		assertFalse(VerifyService.verifyRowExistByKey(HibUser.class, "nobody"));
		assertTrue(VerifyService.verifyRowExist(HibUser.class, "password", "pw1"));
		assertFalse(VerifyService.verifyRowExist(HibUser.class, "password", "none"));
		assertTrue(VerifyService.verifyColumnExist(HibUser.class, "name", "alice", "password"));
		// nopw exists, but a null password column counts as not existing.
		assertFalse(VerifyService.verifyColumnExist(HibUser.class, "name", "nopw", "password"));
		assertFalse(VerifyService.verifyColumnExist(HibUser.class, "name", "nobody", "password"));
		assertFalse(VerifyService.verifyConsitent(HibUser.class, "name", "nobody", "password", "pw1"));
		// verifyRegister is true only when the name is still free, the opposite of an existence
		// check.
		assertFalse(VerifyService.verifyRegister(HibUser.class, "name", "alice"));
		assertTrue(VerifyService.verifyRegister(HibUser.class, "name", "carol"));
		assertTrue(VerifyService.verifyConsitent(HibUser.class, "name", "alice", "password", "pw1"));
		assertFalse(VerifyService.verifyConsitent(HibUser.class, "name", "alice", "password", "bad"));
		// 数据库为空：输入有值不一致，输入也为空则一致
		assertFalse(VerifyService.verifyConsitent(HibUser.class, "name", "nopw", "password", "pw"));
		assertTrue(VerifyService.verifyConsitent(HibUser.class, "name", "nopw", "password", ""));
		// 用户不存在：输入为空也登录失败
		assertFalse(VerifyService.verifyConsitent(HibUser.class, "name", "nobody", "password", ""));
	}

	@Test
	public void pages() throws InterruptedException {
		// The page count rounds up: 10 rows in pages of 5 give 2 pages, and 11 rows give 3.
		assertEquals(2, PageService.getPageNum(10, 5));
		assertEquals(3, PageService.getPageNum(11, 5));

		// 像 Struts 一样，把请求放进 ActionContext
		ActionContext.setContext(new ActionContext(new HashMap<String, Object>()));
		// The paging calls store PageInfo and rows in this request's session, so the test reads
		// them back from the same mock request.
		MockHttpServletRequest request = new MockHttpServletRequest();
		ServletActionContext.setRequest(request);

		// Page 2 with 3 rows per page, ordered by id, skips ids 1 to 3 and starts at 4.
		List<?> rows = (List<?>) PageService.getPageData(2, 3, HibPage.class, "", "order by id", 0, false);
		assertEquals(3, rows.size());
		assertEquals(4, ((HibPage) rows.get(0)).id);
		// For 7 rows in pages of 3 there are 3 pages, and page 2 has neighbours 1 and 3.
		PageInfo info = (PageInfo) request.getSession().getAttribute("PageInfo");
		assertEquals(2, info.getPage());
		assertEquals(1, info.getPrePage());
		assertEquals(3, info.getNextPage());
		assertEquals(3, info.getPageNum());
		assertEquals(7, info.getRowCount());
		// Asking for page 4, beyond the three that exist, returns the string "success" instead of
		// a row list.
		assertEquals("success", PageService.getPageData(4, 3, HibPage.class, "", "order by id", 0, false));

		// This overload takes a separate where clause first. Ids 4 to 7 in pages of 2 put id 6 at
		// the start of page 2, and the rows are read from the session attribute HibPages.
		assertEquals("success", PageService.getPageData("where id > 3", 2, 2, HibPage.class, "", "where id > 3 order by id", 0, false, ""));
		assertEquals(6, ((HibPage) ((List<?>) request.getSession().getAttribute("HibPages")).get(0)).id);

		// 两个请求同时分页：各自用各自的 session
		List<Throwable> errors = new Vector<Throwable>();
		// Each thread makes 100 selectPage calls. Exceptions are collected rather than lost inside
		// the thread, in a Vector because both threads add to it.
		Runnable paging = () -> {
			for (int i = 0; i < 100; i++) {
				try {
					PageService.selectPage(1, 3, HibPage.class, "", "order by id");
				} catch (Throwable e) {
					errors.add(e);
				}
			}
		};
		Thread a = new Thread(paging), b = new Thread(paging);
		a.start();
		b.start();
		// join waits for both threads, so the error list is complete before it is checked.
		a.join();
		b.join();
		assertEquals(0, errors.size());
	}
}
