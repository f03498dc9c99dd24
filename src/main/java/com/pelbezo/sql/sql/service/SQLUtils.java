/*
 * Wraps pooled JDBC access in static helpers. Each method takes a connection from SQLPoolService,
 * prepares the given SQL, binds positional parameters with setObject and runs it. In a finally
 * block it then passes the connection, the statement and any result set to
 * SQLPoolService.RecycleConnection. Write helpers turn the affected-row count into a boolean,
 * where more than zero means success. Query helpers return either a detached row set or the first
 * column of the first row as text. Most database errors are printed and become false, null or a
 * partial count, while SelectOne rethrows them.
 */
package com.pelbezo.sql.sql.service;

import com.sun.rowset.CachedRowSetImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SQL连接工具类，一些sql操作的封装方法
 */
class SQLUtils {
    /**
     * 创建表
     *
     * @param sql 建表语句，括号外指定存储引擎类型及默认字符集
     *            "CREATE TABLE XS (
     *            xsID INTEGER NOT NULL primary key,
     *            xm VARCHAR(16) NOT NULL unique,
     *            kc VARCHAR(16) NOT NULL unique,
     *            fs INTEGER,
     *            bz CHAR )
     *            ENGINT=innodb DEFULTCHARSET=UTF8";
     * @return 是否创建成功
     */
    public static boolean createTable(String sql) {
        Connection conn = SQLPoolService.getSQLConnection();
        //创建状态
        PreparedStatement preparedStatement = null;
        // Auto-commit is switched off first, so the work is made permanent only by the commit
        // after executeUpdate; if anything throws, the method returns false before reaching that
        // commit.
        try {
            //取消自动提交事务
            conn.setAutoCommit(false);
            //创建一个PreparedStatement对象
            preparedStatement = conn.prepareStatement(sql);
            //执行创建数据库的操作
            preparedStatement.executeUpdate();
            System.out.println("create data success");
            //写入数据库
            conn.commit();
        } catch (SQLException e) {
            e.printStackTrace();
            // Returning from inside catch still runs the finally block, so the connection is
            // recycled on failure too; the success message below is printed only when no exception
            // occurred.
            return false;
        } finally {
            SQLPoolService.RecycleConnection(conn, preparedStatement, null, "createTable");
        }
        SysOut.println("表创建成功！");
        return true;
    }

