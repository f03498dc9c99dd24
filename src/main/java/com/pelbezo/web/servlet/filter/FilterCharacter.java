/*
 * Filter mapped to every URL. When RequestEncodingFilter is true, it sets the response content
 * type, request encoding and response encoding from RequestEncoding (default UTF-8) and then
 * passes the request on; otherwise it passes the request on untouched. The switch is read from
 * config on every request and again at init. Console logs go through the nested SysOut, which
 * shadows the package-level SysOut of the same name inside this class and uses its own
 * RequestEncodingFilterPrint and RequestEncodingFilterPrintLovely keys.
 */
package com.pelbezo.web.servlet.filter;

import com.pelbezo.config.ConfigService;
import com.pelbezo.system.net.SysNetService;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;

/**
 * 全局统一编码集设置，这样就不需要在每个类，每个方法每个地方去设置不同的编码集了。
 */
@WebFilter(filterName = "/FilterCharacter", urlPatterns = "/*")
public class FilterCharacter implements Filter {

    //定义了一个指向系统配置文件MyConfig.properties的描述常量
    private String propertyName = "MyConfig.properties";

    public void doFilter(ServletRequest request, ServletResponse response,
                         FilterChain chain) throws IOException, ServletException {

        // Boolean.parseBoolean treats anything other than a case-insensitive "true" as false, so a
        // missing or misspelled value leaves the filter passive.
        if (Boolean.parseBoolean(ConfigService.getProperty("RequestEncodingFilter", false, propertyName).toString())) {
            HttpServletRequest requests = (HttpServletRequest) request;
            // getClientIPAddress runs even when lovely logging is off, because the string is built
            // before printlnLovely checks its switch.
            SysOut.printlnLovely("\n兔子已成功检测到客户端（IP：" + SysNetService.getClientIPAddress(requests) + "）的请求链接……");
            SysOut.println("\n过滤器正在尝试转换字符编码……");

            // 在调用下一层中任何write之前设定的
            response.setContentType("text/html;charset=" + ConfigService.getProperty("RequestEncoding", "UTF-8", propertyName));
            request.setCharacterEncoding(ConfigService.getProperty("RequestEncoding", "UTF-8", propertyName).toString());
            response.setCharacterEncoding(ConfigService.getProperty("RequestEncoding", "UTF-8", propertyName).toString());

            SysOut.println("嘿嘿，字符编码装换完成.......");
            //传递给下一个过滤器
            chain.doFilter(request, response);
        } else {
            chain.doFilter(request, response);
        }

    }

    @Override
    public void init(FilterConfig fConfig) throws ServletException {
        if (Boolean.parseBoolean(ConfigService.getProperty("RequestEncodingFilter", false, propertyName).toString())) {
            SysOut.printlnLovely("\n哒哒哒，兔子的字符编码过滤器初始化完成……");
            SysOut.println("\n字符编码过滤器开始工作……");
        }
    }

    @Override
    public void destroy() {

    }

    /**
     * Nested printer used inside this class; its switches are separate from the package-level
     * SysOut, which reads the UploadService keys.
     */
    static class SysOut {

        static final String propertyName = "MyConfig.properties";

        /**
         * 最简形象的控制台输出语句，使用配置文件控制是否输出到控制台
         *
         * @param args 要输出的内容
         */
        public static void print(Object args) {
            // Unlike the editor SysOut classes, parseBoolean here also accepts "TRUE" or "True".
            if (Boolean.parseBoolean(ConfigService.getProperty("RequestEncodingFilterPrint", false, propertyName).toString())) {
                System.out.print(args);
            }
        }

        /**
         * 生动的控制台输出语句，使用配置文件控制是否输出到控制台
         *
         * @param args 要输出的内容
         */
        public static void printLovely(Object args) {
            if (Boolean.parseBoolean(ConfigService.getProperty("RequestEncodingFilterPrintLovely", false, propertyName).toString())) {
                System.out.print(args);
            }
        }

        /**
         * 最简形象的控制台按行输出语句，使用配置文件控制是否输出到控制台
         *
         * @param args 要输出的内容
         */
        public static void println(Object args) {
            if (Boolean.parseBoolean(ConfigService.getProperty("RequestEncodingFilterPrint", false, propertyName).toString())) {
                System.out.println(args);
            }
        }

        /**
         * 生动的控制台按行输出语句，使用配置文件控制是否输出到控制台
         *
         * @param args 要输出的内容
         */
        public static void printlnLovely(Object args) {
            if (Boolean.parseBoolean(ConfigService.getProperty("RequestEncodingFilterPrintLovely", false, propertyName).toString())) {
                System.out.println(args);
            }
        }
    }

}
