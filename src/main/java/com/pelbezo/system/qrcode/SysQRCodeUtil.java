/*
 * Builds a QR code with ZXing as a black-and-white image, optionally pastes a logo at its centre,
 * and writes it to a file; decode reads such an image back to text. encode chains createImage,
 * which calls insertLogo when a logo path is given, and both directions use the same UTF-8
 * character set.
 */
package com.pelbezo.system.qrcode;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/**
 * 二维码工具（基于ZXing）：生成带LOGO的二维码图片，解析二维码图片
 */
class SysQRCodeUtil {

	private static final String CHARSET = "UTF-8";
	// 二维码尺寸
	private static final int QRCODE_SIZE = 300;
	// LOGO压缩后的宽、高
	private static final int LOGO_SIZE = 60;

	/**
	 * 生成二维码图片
	 * @param text 二维码所要表示的文字
	 * @param logoPath LOGO图片路径（为空时不加LOGO）
	 * @param destPath 二维码输出路径（图片格式取其扩展名，目录不存在时创建）
	 * @param needCompress 是否把LOGO压缩为小方块
	 */
	static void encode(String text, String logoPath, String destPath, boolean needCompress) throws Exception {
		BufferedImage image = createImage(text, logoPath, needCompress);
		File file = new File(destPath);
		// The absolute path gives a relative file name a parent directory, which is created when
		// absent.
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		// The image format is the extension: out/qr.png gives png.
		String format = destPath.substring(destPath.lastIndexOf('.') + 1);
		ImageIO.write(image, format, file);
	}

	/**
	 * 生成二维码的图像
	 */
	private static BufferedImage createImage(String text, String logoPath, boolean needCompress) throws Exception {
		Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
		// Level H, the highest error correction, lets the code still decode while the logo covers
		// its centre.
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		hints.put(EncodeHintType.CHARACTER_SET, CHARSET);
		// A margin of 1 module keeps the quiet zone around the code small.
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix bitMatrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE, hints);
		int width = bitMatrix.getWidth();
		int height = bitMatrix.getHeight();
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				image.setRGB(x, y, bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
			}
		}
		if (logoPath != null && !"".equals(logoPath)) {
			insertLogo(image, logoPath, needCompress);
		}
		return image;
	}

	/**
	 * 在二维码中间画上LOGO
	 */
	private static void insertLogo(BufferedImage source, String logoPath, boolean needCompress) throws Exception {
		Image logo = ImageIO.read(new File(logoPath));
		int width = logo.getWidth(null);
		int height = logo.getHeight(null);
		if (needCompress) {
			// 压缩LOGO
			width = Math.min(width, LOGO_SIZE);
			height = Math.min(height, LOGO_SIZE);
			Image scaled = logo.getScaledInstance(width, height, Image.SCALE_SMOOTH);
			// The RGB copy has no alpha channel, so logo transparency is not kept.
			BufferedImage small = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = small.createGraphics();
			g.drawImage(scaled, 0, 0, null);
			g.dispose();
			logo = small;
		}
		// 画在中间
		Graphics2D graph = source.createGraphics();
		// Centring: a 60 x 60 logo on a 300 x 300 code is drawn at (120, 120); an uncompressed
		// logo keeps its own size.
		int x = (source.getWidth() - width) / 2;
		int y = (source.getHeight() - height) / 2;
		graph.drawImage(logo, x, y, width, height, null);
		graph.dispose();
	}

	/**
	 * 解析二维码图片，返回其文字
	 * @param path 二维码图片路径
	 * @return String
	 * @throws Exception 图片中没有二维码时抛出ZXing的NotFoundException
	 */
	static String decode(String path) throws Exception {
		BufferedImage image = ImageIO.read(new File(path));
		// The hybrid binarizer turns the image into black and white before ZXing looks for a code.
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image)));
		Map<DecodeHintType, Object> hints = new HashMap<DecodeHintType, Object>();
		hints.put(DecodeHintType.CHARACTER_SET, CHARSET);
		return new MultiFormatReader().decode(bitmap, hints).getText();
	}
}