    /**
     * SQL查询，一直到没得看了然后返回一个值，简单地说就是把所有满足条件的结果都给你找出来,以ResultSet的形式返回结果，可能有点复杂
     *
     * @param sql 需要进行查询的SQL语句
     * @return 查询结果集
     */
    public static ResultSet SelectAll(String sql, String[] params) {
        //从连接池获取连接
        Connection conn = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，查询方法启动，正在尝试查询所有的结果.......");
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        CachedRowSetImpl rowSet = null;
        try {
            preparedStatement = conn.prepareStatement(sql);
            // A null params means the SQL has no placeholders; otherwise params[i] is bound to
            // placeholder i+1 because JDBC indices start at 1, e.g. {"a","b"} fills the first and
            // second ?.
            if (params != null) {
                for (int i = 0; i < params.length; i++)
                    preparedStatement.setObject(i + 1, params[i]);
            }
            rs = preparedStatement.executeQuery();
            // rs is handed to RecycleConnection in finally, so the rows are first copied into a
            // CachedRowSetImpl, a disconnected row set that keeps them in memory and can be read
            // after the connection is gone.
            rowSet = new CachedRowSetImpl();
            rowSet.populate(rs);
            if (rs == null) {
                SysOut.println("哎呀，查询的数据为空.......");
            } else {
                SysOut.println("嘿嘿，已经查询到所有结果.....");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            SysOut.println("查询操作已经结束.....");
            SQLPoolService.RecycleConnection(conn, preparedStatement, rs, "SelectAll");
        }
        // If preparing, binding or executing throws, rowSet is still null here, so callers get
        // null rather than an empty set.
        return rowSet;
    }


    /**
     * SQL查询，一直到没得看了然后返回一个值，简单地说就是把所有满足条件的结果都给你找出来,以ResultSet的形式返回结果，可能有点复杂
     *
     * @param sql 需要进行查询的SQL语句
     * @return 查询结果集
     */
    @Deprecated
    public static ResultSet SelectAll(String[] sql) {
        //从连接池获取连接
        Connection conn = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，查询方法启动，正在尝试查询所有的结果.......");
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        CachedRowSetImpl rowSet = null;
        try {
            // sql[0] holds the statement and sql[1..] its parameters; because placeholders are
            // 1-based, array index i binds straight to placeholder i, e.g. {"select * from t where
            // a=? and b=?", "x", "y"} binds x to 1 and y to 2. An empty array throws
            // ArrayIndexOutOfBoundsException, which the SQLException catch does not handle.
            preparedStatement = conn.prepareStatement(sql[0]);
            for (int i = 1; i < sql.length; i++)
                preparedStatement.setObject(i, sql[i]);
            rs = preparedStatement.executeQuery();
            rowSet = new CachedRowSetImpl();
            rowSet.populate(rs);
            if (rs == null) {
                SysOut.println("哎呀，查询的数据为空.......");
            } else {
                SysOut.println("嘿嘿，已经查询到所有结果.....");
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            SysOut.println("查询操作已经结束.....");
            SQLPoolService.RecycleConnection(conn, preparedStatement, rs, "SelectAll");
        }
        return rowSet;
    }

    /**
     * SQL插入，插入一整条信息
     *
     * @param sql 需要进行插入数据的SQL语句
     * @return 执行结果
     */
    public static boolean Insert(String sql) {
        //从连接池获取连接
        Connection conn = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，插入方法启动，正在尝试插入数据.......");
        //插入数目
        int i = 0;
        PreparedStatement pstmt = null;
        try {
            // The SQL runs exactly as given with nothing bound, so any ? left in it makes
            // execution fail, which is caught and reported as false.
            pstmt = conn.prepareStatement(sql);
            i = pstmt.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            SysOut.println("插入操作已经结束.....");
            SQLPoolService.RecycleConnection(conn, pstmt, null, "Insert");

        }
        // i is still 0 when the statement threw, so a failure and a statement that touched no rows
        // both return false.
        if (i > 0) {
            SysOut.println("嘿嘿，插入" + i + "条信息成功.....");
            return true;
        } else {
            SysOut.println("哎呀，插入数据失败了....");
            return false;
        }
    }

    /**
     * 与上面的基本一致，采用数组传参的形式，第一个元素为SQL语句，其余为参数
     */
    public static boolean Insert(String[] sql) {
        //从连接池获取连接
        Connection conn = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，插入方法启动，正在尝试插入数据.......");
        //插入数目
        int i = 0;
        PreparedStatement pstmt = null;
        try {
            // Same layout as the deprecated SelectAll: element 0 is the SQL, element x fills
            // placeholder x.
            pstmt = conn.prepareStatement(sql[0]);
            for (int x = 1; x < sql.length; x++)
                pstmt.setObject(x, sql[x]);
            i = pstmt.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            SysOut.println("插入操作已经结束.....");
            SQLPoolService.RecycleConnection(conn, pstmt, null, "Insert");
        }
        if (i > 0) {
            SysOut.println("嘿嘿，插入" + i + "条信息成功.....");
            return true;
        } else {
            SysOut.println("哎呀，插入数据失败了....");
            return false;
        }
    }

    /**
     * 与上面的基本一致，采用sql可变长参数传参的形式
     */
    public static boolean Insert(String sql, Object... params) {
        //从连接池获取连接
        Connection conn = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，插入方法启动，正在尝试插入数据.......");
        //插入数目
        int i = 0;
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(sql);
            // A call with only a String argument binds to Insert(String), not here, because Java
            // picks a fixed-arity match before considering varargs, and a lone String[] picks
            // Insert(String[]); here params[x] keeps its runtime type and fills placeholder x+1.
            for (int x = 0; x < params.length; x++)
                pstmt.setObject(x + 1, params[x]);
            i = pstmt.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            SysOut.println("插入操作已经结束.....");
            SQLPoolService.RecycleConnection(conn, pstmt, null, "Insert");
        }
        if (i > 0) {
            SysOut.println("嘿嘿，插入" + i + "条信息成功.....");
            return true;
        } else {
            SysOut.println("哎呀，插入数据失败了....");
            return false;
        }
    }

    /**
     * SQL插入且返回自增键，插入一整条信息，采用可变长参数传参
     *
     * @param sql 需要进行插入数据的SQL语句
     * @return 自增键，失败时返回null
     */
    public static Object InsertGetKey(String sql, Object... params) {
        //从连接池获取连接
        Connection conn = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，插入方法启动，正在尝试插入数据.......");
        //插入数目
        int i = 0;
        ResultSet rsGetKey = null;
        Object obj = null;
        PreparedStatement pstmt = null;
        try {
            // RETURN_GENERATED_KEYS asks the driver to expose keys created by the insert, which
            // are read back through getGeneratedKeys.
            pstmt = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int x = 0; x < params.length; x++)
                pstmt.setObject(x + 1, params[x]);
            i = pstmt.executeUpdate();
            rsGetKey = pstmt.getGeneratedKeys();
            // Only column 1 of the first key row is taken, so a multi-row insert still yields one
            // key, and an insert with no key row leaves obj null even when i is positive.
            if (rsGetKey.next()) {
                obj = rsGetKey.getObject(1);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            SysOut.println("插入操作已经结束.....");
            SQLPoolService.RecycleConnection(conn, pstmt, null, "Insert");
        }
        // A null result therefore covers three cases: nothing inserted, a caught exception, or no
        // generated key returned.
        if (i > 0) {
            SysOut.println("嘿嘿，插入" + i + "条信息成功.....");
            return obj;
        } else {
            SysOut.println("哎呀，插入数据失败了....");
            return null;
        }
    }

    /**
     * SQL更改，用来更改数据
     *
     * @param sql 需要进行更新数据的SQL语句
     * @return 执行结果
     */
    public static boolean Update(String sql, String[] params) {
        //从连接池获取连接
        Connection conn = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，更新方法启动，正在尝试更新数据.......");
        //更改数目
        int m = 0;
        PreparedStatement pstmt = null;
        try {
            pstmt = conn.prepareStatement(sql);
            // A null params is allowed for SQL without placeholders; params[i] fills placeholder
            // i+1, and m stays 0 if any step throws.
            if (params != null) {
                for (int i = 0; i < params.length; i++)
                    pstmt.setObject(i + 1, params[i]);
            }
            m = pstmt.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            SysOut.println("更新操作已经结束.....");
            SQLPoolService.RecycleConnection(conn, pstmt, null, "Update");
        }
        // An UPDATE whose WHERE matches no row yields 0 and so returns false, the same as a
        // failure.
        if (m > 0) {
            SysOut.println("嘿嘿，更新" + m + "条信息成功.......");
            return true;
        } else {
            SysOut.println("哎呀，更新数据信息失败了......");
            return false;
        }
    }


    /**
     * SQL更改，用来更改数据
     *
     * @param sql 需要进行更新数据的SQL语句
     * @return 执行结果
     */
    @Deprecated
    public static boolean Update(String[] sql) {
        //从连接池获取连接
        Connection conn = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，更新方法启动，正在尝试更新数据.......");
        //更改数目
        int m = 0;
        PreparedStatement pstmt = null;
        try {
            // Array form: sql[0] is the statement and sql[i] fills placeholder i.
            pstmt = conn.prepareStatement(sql[0]);
            for (int i = 1; i < sql.length; i++)
                pstmt.setObject(i, sql[i]);
            m = pstmt.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            SysOut.println("更新操作已经结束.....");
            SQLPoolService.RecycleConnection(conn, pstmt, null, "Update");
        }
        if (m > 0) {
            SysOut.println("嘿嘿，更新" + m + "条信息成功.......");
            return true;
        } else {
            SysOut.println("哎呀，更新数据信息失败了.....");
            return false;
        }
    }

    /**
     * 查询数据库并返回一个值（结果），呃，意思就是，如果数据库里面有多个满足这些条件的记录，我返回第一个碰到的（数据库指针下一个下一个依次找）给你，没了，要不就没找到
     * 结果以String类型返回，因此需要放入字段的自行转化
     * 前面的写的太死了，这个就有点难用
     *
     * @param sql 需要进行查询的语句
     * @return 返回查询结果
     */
    public static String SelectOne(String sql, String[] params) {
        ResultSet rs = null;
        //连接池获取连接
        Connection connection = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，查询方法启动，正在尝试查询数据.......");
        PreparedStatement preparedStatement = null;
        String back = "";
        try {
            preparedStatement = connection.prepareStatement(sql);
            // params is read without a null check, so callers must pass an array, empty when the
            // SQL has no placeholders.
            for (int i = 0; i < params.length; i++) {
                preparedStatement.setObject(i + 1, params[i]);
            }
            rs = preparedStatement.executeQuery();
            if (rs.next()) {
                SysOut.println("嘿嘿，数据查询成功了......");
                // Only column 1 of the first row is read; concatenating with "" turns an SQL NULL
                // into the text "null", so a matched row never yields a Java null here.
                back = rs.getObject(1) + "";
            } else {
                // No matching row gives null; the finally block still recycles the connection
                // before this return completes.
                return null;
            }

        } catch (SQLException e) {
            // Unlike the other helpers, a database error is rethrown unchecked, so callers such as
            // SQLVerifyService get an exception rather than a not-found null.
            throw new RuntimeException(e);
        } finally {
            SysOut.println("查询操作已经结束了.....");
            SQLPoolService.RecycleConnection(connection, preparedStatement, rs, "SelectOne()");
        }
        return back;
    }

    /**
     * 与上面的大体上都差不多
     * 日期查询，编辑时间（写入时）有可能只到秒，不好截取
     * 上面增加一个Hms把格式固定
     */
    public static String SelectDateHms(String sql, String[] params) {
        ResultSet rs = null;
        //从连接池获取连接
        Connection connection = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，查询日期方法启动，正在尝试查询数据.......");
        PreparedStatement preparedStatement = null;
        String back = "";
        SysOut.println("SelectOne（String sql）方法开始执行查询操作......");
        try {
            //1.准备语句并设置参数
            preparedStatement = connection.prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                preparedStatement.setObject(i + 1, params[i]);
            }
            //2.执行查询操作
            rs = preparedStatement.executeQuery();
            if (rs.next()) {
                // Timestamp.toString yields the date, a space, the time and a fractional part; the
                // first 19 characters keep date and time to whole seconds and drop the fraction.
                back = rs.getTimestamp(1) + "";
                // wasNull must be tested before substring: a NULL column makes the concatenation
                // produce "null", whose length of 4 would make substring(0, 19) throw.
                back = rs.wasNull() ? null : back.substring(0, 19);
                return back;
            } else return null;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            //3.回收连接
            SysOut.println("日期查询操作已经结束.....");
            SQLPoolService.RecycleConnection(connection, preparedStatement, rs, "SelectOne()");
        }
        // Reached only after a caught SQLException, since both branches inside try return; back
        // still holds its initial value then.
        return back;
    }



