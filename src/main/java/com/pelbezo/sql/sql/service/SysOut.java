/*
 * Gates console output on configuration: print and println write only when SQLServicePrint in
 * MyConfig.properties parses as true, and the Lovely variants depend on SQLServicePrintLovely.
 */
package com.pelbezo.sql.sql.service;

import com.pelbezo.config.ConfigService;

class SysOut {
    static String propertyName = "MyConfig.properties";

    /** Print */
    public static void print(Object args) {
        // The property is looked up anew on each call; parseBoolean accepts only "true", ignoring
        // case, so any other text keeps output off.
        if (Boolean.parseBoolean(ConfigService.getProperty("SQLServicePrint", false, propertyName).toString())) System.out.print(args);
    }

    public static void printLovely(Object args) {
        if (Boolean.parseBoolean(ConfigService.getProperty("SQLServicePrintLovely", false, propertyName).toString())) System.out.print(args);
    }

    /** println */
    public static void println(Object args) {
        if (Boolean.parseBoolean(ConfigService.getProperty("SQLServicePrint", false, propertyName).toString())) System.out.println(args);
    }

    public static void printlnLovely(Object args) {
        if (Boolean.parseBoolean(ConfigService.getProperty("SQLServicePrintLovely", false, propertyName).toString())) System.out.println(args);
    }

}
