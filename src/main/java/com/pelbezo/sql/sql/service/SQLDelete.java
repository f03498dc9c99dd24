package com.pelbezo.sql.sql.service;

import com.pelbezo.sql.sql.statements.SQLMySQLStatements;

/** 删除数据类
 * 以数组形式传入MySQL语句
 */
class SQLDelete {


    /** @功能 根据主键删除数据
     * @方法 删除数据-字符串组
     * @参数 字符串组:url+username+password+sql
     * @结果 删除数据，然后释放数据库连接池的连接，并返回是否删除成功的boolean值
     */
    public static boolean DeleteData(String[] sql) {

        return SQLUtils.Delete(SQLMySQLStatements.DeleteMySQL(sql));

    }


    /** @功能 根据主键删除数据
     * @方法 删除数据-字符串
     * @参数 上部分SQL语句(定死了),动态传入部分
     * @结果 删除数据，然后释放数据库连接池的连接，并返回是否删除成功的boolean值
     */
    public static boolean DeleteData(String sql,String[] params) {

        return SQLUtils.Delete( sql, params);

    }

}