    /**
     * 查询特定表的记录行数,然而这种不用ResultSet的方法似乎有些不好用（有毒）
     *
     * @param table 指定表名
     * @return 返回记录行数
     */
    public static int SelectRowCount(String table) {
        int count = 0;
        Connection connection = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，查询方法启动，正在查询数据库表记录行数.....");
        // The table name is concatenated into the query text, since JDBC placeholders cannot stand
        // for identifiers.
        String sql = "select*from " + table;
        PreparedStatement preparedStatement = null;
        ResultSet rset = null;
        try {
            preparedStatement = connection.prepareStatement(sql);
            rset = preparedStatement.executeQuery();
            // Rows are counted on the client by fetching every row of the table, so the cost grows
            // with table size.
            while (rset.next()) {
                count++;
            }
            // finally runs after the return value is fixed, so its log line shows the same count;
            // after an SQLException the rows counted before the failure are returned.
            return count;
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            SysOut.println("查询操作已经结束......");
            SysOut.println("嘿嘿，所查的记录行数为：" + count);
            SQLPoolService.RecycleConnection(connection, preparedStatement, rset, "SelectRowCount(String table)");
        }
        return count;
    }

    /**
     * SQL删除（用来删除数据）
     *
     * @param sql 需要进行删除数据的SQL语句
     * @return 删除状态
     */
    public static boolean Delete(String sql, String[] params) {
        //从连接池获取连接
        Connection conn = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，删除方法启动，正在尝试删除数据.......");
        //删除行数
        int i = 0;
        //需要用到的参数
        PreparedStatement pstmt = null;
        try {
            //开始启动！忙碌吧去吧
            pstmt = conn.prepareStatement(sql);
            // A null params is allowed for SQL without placeholders; params[m] fills placeholder
            // m+1.
            if (params != null) {
                for (int m = 0; m < params.length; m++)
                    pstmt.setObject(m + 1, params[m]);
            }
            i = pstmt.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            SysOut.println("删除操作已经结束......");
            //回收连接Connection、Statement及ResultSet(如果有的话)
            SQLPoolService.RecycleConnection(conn, pstmt, null, "Delete");
        }
        // i is the driver's affected-row count; 0, from no matching rows or from a caught
        // exception, gives false.
        if (i > 0) {
            SysOut.println("嘿嘿，删除" + i + "条信息成功");
            return true;
        } else {
            SysOut.println("哎呀，删除信息失败了");
            return false;
        }
    }

    /**
     * SQL删除（用来删除数据）
     *
     * @param sql 需要进行删除数据的SQL语句
     * @return 删除状态
     */
    @Deprecated
    public static boolean Delete(String[] sql) {
        Connection conn = SQLPoolService.getSQLConnection();
        SysOut.println("哒哒哒，删除方法启动，正在尝试删除数据.......");
        int i = 0;
        PreparedStatement pstmt = null;
        try {
            // Same array layout as the other deprecated helpers: sql[0] is the statement, and
            // sql[m] fills placeholder m.
            pstmt = conn.prepareStatement(sql[0]);
            for (int m = 1; m < sql.length; m++)
                pstmt.setObject(m, sql[m]);
            i = pstmt.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            SQLPoolService.RecycleConnection(conn, pstmt, null, "Delete");
        }
        if (i > 0) {
            SysOut.println("嘿嘿，删除" + i + "条信息成功！.....");
            return true;
        } else {
            SysOut.println("哎呀，删除数据信息失败了......");
            return false;
        }
    }
}
