/*
 * Static entry points that build each chart kind and can render one to a PNG file. Each builder
 * hands its arguments to the matching chart class, records the result in the public static
 * jfreechart and returns it. That field therefore holds the most recently built chart and is
 * overwritten by every call from any caller. Shared ChartConfig styling is picked up inside the
 * chart classes, not here. charts2Image ignores the static field and draws whichever chart it is
 * given.
 */
package com.pelbezo.charts;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Paint;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.RectangleEdge;

public class ChartsService {
    /**
     * Jfreechart实例
     */
    public static JFreeChart jfreechart = null;

    /**
     * 饼状图
     * @param dimension 几维
     * @param dataset 数据集
     * @param dataformat 百分比格式
     * @param ppWidth 宽度
     * @param ppHeight 高度
     * @param title 图名称
     * @param fontTitleName 标题字体
     * @param fontTitleStyle 标题字体风格
     * @param fontTitleSize 标题字号
     * @param fontContentName 内容字体
     * @param fontContentStyle 内容字体风格
     * @param fontContentSize 内容字号
     * @param fontBottomName 底部字体
     * @param fontBottomStyle 底部字体风格
     * @param fontBottomSize 底部字号
     * @return jfreechart实例
     */
    public static JFreeChart getPieChart(int dimension , DefaultPieDataset dataset, String dataformat,
                                         int ppWidth, int ppHeight,
                                         String title,
                                         String fontTitleName, int fontTitleStyle,int fontTitleSize,
                                         String fontContentName, int fontContentStyle, int fontContentSize,
                                         String fontBottomName, int fontBottomStyle, int fontBottomSize ){
        // Each font is built inside PieChart from name, style and size; style uses java.awt.Font
        // constants, for example 1 for bold.
        PieChart pieChart = new PieChart(dimension, dataset, dataformat, ppWidth, ppHeight, title,
                fontTitleName, fontTitleStyle, fontTitleSize,
                fontContentName, fontContentStyle, fontContentSize,
                fontBottomName, fontBottomStyle, fontBottomSize);
        // Stores the chart before returning it; both reads yield the same object because PieChart
        // keeps it in a field.
        jfreechart = pieChart.getJFreeChart();
        return pieChart.getJFreeChart();
    }
    public static JFreeChart getPieChart(int dimension , DefaultPieDataset dataset, String dataformat,
                                         int ppWidth, int ppHeight,
                                         String title,
                                         int fontTitleSize,
                                         int fontContentSize,
                                         int fontBottomSize){
        // Short form: PieChart supplies one fixed bold font name for the title, labels and legend,
        // and only the sizes come from the caller.
        PieChart pieChart = new PieChart(dimension, dataset, dataformat, ppWidth, ppHeight, title,
                fontTitleSize, fontContentSize, fontBottomSize);
        jfreechart = pieChart.getJFreeChart();
        return pieChart.getJFreeChart();
    }

    /**
     * 柱状图
     */
    public static JFreeChart getBarChart(int dimension, CategoryDataset mDatasetDefault, String title, String xBarLabel,
                                         String yBarLabel,
                                         PlotOrientation plotOrientation,
                                         boolean tooltips,
                                         Font xTitlefont, Font xLetterfont,
                                         Font yTitlefont,
                                         Font topTitlefont, Font bottomTitlefont){
        // A dimension of 3 gives 3D bars and anything else gives flat bars; the legend is always
        // shown.
        BarChart barChart  = new BarChart(dimension,mDatasetDefault,title,
                xBarLabel,yBarLabel,plotOrientation,tooltips,xTitlefont,xLetterfont,
                yTitlefont,topTitlefont,bottomTitlefont);
        jfreechart = barChart.getJFreeChart();
        return barChart.getJFreeChart();
    }

    public static JFreeChart getSeriesChartTime(TimeSeries[] series, String title, String xBarLable,
                                                String yBarLabel, boolean tooltips, Font xTitlefont,
                                                Font xLetterfont, Font yTitlefont, Font topTitlefont,
                                                Font bottomTitlefont){
        // The array is first merged into one TimeSeriesCollection in array order, which also fixes
        // legend order.
        XYDataset mDataset = SeriesChartTime.getTimeSeriesCollection(series);
        SeriesChartTime seriesChartTime = new SeriesChartTime(title,xBarLable,yBarLabel, mDataset, tooltips,
                xTitlefont, xLetterfont, yTitlefont, topTitlefont, bottomTitlefont);
        jfreechart = seriesChartTime.getJFreeChart();
        return seriesChartTime.getJFreeChart();
    }

