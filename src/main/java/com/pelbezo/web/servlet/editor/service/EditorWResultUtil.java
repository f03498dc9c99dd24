/*
 * Builds EditorWResult replies with errno 0 and the given image paths as data.
 */
package com.pelbezo.web.servlet.editor.service;

class EditorWResultUtil {
    /**
     * 实现回调成功，会返回错误码及JSON数据data
     *
     * @param images 此次上传成功的图片相对路径
     * @return 回调对象
     */
    public static EditorWResult success(String[] images) {
        EditorWResult result = new EditorWResult();
        result.setErrno(0);
        result.setData(images);
        return result;
    }

    /**
     * 实现回调成功，返回错误码
     *
     * @return 回调对象
     */
    public static EditorWResult success() {
        // Passes null, so data is null rather than an empty array.
        return success(null);
    }
}
