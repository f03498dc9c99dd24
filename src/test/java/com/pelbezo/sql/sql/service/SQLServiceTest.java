/*
 * Runs the plain-JDBC services against one table. The table is dropped before the tests, then
 * created, filled with three rows, queried, updated, checked with SQLVerifyService and trimmed by
 * deletes inside a single test, so each step sees the rows the steps before it left. A separate
 * test checks that the pool hands out open connections and that recycling one closes it.
 */
package com.pelbezo.sql.sql.service;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

public class SQLServiceTest {
    /**
     * Every statement below builds its SQL text around this table name.
     */
    static final String T = "sqlt_user";

    @BeforeClass
    public static void dropTable() throws Exception {
        Connection c = SQLPoolService.getSQLConnection();
        // Dropping first lets the later create table start from no table even when one already
        // exists.
        c.createStatement().executeUpdate("drop table if exists " + T);
        SQLPoolService.RecycleConnection(c, null, null, "test");
    }

    @Test
    public void poolGivesOpenConnectionAndTakesItBack() throws Exception {
        Connection c = SQLPoolService.getSQLConnection();
        assertFalse(c.isClosed());
        SQLPoolService.RecycleConnection(c, null, null, "test");
        // After recycling, the same Connection object reports closed.
        assertTrue(c.isClosed());
    }

    @Test
    public void facadeJobsAndVerify() throws Exception {
        assertTrue(SQLService.createTable("create table " + T + "(id int auto_increment primary key,"
                + " name varchar(16), pwd varchar(16), ts datetime)"));
        // The failing second create returns false and leaves the pool's active count unchanged, so
        // it gave its connection back.
        int active = SQLPoolConfig.getBasicDataSource().getNumActive();
        assertFalse(SQLService.createTable("create table " + T + "(id int)"));
        assertEquals(active, SQLPoolConfig.getBasicDataSource().getNumActive());
        Timestamp ts = Timestamp.valueOf("2024-01-02 03:04:05");
        assertTrue(SQLService.InsertData("insert into " + T + "(name,pwd,ts) values(?,?,?)", new Object[]{"ann", "p1", ts}));
        // The array form takes the table, then column/value pairs; the quote in p'2 is stored as
        // is and read back below.
        assertTrue(SQLService.InsertData(new String[]{T, "name", "bob", "pwd", "p'2"}));
        // cy is the third row inserted, so the auto_increment key returned is 3.
        assertEquals(3, ((Number) SQLService.InsertGetKey("insert into " + T + "(name) values(?)", new Object[]{"cy"})).intValue());

        assertEquals("p'2", SQLService.SelectOne("select pwd from " + T + " where name=?", new String[]{"bob"}));
        assertNull(SQLService.SelectOne("select pwd from " + T + " where name=?", new String[]{"zed"}));
        assertEquals("p1", SQLService.SelectOne(T, "name", "ann", "pwd"));
        assertNull(SQLService.SelectOne(T, "name", "zed", "pwd"));

        ResultSet rs = SQLService.SelectAll("select name from " + T + " where id>? order by id", new String[]{"1"});
        assertTrue(rs.next());
        assertEquals("bob", rs.getString(1));
        assertTrue(rs.next());
        assertEquals("cy", rs.getString("name"));
        assertFalse(rs.next());

        // The datetime comes back as text to the second, and a null column gives null.
        assertEquals("2024-01-02 03:04:05", SQLService.SelectDateHms("select ts from " + T + " where name=?", new String[]{"ann"}));
        assertNull(SQLService.SelectDateHms("select ts from " + T + " where name=?", new String[]{"bob"}));
        // ann, bob and cy make three rows.
        assertEquals(3, SQLService.SelectRowCount(T));

        assertTrue(SQLService.Update("update " + T + " set pwd=? where name=?", new String[]{"p9", "ann"}));
        // Update returns false when no row matched.
        assertFalse(SQLService.Update("update " + T + " set pwd=? where name=?", new String[]{"p9", "zed"}));

        assertTrue(SQLVerifyService.VerifyExist(T, "name", "ann"));
        assertFalse(SQLVerifyService.VerifyExist(T, "name", "zed"));
        assertFalse(SQLVerifyService.VerifyRegister(T, "name", "ann"));
        assertTrue(SQLVerifyService.VerifyRegister(T, "name", "zed"));
        assertTrue(SQLVerifyService.VerifyConsistent(T, "name", "ann", "pwd", "p9"));
        // System.out is captured around a failed check and restored in finally, so neither the
        // stored nor the given password may appear in what was printed.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            assertFalse(SQLVerifyService.VerifyConsistent(T, "name", "ann", "pwd", "p1"));
        } finally {
            System.setOut(out);
        }
        assertFalse(printed.toString().contains("p1") || printed.toString().contains("p9"));
        assertFalse(SQLVerifyService.VerifyConsistent(T, "name", "zed", "pwd", "p9"));

        assertTrue(SQLService.DeleteData("delete from " + T + " where name=?", new String[]{"cy"}));
        // This array form is the table, a condition ending in its operator, and an already quoted
        // literal; only ann remains afterwards.
        assertTrue(SQLService.DeleteData(new String[]{T, "name=", "'bob'"}));
        assertEquals(1, SQLService.SelectRowCount(T));
    }
}
