/*
 * Bean for the editor's upload reply: errno and data are plain properties read and set through
 * getters and setters, with no checks.
 */
package com.pelbezo.web.servlet.editor.service;

/**
 * 富文本编辑器上传图片后的回调对象，转为JSON后为：{"data":[...],"errno":0}
 */
class EditorWResult {
    // 错误码，0 表示上传成功
    private int errno;
    // 此次上传成功的图片相对路径
    private String[] data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String[] getData() {
        return data;
    }

    public void setData(String[] data) {
        this.data = data;
    }
}
