/*
 * Holds the plot styling that every chart builder reads when it creates a chart: background color,
 * alphas and image, range gridline color, and outline color, visibility and stroke. All state is
 * static and exposed through plain getters and setters, so one setting applies across the whole
 * process. The builders copy these values into each plot once, at construction. A setter therefore
 * changes only charts built after it is called.
 */
package com.pelbezo.charts;

import java.awt.Color;
import java.awt.Image;
import java.awt.Stroke;

public class ChartConfig {
    /**
     * Default background is light gray.
     */
    static Color BackgroundPaint = Color.LIGHT_GRAY;
    /**
     * Alphas run from 0, fully transparent, to 1, opaque; 0.99 leaves each layer almost solid.
     */
    static float BackgroundAlpha = 0.99f;
    static float ForegroundAlpha = 0.99f;
    /**
     * Null means no background image is drawn.
     */
    static Image backgroundImage = null;
    static float BackgroundImageAlpha = 0.99f;

    /**
     * Read by the bar, line and time charts only; the pie builder never applies a gridline color.
     */
    static Color RangeGridlinePaint = Color.BLUE;

    static Color OutlinePaint = Color.RED;
    static boolean OutlineVisible = true;
    /**
     * Has no initializer, so it starts null and every plot receives null until setOutlineStroke is
     * called.
     */
    static Stroke OutlineStroke;

    public static Color getBackgroundPaint() {
        return BackgroundPaint;
    }

    public static void setBackgroundPaint(Color backgroundPaint) {
        BackgroundPaint = backgroundPaint;
    }

    public static float getBackgroundAlpha() {
        return BackgroundAlpha;
    }

    public static void setBackgroundAlpha(float backgroundAlpha) {
        BackgroundAlpha = backgroundAlpha;
    }

    public static float getForegroundAlpha() {
        return ForegroundAlpha;
    }

    public static void setForegroundAlpha(float foregroundAlpha) {
        ForegroundAlpha = foregroundAlpha;
    }

    public static Image getBackgroundImage() {
        return backgroundImage;
    }

    public static void setBackgroundImage(Image backgroundImage) {
        ChartConfig.backgroundImage = backgroundImage;
    }

    public static float getBackgroundImageAlpha() {
        return BackgroundImageAlpha;
    }

    public static void setBackgroundImageAlpha(float backgroundImageAlpha) {
        BackgroundImageAlpha = backgroundImageAlpha;
    }

    public static Color getRangeGridlinePaint() {
        return RangeGridlinePaint;
    }

    public static void setRangeGridlinePaint(Color rangeGridlinePaint) {
        RangeGridlinePaint = rangeGridlinePaint;
    }

    public static Color getOutlinePaint() {
        return OutlinePaint;
    }

    public static void setOutlinePaint(Color outlinePaint) {
        OutlinePaint = outlinePaint;
    }

    public static boolean isOutlineVisible() {
        return OutlineVisible;
    }

    public static void setOutlineVisible(boolean outlineVisible) {
        OutlineVisible = outlineVisible;
    }

    public static Stroke getOutlineStroke() {
        return OutlineStroke;
    }

    public static void setOutlineStroke(Stroke outlineStroke) {
        OutlineStroke = outlineStroke;
    }
}
