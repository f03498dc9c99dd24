/*
 * Servlet filter for rich-text editor image uploads. It casts to the HTTP types and hands both
 * objects to EditorWService, which writes the JSON reply itself. The chain is not continued here,
 * so the upload response comes from this filter.
 */
package com.pelbezo.web.servlet.editor.filter;

import com.pelbezo.web.servlet.editor.service.EditorWService;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class EditorWFilter implements Filter {

    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;

        EditorWService.EditorWImage(request,response);
    }

    /**
     * Prints only when EditorWServicePrintByFilter is "true", through this package's SysOut.
     */
    public void init(FilterConfig fConfig) throws ServletException {
        // 假如系统配置文件允许输出编辑器服务模块输出，就正常输出
        SysOut.println("接收富文本编辑器上传图片的过滤器，已经开始工作……");
    }

    public void destroy() {
    }

}
