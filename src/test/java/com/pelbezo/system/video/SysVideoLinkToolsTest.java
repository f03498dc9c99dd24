/*
 * Checks that changeWidthHeightForYouKu writes a new width and height into iframe embed links
 * whatever the length of the old numbers, and that a link with no height gives null.
 */
package com.pelbezo.system.video;

import static org.junit.Assert.*;

import java.lang.reflect.Modifier;

import org.junit.Test;

public class SysVideoLinkToolsTest {

	/**
	 * Builds an iframe with unquoted height and width attributes around a fixed player URL.
	 */
	static String link(String h, String w) {
		return "<iframe height=" + h + " width=" + w + " src='http://player.youku.com/embed/XMzY0NTQyMzk2MA==' frameborder=0></iframe>";
	}

	@Test
	public void changeWidthHeightForYouKuPutsTheNewSizeIntoEachLink() {
		// 包外的调用者也要能调用
		assertTrue(Modifier.isPublic(SysVideoLinkTools.class.getModifiers()));
		// The arguments come as width then height, while the link lists height first, so 800 and
		// 600 become width=800 and height=600.
		assertEquals(link("600", "800"), SysVideoLinkTools.changeWidthHeightForYouKu(link("498", "510"), "800", "600"));
		// 后一个链接的数字更长，不能只换掉其中的前三位
		assertEquals(link("360", "640"), SysVideoLinkTools.changeWidthHeightForYouKu(link("1080", "1920"), "640", "360"));
		// 高三位、宽四位：各换各的
		assertEquals(link("360", "640"), SysVideoLinkTools.changeWidthHeightForYouKu(link("720", "1280"), "640", "360"));
		// 没有高度的链接无从更换，返回 null，之后的链接照常更换
		assertNull(SysVideoLinkTools.changeWidthHeightForYouKu("<iframe src='x'></iframe>", "800", "600"));
		assertEquals(link("600", "800"), SysVideoLinkTools.changeWidthHeightForYouKu(link("1080", "1920"), "800", "600"));
	}
}
