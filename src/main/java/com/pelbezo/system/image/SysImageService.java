package com.pelbezo.system.image;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class SysImageService {
	/**
	 * 读取项目中的图片为 BufferedImage
	 * @param c 用于查找资源的类
	 * @param path 图片路径，相对该类或以 / 开头的类路径
	 * @return BufferedImage，读取失败时为 null
	 */
	public static BufferedImage file2BufferedImage(Class c, String path) {
		BufferedImage bi = null;
		try {
			URL u = c.getResource(path);
			bi = u == null ? null : ImageIO.read(u);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bi;
	}
}
