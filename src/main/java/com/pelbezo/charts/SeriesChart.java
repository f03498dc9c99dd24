/*
 * Builds a category line chart from a DefaultCategoryDataset in the constructor. Before creating
 * the chart it installs a StandardChartTheme holding the three given fonts through
 * ChartFactory.setChartTheme. That setting is global, so it stays in effect for every later
 * ChartFactory chart in the process, including those of the sibling classes. It then picks 3D or
 * flat lines by dimension, copies the ChartConfig plot styling and wraps the chart in a panel.
 */
package com.pelbezo.charts;

import java.awt.Font;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardChartTheme;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

 class SeriesChart {
    ChartPanel chartPanel = null;
    JFreeChart mChart = null;


    public SeriesChart(int dimension, DefaultCategoryDataset mDatasetDefault,String title, String xBarLable, String yBarLabel,
                       PlotOrientation plotOrientation, boolean bolLegend, boolean bolTooltips, Font AxisFont,
                       Font LabelFont, Font RegularFont){
        StandardChartTheme mChartTheme = new StandardChartTheme("CN");//定制中文字体
        mChartTheme .setLargeFont(AxisFont);//设置坐标轴标题字体
        mChartTheme .setExtraLargeFont(LabelFont);//设置图标题字体
        mChartTheme .setRegularFont(RegularFont);//设置常规字体
        // Must run before the create call: the factory applies the current theme while
        // constructing, so moving this later would leave the new chart with the previous theme's
        // fonts.
        ChartFactory.setChartTheme(mChartTheme);


        // Exactly 3 selects 3D lines; any other value gives a flat line chart.
        if (dimension == 3){
            mChart = ChartFactory.createLineChart3D(title, xBarLable, yBarLabel, mDatasetDefault, plotOrientation,
                    bolLegend, bolTooltips, false);
        }else{
            mChart = ChartFactory.createLineChart(title, xBarLable, yBarLabel, mDatasetDefault, plotOrientation,
                    bolLegend, bolTooltips, false);
        }

        CategoryPlot mPlot = (CategoryPlot)mChart.getPlot();

        mPlot.setBackgroundPaint(ChartConfig.getBackgroundPaint());
        mPlot.setRangeGridlinePaint(ChartConfig.getRangeGridlinePaint());
        mPlot.setOutlinePaint(ChartConfig.getOutlinePaint());
        mPlot.setBackgroundAlpha(ChartConfig.getBackgroundAlpha());
        mPlot.setForegroundAlpha(ChartConfig.getForegroundAlpha());
        mPlot.setBackgroundImage(ChartConfig.getBackgroundImage());
        mPlot.setBackgroundImageAlpha(ChartConfig.getBackgroundImageAlpha());
        mPlot.setOutlineVisible(ChartConfig.isOutlineVisible());
        mPlot.setOutlineStroke(ChartConfig.getOutlineStroke());

        // Unlike BarChart, the panel is built with default buffering.
        chartPanel = new ChartPanel(mChart);

    }
    public ChartPanel getChartPanel(){
        return chartPanel;
    }
    public JFreeChart getJFreeChart(){
        return mChart;
    }
}
