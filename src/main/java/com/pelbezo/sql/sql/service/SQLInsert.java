package com.pelbezo.sql.sql.service;

import com.pelbezo.sql.sql.statements.SQLMySQLStatements;

/** 插入数据类
 * 以数组形式传入MySQL语句
 */
class SQLInsert {

    /** @功能 连接SQL，并处理数据
     * @方法 插入数据-字符串组
     * @参数 字符串组:url+username+password+sql
     * @结果 插入数据，然后释放数据库连接池的连接，并返回是否插入成功的boolean值
     */
    public static boolean InsertData(String[] sql) {

        return SQLUtils.Insert(SQLMySQLStatements.InsertMySQL(sql));

    }

    /** @功能 连接SQL，并处理数据
     * @方法 插入数据-字符串
     * @参数 上部分SQL语句(定死了),动态传入部分
     * @结果 插入数据，然后释放数据库连接池的连接，并返回是否插入成功的boolean值
     */
    public static boolean InsertData(String sql,Object[] params) {

        return SQLUtils.Insert( sql, params);

    }

    /** @功能 连接SQL，并处理数据
     * @方法 插入数据-字符串
     * @参数 上部分SQL语句(定死了),动态传入部分
     * @结果 插入数据，并返回插入得到的主键
     */
    public static Object InsertGetKey(String sql, Object[] params) {
        return SQLUtils.InsertGetKey(sql, params);
    }

}
