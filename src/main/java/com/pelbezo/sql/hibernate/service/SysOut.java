/*
 * Gates console output behind two switches in MyConfig.properties. print and println follow
 * HibernateServicePrint, and the Lovely variants follow HibernateServicePrintLovely. Each switch
 * is looked up on every call and defaults to false, so nothing is printed unless it is set.
 */
package com.pelbezo.sql.hibernate.service;

import com.pelbezo.config.ConfigService;

/** SysOut类
 * 方便开关System.out.println()方法
 * 便于控制控制台输出
 */
class SysOut {

    // 配置文件名称
    static String propertyName = "MyConfig.properties";

    /** @System.out.print(xxx);方法的简便写法
     * 方便开关System.out.print()方法
     */
    public static void print(Object args){

        // The property is turned into text and parsed with Boolean.parseBoolean. Only "true", in
        // any letter case, enables output; any other value, such as "yes" or "1", keeps it off.
        if(Boolean.parseBoolean(ConfigService.getProperty("HibernateServicePrint",false,propertyName).toString())) {

            System.out.print(args);

        }
    }

    /** @System.out.print(xxx);方法的简便写法
     * 方便开关System.out.print()方法
     *  注意：只有在窗口输出少量内容时才能使用此方法
     */
    public static void printLovely(Object args){

        if(Boolean.parseBoolean(ConfigService.getProperty("HibernateServicePrintLovely",false,propertyName).toString())) {

            System.out.print(args);

        }
    }

    /** @System.out.println(xxx);方法的简便写法
     * 方便开关System.out.println()方法
     */
    public static void println(Object args){

        if(Boolean.parseBoolean(ConfigService.getProperty("HibernateServicePrint",false,propertyName).toString())) {

            System.out.println(args);

        }
    }

    /** @System.out.println(xxx);方法的简便写法
     * 方便开关System.out.println()方法
     * 注意：只有在窗口输出少量内容时才能使用此方法
     */
    public static void printlnLovely(Object args){

        if(Boolean.parseBoolean(ConfigService.getProperty("HibernateServicePrintLovely",false,propertyName).toString())) {

            System.out.println(args);

        }
    }

}
