/*
 * Draws a JFreeChart spider plot and, when rings are on, overlays ringNum evenly spaced polygon
 * rings, each labelled on the first axis. draw lets the parent render first, rebuilds the square
 * radar area from an untouched copy of the plot area, and traces each ring through getWebPoint at
 * the category angles; labels go through the overridable drawRingLabel.
 */
package com.pelbezo.charts;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;

import org.jfree.chart.plot.PlotRenderingInfo;
import org.jfree.chart.plot.PlotState;
import org.jfree.chart.plot.SpiderWebPlot;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.DatasetUtilities;
import org.jfree.util.TableOrder;

/**
 * 雷达图（蜘蛛网图）绘图区
 * 坐标轴最大值为 maxValue，drawRing 为 true 时按 ringNum 画出等分的环，
 * 每个环在第一条坐标轴上标出其数值（前缀 + 数值 + 后缀）
 */
public class SpiderChart extends SpiderWebPlot {
    /**
     * 是否画环
     */
    private boolean drawRing;
    /**
     * 环的数量
     */
    private int ringNum;
    /**
     * 环标签的前缀与后缀，null 时不显示
     */
    private String labelPrefix;
    private String labelSuffix;

    /**
     * @param dataset 数据集
     * @param maxValue 坐标轴最大值
     * @param drawRing 是否画环
     * @param ringNum 环数量，例如 5 即 5 层
     * @param labelPrefix 环标签前缀
     * @param labelSuffix 环标签后缀
     */
    public SpiderChart(CategoryDataset dataset, double maxValue, boolean drawRing, int ringNum,
                       String labelPrefix, String labelSuffix) {
        super(dataset);
        setMaxValue(maxValue);
        this.drawRing = drawRing;
        this.ringNum = ringNum;
        // Null becomes an empty string so a label never shows the word null.
        this.labelPrefix = labelPrefix == null ? "" : labelPrefix;
        this.labelSuffix = labelSuffix == null ? "" : labelSuffix;
    }

    @Override
    public void draw(Graphics2D g2, Rectangle2D area, Point2D anchor, PlotState parentState,
                     PlotRenderingInfo info) {
        // 父类绘制时会改动 area，先复制一份
        Rectangle2D plotArea = (Rectangle2D) area.clone();
        super.draw(g2, area, anchor, parentState, info);
        if (!drawRing || DatasetUtilities.isEmptyOrNull(getDataset())) {
            return;
        }
        getInsets().trim(plotArea);
        // With BY_ROW the columns are the axes, otherwise the rows are.
        int catCount = getDataExtractOrder() == TableOrder.BY_ROW
                ? getDataset().getColumnCount() : getDataset().getRowCount();

        // 与父类相同的雷达区：去掉内部间隙后取正方形
        double gapW = plotArea.getWidth() * getInteriorGap();
        // Example: a 200 x 100 area with interior gap 0.25 leaves 150 x 75, so min is 37.5 and
        // radarArea is a centred 75 x 75 square.
        double gapH = plotArea.getHeight() * getInteriorGap();
        double min = Math.min(plotArea.getWidth() - gapW, plotArea.getHeight() - gapH) / 2;
        Rectangle2D radarArea = new Rectangle2D.Double(plotArea.getCenterX() - min,
                plotArea.getCenterY() - min, 2 * min, 2 * min);

        Shape savedClip = g2.getClip();
        // Clipping keeps rings and labels inside the plot area until the saved clip is restored
        // after the loop.
        g2.clip(plotArea);
        DecimalFormat df = new DecimalFormat("0.##");
        for (int i = 1; i <= ringNum; i++) {
            // Fraction of the full radius: five rings give 0.2, 0.4 ... 1.0; the cast avoids
            // integer division.
            double length = (double) i / ringNum;
            Path2D ring = new Path2D.Double();
            for (int cat = 0; cat < catCount; cat++) {
                // Four categories give axes 90 degrees apart, and the sign of the direction factor
                // sets the turning sense.
                double angle = getStartAngle() + (getDirection().getFactor() * cat * 360 / catCount);
                Point2D p = getWebPoint(radarArea, angle, length);
                if (cat == 0) {
                    ring.moveTo(p.getX(), p.getY());
                } else {
                    ring.lineTo(p.getX(), p.getY());
                }
            }
            ring.closePath();
            g2.setPaint(getAxisLinePaint());
            g2.setStroke(getAxisLineStroke());
            g2.draw(ring);
            // 环标签标在第一条坐标轴上
            Point2D p = getWebPoint(radarArea, getStartAngle(), length);
            // The 0.## pattern drops trailing zeros, so maxValue 10 with three rings gives 3.33,
            // 6.67 and 10.
            drawRingLabel(g2, labelPrefix + df.format(getMaxValue() * i / ringNum) + labelSuffix,
                    p.getX() + 3, p.getY() - 2);
        }
        g2.setClip(savedClip);
    }

    /**
     * 绘制环标签，字体与颜色同坐标轴标签
     */
    protected void drawRingLabel(Graphics2D g2, String label, double x, double y) {
        // Paint and font are set on each call because the ring drawing just changed the paint on
        // the same graphics context.
        g2.setPaint(getLabelPaint());
        g2.setFont(getLabelFont());
        g2.drawString(label, (float) x, (float) y);
    }
}
