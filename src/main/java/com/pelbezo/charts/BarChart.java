/*
 * Builds a category bar chart with JFreeChart, doing all the work inside the constructor. It picks
 * the 3D or flat factory by dimension and copies the shared plot look from the static ChartConfig
 * settings. It then applies the axis, legend and title fonts and wraps the chart in a ChartPanel.
 * Callers read the finished chart or panel through the two getters; neither is rebuilt later.
 */
package com.pelbezo.charts;

import java.awt.Font;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

 class BarChart {
    /**
     * Swing panel wrapping jfreechart; assigned last in getBarChart, only after all styling is
     * done.
     */
    ChartPanel chartPanel;
    JFreeChart jfreechart = null;
    public BarChart(int dimension, CategoryDataset mDataset, String title, String xBarLabel, String yBarLabel,
                    PlotOrientation plotOrientation, boolean tooltips, Font xTitlefont, Font xLetterfont,
                    Font yTitlefont, Font topTitlefont, Font bottomTitlefont) {
        // All work happens here, so the object is complete as soon as construction returns.
        getBarChart(dimension,mDataset, title, xBarLabel, yBarLabel, plotOrientation, tooltips,
                xTitlefont, xLetterfont, yTitlefont, topTitlefont, bottomTitlefont);
    }
    /**
     * Sample data: three series that share the same value within a category, rising from 100 to
     * 500 across five categories, so every category shows three equal bars.
     */
    private static CategoryDataset getDataSet(){
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        dataset.addValue(100, "北京", "苹果");
        dataset.addValue(100, "上海", "苹果");
        dataset.addValue(100, "广州", "苹果");
        dataset.addValue(200, "北京", "梨子");
        dataset.addValue(200, "上海", "梨子");
        dataset.addValue(200, "广州", "梨子");
        dataset.addValue(300, "北京", "葡萄");
        dataset.addValue(300, "上海", "葡萄");
        dataset.addValue(300, "广州", "葡萄");
        dataset.addValue(400, "北京", "香蕉");
        dataset.addValue(400, "上海", "香蕉");
        dataset.addValue(400, "广州", "香蕉");
        dataset.addValue(500, "北京", "荔枝");
        dataset.addValue(500, "上海", "荔枝");
        dataset.addValue(500, "广州", "荔枝");
        return dataset;
    }
    /**
     * Sample data where each series key equals its category key, giving one bar per category,
     * valued 100 through 500.
     */
    private static CategoryDataset getDataSet2(){
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        dataset.addValue(100, "苹果", "苹果");
        dataset.addValue(200, "梨子", "梨子");
        dataset.addValue(300, "葡萄", "葡萄");
        dataset.addValue(400, "香蕉", "香蕉");
        dataset.addValue(500, "荔枝", "荔枝");
        return dataset;
    }

    public ChartPanel getChartPanel(){
      return chartPanel;
    }

    public JFreeChart getJFreeChart() {
        return jfreechart;
    }

    void getBarChart(int dimension, CategoryDataset mDataset, String title, String xBarLabel, String yBarLabel,
                     PlotOrientation plotOrientation, boolean tooltips, Font xTitlefont, Font xLetterfont,
                     Font yTitlefont, Font topTitlefont, Font bottomTitlefont){
        // Only a dimension of exactly 3 selects the 3D renderer; any other value, such as 2 or 0,
        // yields a flat bar chart. The legend flag is always true and URL generation always false,
        // which is why getLegend below has a legend to style.
        if (dimension == 3){
            jfreechart = ChartFactory.createBarChart3D(title, xBarLabel, yBarLabel, mDataset,
                    plotOrientation, true, tooltips, false);
        }else {
            jfreechart = ChartFactory.createBarChart(title, xBarLabel, yBarLabel, mDataset,
                    plotOrientation, true, tooltips, false);
        }

        CategoryPlot categoryplot = jfreechart.getCategoryPlot();
        // Plot colors, alphas, image and outline are read from ChartConfig's static fields at this
        // moment, so later changes to ChartConfig reach only charts built afterwards.
        categoryplot.setBackgroundPaint(ChartConfig.getBackgroundPaint());
        categoryplot.setRangeGridlinePaint(ChartConfig.getRangeGridlinePaint());
        categoryplot.setOutlinePaint(ChartConfig.getOutlinePaint());
        categoryplot.setBackgroundAlpha(ChartConfig.getBackgroundAlpha());
        categoryplot.setForegroundAlpha(ChartConfig.getForegroundAlpha());
        categoryplot.setBackgroundImage(ChartConfig.getBackgroundImage());
        categoryplot.setBackgroundImageAlpha(ChartConfig.getBackgroundImageAlpha());
        categoryplot.setOutlineVisible(ChartConfig.isOutlineVisible());
        categoryplot.setOutlineStroke(ChartConfig.getOutlineStroke());

        final CategoryAxis categoryAxis = categoryplot.getDomainAxis();
        // The domain axis gets xTitlefont for its label and xLetterfont for its tick labels. The
        // range axis only has its label font set, so its tick labels keep the default font.
        categoryAxis.setLabelFont(xTitlefont);
        categoryAxis.setTickLabelFont(xLetterfont);
        final ValueAxis valueAxis = categoryplot.getRangeAxis();
        valueAxis.setLabelFont(yTitlefont);
        jfreechart.getLegend().setItemFont(bottomTitlefont);
        jfreechart.getTitle().setFont(topTitlefont);
        // Created after styling; the second argument asks ChartPanel to buffer its drawing
        // off-screen.
        chartPanel = new ChartPanel(jfreechart, true);
    }
}
