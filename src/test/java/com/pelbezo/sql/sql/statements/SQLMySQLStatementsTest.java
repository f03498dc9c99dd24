package com.pelbezo.sql.sql.statements;

import static org.junit.Assert.*;

import org.junit.Test;

@SuppressWarnings("deprecation")
public class SQLMySQLStatementsTest {

    @Test
    public void select() {
        assertArrayEquals(new String[]{"select * from t"}, SQLMySQLStatements.SelectMySQL(new String[]{"t"}));
        assertArrayEquals(new String[]{"select a,b from t where id= ?", "5"},
                SQLMySQLStatements.SelectMySQL(new String[]{"t", "id=", "?", "a", "b", "0000", "5"}));
        assertArrayEquals(new String[]{"select a from t"}, SQLMySQLStatements.SelectMySQL(new String[]{"t", "", "", "a", "0000"}));
    }

    @Test
    public void insert() {
        assertEquals("insert into t(a,b) value('1','2')", SQLMySQLStatements.InsertMySQL(new String[]{"t", "a", "1", "b", "2"}));
        assertEquals("insert into t(a) value('1')", SQLMySQLStatements.InsertMySQL(new String[]{"t", "a", "1"}));
    }

    @Test
    public void update() {
        assertArrayEquals(new String[]{"update t set a='1'"}, SQLMySQLStatements.UpdateMySQL(new String[]{"t", "", "", "a", "1", "0000"}));
        assertArrayEquals(new String[]{"update t set a='1' ,b='2' where id= 3", "s1", "s2"},
                SQLMySQLStatements.UpdateMySQL(new String[]{"t", "id=", "3", "a", "1", "b", "2", "0000", "s1", "s2"}));
        assertNull(SQLMySQLStatements.UpdateMySQL(new String[]{"t", "", "", "a", "1"}));
    }

    @Test
    public void delete() {
        assertArrayEquals(new String[]{" delete from t"}, SQLMySQLStatements.DeleteMySQL(new String[]{"t"}));
        assertArrayEquals(new String[]{" delete from  t where id= 3"}, SQLMySQLStatements.DeleteMySQL(new String[]{"t", "id=", "3"}));
        assertArrayEquals(new String[]{" delete from  t where id= ?", "3", "4"},
                SQLMySQLStatements.DeleteMySQL(new String[]{"t", "id=", "?", "3", "4"}));
    }
}
