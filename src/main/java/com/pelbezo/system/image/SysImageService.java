/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.system.image;
public class SysImageService {
	public static java.awt.image.BufferedImage file2BufferedImage(Class c, String path) { throw new UnsupportedOperationException(); }
}
