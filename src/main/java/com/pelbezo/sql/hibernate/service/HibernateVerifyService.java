/*
 * Answers yes-or-no questions about stored rows by calling HibernateService.GeneralService
 * lookups: by primary key, by one column's value, or by reading one column of the row that
 * matches. verifyRegister and verifyConsitent build on these checks. verifyRegister allows
 * registration only when no row matches. verifyConsitent compares a stored column value with user
 * input in a login-style check. The methods are static and share no state, and the last two print
 * their outcome to standard output.
 */
package com.pelbezo.sql.hibernate.service;

import java.util.List;

/** @功能 验证类 - 查询条件
 */
public class HibernateVerifyService {

    /** @功能 验证 此主键记录是否存在
     * @参数 表主键的值
     * @结果 该主键所在行的记录 是否为空；boolean格式
     */
    public static boolean verifyRowExistByKey(Class clazz, String tableIdValue){
        // A non-null result from selectRowByKey means the key has a row, and any null gives false.
        Object obj = HibernateService.GeneralService.selectRowByKey(clazz,tableIdValue);
        if(obj != null){
            return true;
        }else{
            return false;
        }
    }

    // 此时，必须利用【列】去查询数据行

    /** @功能 验证 某某列是否有值存在
     * @参数 表类型-列名Head-输入的值
     * @结果 查询结果中 是否存在该行；boolean格式
     */
    public static boolean verifyRowExist(Class tableEntity, String columnHead, String columnValue){
        // The result is cast to a raw List and only its first element is checked. An empty list
        // gives false, and a list whose first element is null also gives false, whatever follows
        // it.
        List<Object> obj = (List) HibernateService.GeneralService.selectRow(tableEntity,columnHead,columnValue);
        if(obj.size()>0){
            if(obj.get(0) != null){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

    /** @功能 验证 某某列是否有值存在
     * @参数 表类型-列名Head-输入的值-目标列头
     * @结果 查询结果中 是否存在该列的值；boolean格式
     */
    public static boolean verifyColumnExist(Class tableEntity, String columnHead, String columnValue, String otherColumnHead){
        // Any null from selectOneColumn gives false, so this cannot tell a missing row from a
        // matching row whose target column holds null.
        Object obj = HibernateService.GeneralService.selectOneColumn(tableEntity,columnHead,columnValue,otherColumnHead);
        if(obj != null){
            return true;
        }else{
            return false;
        }
    }

    // 下面，来展示如何【利用验证service】完成自己想要的验证操作

    /** @总功能 用户注册过程的验证
     * @1 验证 此用户名是否已经存在
     * @参数 表类型-列名Head-输入的值
     * @结果 是否可以注册；boolean格式
     */
    public static boolean verifyRegister(Class tableEntity, String columnHead, String columnValue){
        // The result is the inverse of verifyRowExist. A matching row means the name is taken, so
        // registration returns false.
        if(verifyRowExist(tableEntity,columnHead,columnValue)){
            // 用户名之前有值存在，所以返回true，已经存在，不能注册
            System.out.println("此用户已经存在，不能注册了......");
            return false;
        }else{
            // 返回false，说明没有该用户名，可以注册
            System.out.println("此用户不存在，可以注册......");
            return true;
        }
    }

    /** @总功能 用户登陆过程的验证
     * @1 验证 此用户名与密码是否一致？
     * @参数 表类型-用户名-用户输入内容(某某内容-一般为密码)-需要验证的内容，如：密码，验证码
     * @其中，关键的柱子在于：
         1.根据用户名是否存在，判断是否能登陆
            1.1 如果此用户名不存在，就不要输入密码验证了，返回false，登录失败
        2.根据密码输入是否正确，判断能否登陆
            2.1 如果输入的用户密码与数据库一致，就登录成功
            2.2 如果不一致，登录不成功
     * @结果 判断 输入的内容和被验证的内容 是否一致？
     */
    public static boolean verifyConsitent(Class tableEntity,// 表名
                                          String columnHead,// 已经验证过的内容（你的身份标识）
                                          String columnValue,// 已经验证过的内容（你的身份标识-具体值）
                                          String otherColumnHead,// 即将验证的字段
                                          String inputOtherColumnValue// 输入字段验证的内容
    ){
        // The stored value of otherColumnHead is cast to String, so a column of another type would
        // throw ClassCastException here.
        String OtherColumnValue = (String) HibernateService.GeneralService.selectOneColumn(tableEntity,columnHead,columnValue,otherColumnHead);

        System.out.println("\n已获取到“输入的数据”与“数据库数据”，正在验证两者的一致性.......");

        // Traced cases: stored "abc" with input "abc" gives true, and stored "abc" with input null
        // fails equals and gives false. A stored null or "" with input "x" falls through to the
        // next check and gives false.
        if(OtherColumnValue != null && !"".equals(OtherColumnValue)){
            // 说明被验证的字段有内容，那么再比较输入的内容，看看两者是否一致
            // 1.判断数据库有值
            if(OtherColumnValue.equals(inputOtherColumnValue)){
                // 如果被验证的内容，就是输入的内容
                System.out.println("咳咳，验证成功！" +
                        "输入的"+otherColumnHead+"的值与被验证的信息相一致 ");
                return true;
            }else{
                System.out.println("尴尬，验证失败！" +
                        "输入的"+otherColumnHead+"的值与被验证的信息不一致 ");
                return false;
            }
        }if(inputOtherColumnValue != null && !"".equals(inputOtherColumnValue)){
            // 上面if没有进去，说明数据库没值，下面输入有值，
            // 2.判断数据库没有、输入有
            System.out.println("验证失败！" +
                    "输入的"+otherColumnHead+"的值与被验证的信息不一致 ");
            return false;
        }else{
            // 说明，两者都是空的；用户名不存在时仍按 1.1 登录失败
            if(!verifyRowExist(tableEntity,columnHead,columnValue)){
                return false;
            }
            // 3.判断数据库没有、输入没有
            System.out.println("验证成功！" +
                    "输入的"+otherColumnHead+"的值与被验证的信息相一致,并且两者皆为 “空数据” ");
            return true;
        }

    }



}
