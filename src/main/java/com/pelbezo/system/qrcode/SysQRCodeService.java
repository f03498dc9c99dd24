package com.pelbezo.system.qrcode;

public class SysQRCodeService {
	/**
	 * 生成二维码
	 * @param[in] String QRCodeText 二维码所要表示的文字
	 * @param[in] String logoPath 二维码中的LOGO图片路径
	 * @param[in] String QRCodePath 二维码输出路径
	 * @param[in] boolean needCompress 是否需要压缩
	 */
	public static void generateQRCode(String QRCodeText,String logoPath,String QRCodePath,boolean needCompress) {
	        try {
				SysQRCodeUtil.encode(QRCodeText, logoPath, QRCodePath, needCompress);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	/**
	 * 解析二维码
	 * @param[in] String QRCodePath 二维码路径...
	 * @return String
	 */
	public static String parseQRCode(String QRCodePath) {
	        try {
				return SysQRCodeUtil.decode(QRCodePath);
			} catch (Exception e) {
				e.printStackTrace();
				return "抱歉，解析异常";
			}
	}
}
