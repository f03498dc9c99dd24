/*
 * Rewrites the width and height numbers in a video embed string. It takes the first run of digits
 * after the first "height" and the first run after the first "width", replaces each with the given
 * value, and keeps the latest result in a static field.
 */
package com.pelbezo.system.video;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 视频链接重新解析宽高
 */
public class SysVideoLinkTools {

    /**
     * Upper bound for the digit-run regex, giving \d{1,100}; a longer run would match only its
     * first 100 digits.
     */
    static int numbers = 100;

    // 定义一个优酷视频的静态链接，给外部更改视频的宽高的时候使用
    static String YouKuVideoLink = null;

    /**
     * 根据优酷视频自带的高度、宽度更改视频驱动中的宽度和高度
     *
     * @param video     视频连接
     * @param newWidth  新的宽度
     * @param newHeight 新的高度
     * @return 返回更改完的视频链接
     */
    public static String changeWidthHeightForYouKu(String video, String newWidth, String newHeight) {
        // Returned as null when any step throws: a missing "height" or "width" makes indexOf
        // return -1 so substring throws, and no digits after them leaves height or width null so
        // toString throws.
        String YouKuLink = null;
//		重新截取，从“height”开始
        try {
            String hvideo = video.substring(video.indexOf("height"));

//			寻找数字吧~（取其后的第一串数字，最多 numbers 位）
            Pattern p = Pattern.compile("\\d{1," + numbers + "}");
            Matcher m = p.matcher(hvideo);
            String height = null;
            if (m.find()) {
                height = m.group();
            }
            System.out.println("获取到视频连接的高度为：" + height.toString());

            String wvideo = video.substring(video.indexOf("width"));
            Pattern pattern = Pattern.compile("\\d{1," + numbers + "}");
            Matcher matcher = pattern.matcher(wvideo);
            String width = null;
            if (matcher.find()) {
                width = matcher.group();
            }
            System.out.println("获取到视频连接的宽度为：" + width.toString());

//			更换高宽（各自只换 height、width 后的那串数字，宽高相同时也不会换错）
            YouKuLink = video.substring(0, video.indexOf("height")) + hvideo.replaceFirst(height, newHeight);
            YouKuLink = YouKuLink.substring(0, YouKuLink.indexOf("width")) + YouKuLink.substring(YouKuLink.indexOf("width")).replaceFirst(width, newWidth);
            // Shared by all callers and overwritten by each successful call.
            YouKuVideoLink = YouKuLink;
            System.out.println("更换宽高后，新的链接为：" + YouKuLink);
        } catch (Exception e) {// 链接中没有高度或宽度（或其后没有数字）时无从更换，返回 null
        }
        return YouKuLink;
    }
}
