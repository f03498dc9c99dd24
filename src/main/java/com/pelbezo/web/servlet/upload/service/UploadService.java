/*
 * Parses a multipart request with Commons FileUpload and writes each uploaded file under a random
 * name into the upload folder of the web application's root, recording each saved path in the
 * calling thread's UploadFileInfo list.
 */
package com.pelbezo.web.servlet.upload.service;

import com.pelbezo.web.servlet.upload.pojo.UploadFileInfo;

import java.io.File;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * 文件上传服务：解析 multipart/form-data 请求，把文件保存到应用根目录下的 upload 文件夹
 */
public class UploadService {

    // 保存上传文件的文件夹（相对于应用根目录）
    private static String uploadFolder = "upload";

    /**
     * 解析请求中的文件并逐个保存（文件名重新生成，保留扩展名），普通表单字段和未选文件的空位跳过；
     * 保存的文件记录在 UploadFileInfo 的文件列表中
     *
     * @param request 上传文件的请求
     */
    public static void UploadFile(HttpServletRequest request) {
        List<UploadFileInfo> fileList = UploadFileInfo.getFileList();
        // Clearing first means the list holds only this request's files, even if parsing fails.
        fileList.clear();
        File folder = new File(request.getServletContext().getRealPath("/"), uploadFolder);
        folder.mkdirs();
        try {
            List<FileItem> items = new ServletFileUpload(new DiskFileItemFactory()).parseRequest(request);
            for (FileItem item : items) {
                if (item.isFormField() || item.getName() == null || item.getName().isEmpty()) {
                    continue;
                }
                String name = item.getName();
                // The suffix keeps its dot: photo.jpg gives .jpg and a name without a dot gives
                // none.
                String suffix = name.lastIndexOf('.') > -1 ? name.substring(name.lastIndexOf('.')) : "";
                // A UUID without dashes gives a 32-character name, so uploads with the same
                // original name do not overwrite each other.
                String saveName = UUID.randomUUID().toString().replace("-", "") + suffix;
                item.write(new File(folder, saveName));
                fileList.add(new UploadFileInfo(uploadFolder + "/" + saveName));
            }
        } catch (Exception e) {
            // Errors are printed, not thrown; files saved before the failure stay in the list.
            e.printStackTrace();
        }
    }
}
