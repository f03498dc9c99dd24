/*
 * Static entry point for table creation, queries, updates, inserts and deletes; every method
 * forwards its arguments to SQLUtils, SQLInsert or SQLDelete and returns their result unchanged,
 * except the four-argument SelectOne, which first assembles its own query text.
 */
package com.pelbezo.sql.sql.service;

import java.sql.ResultSet;

/**
 * SQL数据库操作服务类，对外提供增删改查的方法
 * 具体操作由 SQLUtils、SQLInsert、SQLDelete 完成
 */
public class SQLService {

    /**
     * 创建表
     *
     * @param sql 建表语句
     * @return 是否创建成功
     */
    public static boolean createTable(String sql) {
        return SQLUtils.createTable(sql);
    }

    /**
     * 查询所有满足条件的结果，以ResultSet的形式返回（连接回收后仍可读取）
     */
    public static ResultSet SelectAll(String sql, String[] params) {
        return SQLUtils.SelectAll(sql, params);
    }

    /**
     * 查询并返回第一条记录的第一个值，没找到时返回null
     */
    public static String SelectOne(String sql, String[] params) {
        return SQLUtils.SelectOne(sql, params);
    }

    /**
     * 在表table中查找ColumnHead的值为ColumnValue的第一条记录，返回它的OtherColumnHead的值，没找到时返回null
     */
    public static String SelectOne(String table, String ColumnHead, String ColumnValue, String OtherColumnHead) {
        // Table and column names are joined into the statement text and only ColumnValue is bound
        // to the single placeholder; e.g. ("user", "id", "7", "name") gives "select name from user
        // where id=? " with parameters {"7"}.
        String sql = "select " + OtherColumnHead + " from " + table + " where " + ColumnHead + "=? ";
        return SQLUtils.SelectOne(sql, new String[]{ColumnValue});
    }

    /**
     * 日期查询，返回格式为 yyyy-MM-dd HH:mm:ss 的日期
     */
    public static String SelectDateHms(String sql, String[] params) {
        return SQLUtils.SelectDateHms(sql, params);
    }

    /**
     * 查询特定表的记录行数
     */
    public static int SelectRowCount(String table) {
        return SQLUtils.SelectRowCount(table);
    }

    /**
     * 更新数据，返回是否更新成功
     */
    public static boolean Update(String sql, String[] params) {
        return SQLUtils.Update(sql, params);
    }

    /**
     * 插入数据，数组格式为：{表名,列1,内容1,列2,内容2}
     */
    public static boolean InsertData(String[] sql) {
        // The array is passed through untouched, so its table-name-first layout must be built by
        // the caller.
        return SQLInsert.InsertData(sql);
    }

    /**
     * 插入数据，sql语句加参数
     */
    public static boolean InsertData(String sql, Object[] params) {
        // Parameters here are Objects rather than Strings, so typed values reach SQLInsert as they
        // are.
        return SQLInsert.InsertData(sql, params);
    }

    /**
     * 插入数据，并返回插入得到的主键，失败时返回null
     */
    public static Object InsertGetKey(String sql, Object[] params) {
        return SQLInsert.InsertGetKey(sql, params);
    }

    /**
     * 删除数据，数组格式为：{表名,条件sql,条件值,后续参数...}
     */
    public static boolean DeleteData(String[] sql) {
        return SQLDelete.DeleteData(sql);
    }

    /**
     * 删除数据，sql语句加参数
     */
    public static boolean DeleteData(String sql, String[] params) {
        return SQLDelete.DeleteData(sql, params);
    }
}
