/*
 * Lends connections from the shared pool built by SQLPoolConfig and closes a connection, statement
 * and result set together after use.
 */
package com.pelbezo.sql.sql.service;

import com.pelbezo.system.date.SysDateService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/** SQL数据库连接池服务类
 *  获取SQL连接
 */
public class SQLPoolService {

    /** 获取MySQL连接池的链接
     */
    public static Connection getSQLConnection() {
        Connection conn = null;

        try {

            // The first call loads SQLPoolConfig, which runs its configuration blocks before any
            // connection is requested.
            conn = SQLPoolConfig.getBasicDataSource().getConnection();
            if(!conn.isClosed()){// 如果conn连接上了，才输出下面内容
                SysDateService.getSystemDateHms();

                System.out.println("哒哒哒，输入的MySQL用户名和密码正确，\n"+SQLPoolConfig.SQLName+" 连接池已经获取到一个连接.....\n请继续进行下一步操作....\n");
            }

        } catch (SQLException e) {

            // SQLException is wrapped as an unchecked exception, so callers need not declare it.
            // The return below is reached only when a connection was obtained.
            throw new RuntimeException(e);

        }
        return conn;
    }

    /**
     * Runs getSQLConnection alone, as a quick check that the configuration yields a connection.
     */
    public static void main(String[] args) {
        getSQLConnection();
    }

    /** 数据库连接回收机制
     */
    public static void RecycleConnection(Connection connection, PreparedStatement preparedStatement,
                                         ResultSet resultSet,String methodName) {

        System.out.println("\n数据库连接池正在开始尝试回收连接.........");
        try {
            // Each resource is null-checked, so callers may pass null for parts they never opened.
            // With DBCP, closing a pooled connection returns it to the pool.
            if(connection != null){
                connection.close();
            }

            if(preparedStatement != null){
                preparedStatement.close();
            }

            if(resultSet != null){
                resultSet.close();
            }

        } catch (SQLException e) {

            e.printStackTrace();

        }

        // methodName is used only in this log line, to show which caller released the resources.
        System.out.println(new StringBuilder().append("数据库连接已经成功回收（来源：").
                append(methodName).append("）").toString());

    }
}
