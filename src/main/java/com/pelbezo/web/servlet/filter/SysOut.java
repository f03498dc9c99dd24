/*
 * Console printer for the filter package. print and println are switched by UploadServicePrint and
 * the Lovely variants by UploadServicePrintLovely, each reread on every call and parsed with
 * Boolean.parseBoolean. Inside FilterCharacter its nested SysOut shadows this class, and
 * FilterLogin prints with System.out directly.
 */
package com.pelbezo.web.servlet.filter;

import com.pelbezo.config.ConfigService;

class SysOut {

    static String propertyName = "MyConfig.properties";

    /**
     * 最简形象的控制台输出语句，使用配置文件控制是否输出到控制台
     *
     * @param args 要输出的内容
     */
    public static void print(Object args) {
        if (Boolean.parseBoolean(ConfigService.getProperty("UploadServicePrint", false, propertyName).toString())) {
            System.out.print(args);
        }
    }

    /**
     * 生动的控制台输出语句，使用配置文件控制是否输出到控制台
     *
     * @param args 要输出的内容
     */
    public static void printLovely(Object args) {
        if (Boolean.parseBoolean(ConfigService.getProperty("UploadServicePrintLovely", false, propertyName).toString())) {
            System.out.print(args);
        }
    }

    /**
     * 最简形象的控制台按行输出语句，使用配置文件控制是否输出到控制台
     *
     * @param args 要输出的内容
     */
    public static void println(Object args) {
        if (Boolean.parseBoolean(ConfigService.getProperty("UploadServicePrint", false, propertyName).toString())) {
            System.out.println(args);
        }
    }

    /**
     * 生动的控制台按行输出语句，使用配置文件控制是否输出到控制台
     *
     * @param args 要输出的内容
     */
    public static void printlnLovely(Object args) {
        // Passes the default as the string "false" where the other methods pass boolean false;
        // both parse to false.
        if (Boolean.parseBoolean(ConfigService.getProperty("UploadServicePrintLovely", "false", propertyName).toString())) {
            System.out.println(args);
        }
    }

    /**
     * Prints xx only when UploadServicePrint is true.
     */
    public static void main(String[] args) {
        println("xx");
    }
}
