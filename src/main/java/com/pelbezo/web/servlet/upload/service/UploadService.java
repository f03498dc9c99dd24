/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.web.servlet.upload.service;
public class UploadService {
	public static void UploadFile(javax.servlet.http.HttpServletRequest r) { throw new UnsupportedOperationException(); }
}
