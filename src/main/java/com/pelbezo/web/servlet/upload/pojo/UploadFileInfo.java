/*
 * Pairs a saved file's relative path with a per-thread list of the files saved by that thread's
 * latest upload.
 */
package com.pelbezo.web.servlet.upload.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传文件的信息，静态的文件列表记录本线程最近一次上传保存的全部文件（各请求的线程互不干扰）
 */
public class UploadFileInfo {
    // 本线程最近一次上传保存的文件
    private static final ThreadLocal<List<UploadFileInfo>> fileList = ThreadLocal.withInitial(ArrayList::new);
    // 保存后的文件相对于应用根目录的路径，比如 upload/xxx.png
    private String saveRelativePath;

    public UploadFileInfo(String saveRelativePath) {
        this.saveRelativePath = saveRelativePath;
    }

    /**
     * 最近一次上传保存的文件数量
     */
    public static int getFileNum() {
        return fileList.get().size();
    }

    /**
     * 最近一次上传保存的文件列表
     */
    public static List<UploadFileInfo> getFileList() {
        // Returns the thread's live list, not a copy, so UploadService clears and fills it in
        // place.
        return fileList.get();
    }

    public String getSaveRelativePath() {
        return saveRelativePath;
    }
}
