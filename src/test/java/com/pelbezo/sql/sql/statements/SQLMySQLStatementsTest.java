/*
 * Pins the SQL text and parameter lists that the deprecated SQLMySQLStatements builders make from
 * a flat string array. The table name comes first, then an optional condition and value, then
 * column names or column/value pairs. In the select and update forms "0000" separates those from
 * trailing parameters. Each result holds the statement first and its bind values after it.
 */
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
        // Empty condition entries leave out the where clause entirely.
        assertArrayEquals(new String[]{"select a from t"}, SQLMySQLStatements.SelectMySQL(new String[]{"t", "", "", "a", "0000"}));
    }

    @Test
    public void insert() {
        assertArrayEquals(new String[]{"insert into t(a,b) value(?,?)", "1", "it's"},
                SQLMySQLStatements.InsertMySQL(new String[]{"t", "a", "1", "b", "it's"}));
        assertArrayEquals(new String[]{"insert into t(a) value(?)", "1"}, SQLMySQLStatements.InsertMySQL(new String[]{"t", "a", "1"}));
    }

    @Test
    public void update() {
        assertArrayEquals(new String[]{"update t set a=?", "1"}, SQLMySQLStatements.UpdateMySQL(new String[]{"t", "", "", "a", "1", "0000"}));
        assertArrayEquals(new String[]{"update t set a=? ,b=? where id= ?", "1", "it's", "3"},
                SQLMySQLStatements.UpdateMySQL(new String[]{"t", "id=", "?", "a", "1", "b", "it's", "0000", "3"}));
        // Without the "0000" marker the update builder returns null.
        assertNull(SQLMySQLStatements.UpdateMySQL(new String[]{"t", "", "", "a", "1"}));
    }

    @Test
    public void delete() {
        assertArrayEquals(new String[]{" delete from t"}, SQLMySQLStatements.DeleteMySQL(new String[]{"t"}));
        // A literal value is inlined into the where clause; with ? the remaining entries become
        // parameters instead.
        assertArrayEquals(new String[]{" delete from  t where id= 3"}, SQLMySQLStatements.DeleteMySQL(new String[]{"t", "id=", "3"}));
        assertArrayEquals(new String[]{" delete from  t where id= ?", "3", "4"},
                SQLMySQLStatements.DeleteMySQL(new String[]{"t", "id=", "?", "3", "4"}));
    }
}
