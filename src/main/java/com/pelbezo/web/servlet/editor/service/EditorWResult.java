/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.web.servlet.editor.service;
class EditorWResult {
	void setErrno(int e) { }
	void setData(String[] d) { }
}
