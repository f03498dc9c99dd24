/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.web.servlet.upload.pojo;
public class UploadFileInfo {
	public static int getFileNum() { return 0; }
	public static java.util.List<UploadFileInfo> getFileList() { return null; }
	public String getSaveRelativePath() { return null; }
}