    /**
     *
     *折线图
     * @param title 标题
     * @param xBarLable x轴标签
     * @param yBarLabel y轴标签
     * @param plotOrientation 方向
     * @param bolLegend 是否显示图例
     * @param bolTooltips 是否显示提示
     * @param AxisFont 坐标轴字体
     * @param LabelFont 标题字体
     * @param RegularFont 常规字体
     * @return jfreechart实例
     */
    public static JFreeChart getSeriesChart(int dimension,DefaultCategoryDataset mDataset,String title, String xBarLable,
                                            String yBarLabel,
                                            PlotOrientation plotOrientation, boolean bolLegend,
                                            boolean bolTooltips, Font AxisFont, Font LabelFont, Font RegularFont
    ){
        // Constructing SeriesChart replaces the global ChartFactory theme with these three fonts,
        // so charts built later through ChartFactory inherit them too.
        SeriesChart seriesChart = new SeriesChart(dimension,mDataset,title,xBarLable,yBarLabel,plotOrientation
                ,bolLegend,bolTooltips,AxisFont,LabelFont,RegularFont);
        jfreechart = seriesChart.getJFreeChart();
        return seriesChart.getJFreeChart();
    }



    /**
     * 雷达图
     * @param mdataset 数据集
     * @param maxValue 最大设定值
     * @param drawRing 是否绘制环
     * @param ringNum 环数量
     * @param valuePrefix 标签前缀
     * @param valueSuffix 标签后缀
     * @param title 图标题
     * @param titlefont 标题字体
     * @param bottomTitleFont 底部字体
     * @param bCreateLegend 图例
     * @param labelFont 标签字体
     * @param labelColor 标签渐变颜色
     * @param SpiderAxisLineColor 坐标线颜色
     * @return 雷达图
     */
    public static JFreeChart getSpiderChart(final DefaultCategoryDataset mdataset, double maxValue, boolean drawRing,
                                            int ringNum, String valuePrefix, String valueSuffix,
                                            String title, Font titlefont,
                                            Font bottomTitleFont,
                                            boolean bCreateLegend,
                                            Font labelFont, Color labelColor, Paint SpiderAxisLineColor){
        // maxValue, drawRing, ringNum, valuePrefix and valueSuffix pass straight to SpiderChart.
        SpiderChart spiderChart = new SpiderChart(mdataset,maxValue, drawRing, ringNum,valuePrefix, valueSuffix);
        spiderChart.setLabelFont(labelFont);
        // The gradient runs only from point (1,2) to (3,4) and GradientPaint is acyclic. Label
        // text drawn away from that tiny corner region therefore takes labelColor, with
        // yellow only near the origin.
        spiderChart.setLabelPaint(new GradientPaint(1, 2, Color.yellow,3, 4, labelColor));
        spiderChart.setAxisLinePaint(SpiderAxisLineColor);
        // Built with the JFreeChart constructor rather than ChartFactory, so neither the global
        // theme nor ChartConfig styling is applied to this plot.
        jfreechart = new JFreeChart(title, titlefont, spiderChart,false);

        // The only legend, added when bCreateLegend is true, at the bottom edge with
        // bottomTitleFont; the constructor above makes none.
        LegendTitle legendtitle = new LegendTitle(spiderChart);
        legendtitle.setPosition(RectangleEdge.BOTTOM);
        legendtitle.setItemFont(bottomTitleFont);
        if (bCreateLegend) jfreechart.addSubtitle(legendtitle);
        // Unlike the other builders, this one assigns the static field directly and returns it.
        return jfreechart;

    }

    /**
     * 图片生成函数
     * @param FilePathName 文件存储全路径名
     * @param jfreechart 传递的实例
     * @param ppWidth 图片宽度
     * @param ppHeight 图片高度
     */
    public static void charts2Image(String FilePathName, JFreeChart jfreechart, int ppWidth, int ppHeight){
        // The stream is declared outside the try so the finally block can close it.
        FileOutputStream out = null;
        try {
            File outFile = new File(FilePathName);
            File parentFile = outFile.getParentFile();
            // Missing parent directories are created first. A bare file name has no parent and is
            // written relative to the working directory.
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            //生成PNG
            out = new FileOutputStream(FilePathName);
            // Renders at ppWidth by ppHeight pixels, independent of any preferred size set on a
            // panel earlier.
            ChartUtilities.writeChartAsPNG(out, jfreechart, ppWidth, ppHeight);
            out.flush();
        } catch (FileNotFoundException e) {
           // Failures are thrown on as UncheckedIOException, so callers learn that the file was
           // not written.
           throw new UncheckedIOException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            // Closing is attempted whenever the stream was opened, even after a write error; a
            // failure to close is silently ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

}
