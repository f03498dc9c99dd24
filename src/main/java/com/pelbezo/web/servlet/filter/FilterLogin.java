/*
 * Login gate for every URL. A static block loads the on/off switch, the session attribute name,
 * the guarded path fragments and the redirect target from MyConfig.properties once, when the class
 * is initialized; later edits to the file do not reach these public static fields. Each request
 * builds its path from the context path, servlet path and path info. A session holding a non-null
 * value under the identify attribute passes. Otherwise, a path containing any guarded fragment is
 * redirected to the jump page, and any other path passes.
 */
package com.pelbezo.web.servlet.filter;

import com.pelbezo.config.ConfigService;
import com.pelbezo.system.string.SysStringService;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 此登陆功能设计为：如果检测到不存在登录状态的用户访问受限页面，就自动重定向到跳转的页面
 */
@WebFilter(filterName = "/siteLoginFilter", urlPatterns = "/*")
public class FilterLogin implements Filter {
    //	需要过滤的页面
    public static String[] LoginFilterToFilter = null;
    //    登陆过滤器开关
    public static boolean LoginFilter = false;
    //    登陆过滤器登陆标识
    public static String LoginFilterLoginIdentify = "username";
    //    登陆识别失败后的跳转位置
    public static String LoginFilterToJumpPosition = "login.jsp";
    //定义了一个指向系统配置文件MyConfig.properties的描述常量
    private static String propertyName = "MyConfig.properties";

//    登陆过滤器配置加载
//	登陆过滤器开关
    static {
        LoginFilter = Boolean.parseBoolean(ConfigService.getProperty("LoginFilter", false, propertyName).toString());
//    登陆过滤器登陆标识
        LoginFilterLoginIdentify = ConfigService.getProperty("LoginFilterLoginIdentify", "username", propertyName).toString();
//    登陆过滤器要过滤的页面
        LoginFilterToFilter = SysStringService.stringToArray(ConfigService.getProperty("LoginFilterToFilter", "index.jsp", propertyName).toString());
//    登陆过滤器登陆识别失败后的跳转位置
        LoginFilterToJumpPosition = ConfigService.getProperty("LoginFilterToJumpPosition", "login.jsp", propertyName).toString();
    }

    public void doFilter(ServletRequest requests, ServletResponse responses, FilterChain chain) throws IOException,
            ServletException {
        if (LoginFilter) {
            HttpServletRequest request = (HttpServletRequest) requests;
            HttpServletResponse response = (HttpServletResponse) responses;

            // Example: context /app, servlet path /admin/index.jsp and no path info give
            // /app/admin/index.jsp.
            String path = request.getContextPath() + request.getServletPath();
            if (request.getPathInfo() != null) {
                path += request.getPathInfo();
            }
            // getSession() creates a session if none exists, so every request starts one while the
            // gate is on; a non-String attribute value makes this cast throw ClassCastException.
            String username = (String) request.getSession().getAttribute(LoginFilterLoginIdentify);
            if (username != null) {// 假如能获取到登录用户信息，就表示用户已经登录，直接放行
                System.out.println("\n嘿嘿，兔子检测到此用户已经登录了，正在跳转到用户需要的页面");
                chain.doFilter(request, response);
            } else {
//			用户没有登录
                String page[] = LoginFilterToFilter;
                if (page != null) {// 假如系统配置文件有需要登录的页面
                    System.out.println("\n表着急，兔子正在扫描需要登录才能访问的页面……");
//	            判断用户访问的路径是否在需要登录的文件中
                    boolean needLogin = false;// 这个用于标记用户路径是否为需要登录的页面
                    String pg = null;// 这个用于记录匹配到的需要登录的页面
                    for (String p : page) {// 遍历字符串
                        // Substring match, not exact: the fragment index.jsp matches both
                        // /app/admin/index.jsp and /app/myindex.jsp. The first matching fragment
                        // wins.
                        if (path.indexOf(p) > -1) {// 假如用户访问的路径包含需要登录的页面
                            needLogin = true;
                            pg = p;
                            break;
                        }
                    }

//	            经过上文的判断之后，可以得到：
//	            1、对页面是否为需要登录的页面的称述，needLogin的布尔值
//	            2、如果访问了需要登录的页面，访问的是哪一个路径，就有了。
//	            然后再来对这两个条件进行判断……
                    if (needLogin) {// 假如needLogin为真，就说明用户没有登陆，并且访问的页面为需要登录的页面
                        // 跳转到登陆页面
                        System.out.println("\n用户正在访问" + pg + " 页面，需要登录权限，此用户没有登录，已经被兔子拦截，正在跳转到" + LoginFilterToJumpPosition + "页面");
                        // Target is the context path, then "/", then the configured page, e.g.
                        // /app/login.jsp. The jump page's own path must contain no guarded
                        // fragment, or the redirect lands on a guarded path again.
                        response.sendRedirect(request.getServletContext().getContextPath() + "/" + LoginFilterToJumpPosition);
                        return;
                    }

//	            假如没有进入上面的if，就说明访问的是不需要登录的页面
                    System.out.println("\n嘿嘿，用户正在访问的页面：" + pg + "，不需要登录权限……");
                    chain.doFilter(request, response);// 将控制权交给下一个Filter
                    return;// 结束这个方法，表明登陆过滤功能已经完成执行。
                } else {// 假如系统配置文件读取到页面为空
                    System.out.println("\n警告：亲，您并没有设置需要登录权限的页面！！！");
                    chain.doFilter(request, response);
                }
            }
        } else {
            chain.doFilter(requests, responses);
        }
    }

    public void init(FilterConfig fConfig) throws ServletException {
        // LoginFilter was already set by the static block, which runs before any instance exists.
        if (LoginFilter) {
            System.out.println("\n哒哒哒，兔子的登录过滤器初始化完成，已经开始工作……");
        }
    }

    public void destroy() {

    }

}
