/*
 * Checks QR generation and decoding: a plain code written into folders that do not exist yet,
 * codes with a centred logo that is either shrunk or kept at size, and a picture holding no code.
 */
package com.pelbezo.system.qrcode;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SysQRCodeServiceTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final String TEXT = "https://127.0.0.1/二维码?id=42";

	private File image(String name, int size, int rgb) throws Exception {
		BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < size; x++)
			for (int y = 0; y < size; y++)
				img.setRGB(x, y, rgb);
		File f = new File(tmp.getRoot(), name);
		ImageIO.write(img, "png", f);
		return f;
	}

	@Test
	public void roundTripWithoutLogo() {
		String dest = new File(tmp.getRoot(), "a/b/qr.png").getPath();
		// The folders a/b do not exist before this call; the null logo path means the code has no
		// logo.
		SysQRCodeService.generateQRCode(TEXT, null, dest, false);
		assertTrue(new File(dest).isFile());
		assertEquals(TEXT, SysQRCodeService.parseQRCode(dest));
	}

	@Test
	public void logoDrawnInCentreAndCompressed() throws Exception {
		String big = image("big.png", 200, 0xFF0000).getPath();
		String dest = new File(tmp.getRoot(), "logo.jpg").getPath();
		SysQRCodeService.generateQRCode(TEXT, big, dest, true);
		BufferedImage qr = ImageIO.read(new File(dest));
		// The centre must be red from the logo, while 40 pixels to the left must not be, which
		// shows the 200-pixel logo was shrunk.
		assertTrue(isRed(qr.getRGB(qr.getWidth() / 2, qr.getHeight() / 2)));
		assertFalse(isRed(qr.getRGB(qr.getWidth() / 2 - 40, qr.getHeight() / 2)));
		assertEquals(TEXT, SysQRCodeService.parseQRCode(dest));

		String small = image("small.png", 40, 0xFF0000).getPath();
		dest = new File(tmp.getRoot(), "logo2.png").getPath();
		SysQRCodeService.generateQRCode(TEXT, small, dest, false);
		qr = ImageIO.read(new File(dest));
		// Without compression the 40-pixel logo keeps its size, so 19 pixels left of centre is
		// still inside it; PNG keeps exact colours, so the low 24 bits equal 0xFF0000.
		assertEquals(0xFF0000, qr.getRGB(qr.getWidth() / 2 - 19, qr.getHeight() / 2) & 0xFFFFFF);
		assertEquals(TEXT, SysQRCodeService.parseQRCode(dest));
	}

	/**
	 * Uses thresholds instead of exact values because JPEG changes pixel colours slightly.
	 */
	private static boolean isRed(int rgb) {
		return ((rgb >> 16) & 0xFF) > 200 && ((rgb >> 8) & 0xFF) < 60 && (rgb & 0xFF) < 60;
	}

	@Test
	public void pictureWithoutCode() throws Exception {
		// A picture with no code must return this fixed message, not null or an exception.
		assertEquals("抱歉，解析异常", SysQRCodeService.parseQRCode(image("blank.png", 100, 0xFFFFFF).getPath()));
	}
}
