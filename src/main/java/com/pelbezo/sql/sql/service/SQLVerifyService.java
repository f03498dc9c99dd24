/*
 * Builds yes/no checks on single-value lookups. VerifyExist asks SQLUtils.SelectOne whether a row
 * has a given column value, and VerifyRegister inverts that answer. VerifyConsistent compares a
 * caller-supplied value with the one SQLService.SelectOne returns for the given table and columns,
 * printing each outcome straight to the console.
 */
package com.pelbezo.sql.sql.service;

public class SQLVerifyService {
    /**
     * 检验是否存在
     *
     * @param ColumnHead
     * @param ColumnValue
     */
    public static boolean VerifyExist(String table, String ColumnHead, String ColumnValue) {
        // Table and column names go into the text while the value is bound; a matched row whose
        // first column is NULL still reads as "null", so only a missing row gives false.
        String sql = "select * from " + table + " where  " + ColumnHead + "=? ";
        String[] values = new String[]{ColumnValue};
        String back = SQLUtils.SelectOne(sql, values);
        if (back == null) {
            System.out.println("没有找到噢，" + ColumnValue + "   在  " + table + "  表中不存在");
            return false;
        } else {
            System.out.println("找到啦，" + ColumnValue + "  在  " + table + "  表中已经存在");
            return true;
        }
    }

    /**
     * 已存在则不能注册，结果返回布尔值
     */
    public static boolean VerifyRegister(String table, String ColumnHead, String ColumnValue) {
        if (VerifyExist(table, ColumnHead, ColumnValue)) {
            System.out.println("此用户已经存在，不能注册了......");
            return false;
        } else {
            System.out.println("此用户不存在，可以注册......");
            return true;
        }
    }

    /**
     * 验证数据库中填入其他信息一致性，输入的对应值是否正确
     * 双重值的检验
     * 如：
     * 用户名
     * 密码
     * 等等
     */
    public static boolean VerifyConsistent(String table, String ColumnHead, String ColumnValue, String OtherColumnHead, String InputOtherColumnValue) {
        String OtherColumnValue = SQLService.SelectOne(table, ColumnHead, ColumnValue, OtherColumnHead);
        System.out.println("\n正在开始验证信息的一致性.......");
        // equals is called on the input, so it must be non-null; a null looked-up value just
        // compares unequal and fails.
        if (InputOtherColumnValue.equals(OtherColumnValue)) {
            System.out.println("验证成功！输入的" + OtherColumnHead + "的值与被验证的信息相一致 ");
            return true;
        } else {
            System.out.println("验证失败！输入的" + OtherColumnHead + "的值与被验证的信息不一致 ");
            return false;
        }
    }
}
