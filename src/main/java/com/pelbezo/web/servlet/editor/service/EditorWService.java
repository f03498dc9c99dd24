/*
 * Handles editor image uploads. It sets the request encoding from config, calls
 * UploadService.UploadFile, and only then reads the file count and file list from UploadFileInfo.
 * The relative paths are wrapped in a success result and serialized with fastjson. One overload
 * only returns that JSON; the other also sets the response charset and content type and writes the
 * JSON to the response.
 */
package com.pelbezo.web.servlet.editor.service;

import com.alibaba.fastjson.JSON;
import com.pelbezo.config.ConfigService;
import com.pelbezo.web.servlet.upload.pojo.UploadFileInfo;
import com.pelbezo.web.servlet.upload.service.UploadService;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class EditorWService {

    private static String propertyName = "MyConfig.properties";

    public static String EditorWImage(HttpServletRequest request) throws UnsupportedEncodingException {
        // 将请求的编码改为配置的编码
        request.setCharacterEncoding(ConfigService.getProperty("RequestEncoding", "UTF-8", propertyName).toString());
        UploadService.UploadFile(request);

        // getFileNum must be at least the list size or the loop throws
        // ArrayIndexOutOfBoundsException; any extra slots stay null and serialize as null.
        String[] imagePaths = new String[UploadFileInfo.getFileNum()];
        // 收集上传文件的相对路径
        int index = 0;
        List<UploadFileInfo> fileinfo = UploadFileInfo.getFileList();
        for (UploadFileInfo file : fileinfo) {
            imagePaths[index] = file.getSaveRelativePath();
            index++;
        }

        EditorWResult result = EditorWResultUtil.success(imagePaths);
        SysOut.println("\n嗨，文章中的图片已经转化为相对路径（JSON数组）：" + JSON.toJSONString(result));

        return JSON.toJSONString(result);
    }


    public static String EditorWImage(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // 将请求的编码改为配置的编码
        request.setCharacterEncoding(ConfigService.getProperty("RequestEncoding", "UTF-8", propertyName).toString());
        response.setCharacterEncoding(ConfigService.getProperty("RequestEncoding", "UTF-8", propertyName).toString());
        // Set before getWriter is called, so the writer uses this charset.
        response.setContentType("text/html;charset=" + ConfigService.getProperty("RequestEncoding", "UTF-8", propertyName));
        UploadService.UploadFile(request);

        String[] imagePaths = new String[UploadFileInfo.getFileNum()];
        // 收集上传文件的相对路径
        int index = 0;
        List<UploadFileInfo> fileinfo = UploadFileInfo.getFileList();
        for (UploadFileInfo file : fileinfo) {
            imagePaths[index] = file.getSaveRelativePath();
            index++;
        }

        EditorWResult result = EditorWResultUtil.success(imagePaths);
        SysOut.println("\n嗨，文章中的图片已经转化为相对路径（JSON数组）：" + JSON.toJSONString(result));

        // 输出JSON到响应输出流
        PrintWriter out = response.getWriter();
        out.write(JSON.toJSONString(result));

        // Returns the same JSON that was written; EditorWFilter ignores this value.
        return JSON.toJSONString(result);
    }

}
