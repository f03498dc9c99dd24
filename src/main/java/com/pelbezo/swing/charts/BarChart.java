/*
 * Builds a JFreeChart category bar chart, flat or 3D, from the caller's dataset and wraps it in a
 * ChartPanel for Swing. The constructor does all the work through getBarChart, which creates the
 * chart, applies the five fonts to the axes, legend and title, and stores both the chart and its
 * panel in fields. The getters only read those fields, so they return non-null values once
 * construction has finished.
 */
package com.pelbezo.swing.charts;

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
	ChartPanel chartPanel;
	JFreeChart jfreechart = null;

	/**
	 *
	 * @param nD
	 *            2为二维，3为三维
	 * 
	 * @param dataset
	 *            填充数据
	 * @param titleName
	 *            标题名称
	 * @param xAxisName
	 *            x坐标名
	 * @param yAxisName
	 *            y坐标名
	 * @param plotOrientation
	 *            柱状图方向, PlotOrientation.VERTICAL, PlotOrientation.HORIZONTAL
	 * @param tooltips
	 *            是否有提示
	 * @param xFont
	 *            x坐标字体
	 * @param xtiFont
	 *            x坐标内容字体
	 * @param yFont
	 *            y坐标字体
	 * @param titleFont
	 *            标题字体
	 * @param labFont
	 *            下边标注的字体
	 */
	public BarChart(int nD, CategoryDataset dataset, String titleName, String xAxisName, String yAxisName,
			PlotOrientation plotOrientation, boolean tooltips, Font xFont, Font xtiFont, Font yFont, Font titleFont,
			Font labFont) {
		getBarChart(nD, dataset, titleName, xAxisName, yAxisName, plotOrientation, tooltips, xFont, xtiFont, yFont,
				titleFont, labFont);
	}

	/**
	 * Sample data with three series and five categories. Each category has the same value in all
	 * three series, rising by 100 from 100 to 500, so the chart shows five groups of three equal
	 * bars.
	 */
	private static CategoryDataset getDataSet() {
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
	 * Series and category share a key, so each of the five categories holds a single bar worth 100
	 * to 500.
	 */
	private static CategoryDataset getDataSet2() {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		dataset.addValue(100, "苹果", "苹果");
		dataset.addValue(200, "梨子", "梨子");
		dataset.addValue(300, "葡萄", "葡萄");
		dataset.addValue(400, "香蕉", "香蕉");
		dataset.addValue(500, "荔枝", "荔枝");
		return dataset;
	}

	public ChartPanel getChartPanel() {
		return chartPanel;
	}

	public JFreeChart getJFreeChart() {
		return jfreechart;
	}

	void getBarChart(int nD, CategoryDataset dataset, String titleName, String xAxisName, String yAxisName,
			PlotOrientation plotOrientation, boolean tooltips, Font xFont, Font xtiFont, Font yFont, Font titleFont,
			Font labFont) {
		// Only 3 selects the 3D factory; 2 or any other value falls through to the flat bar chart.
		if (nD == 3) {
			jfreechart = ChartFactory.createBarChart3D(titleName, // 图表标题
					xAxisName, // 目录轴的显示标签
					yAxisName, // 数值轴的显示标签
					dataset, // 数据集
					plotOrientation, // 图表方向：水平、垂直
					true, // 是否显示图例
					tooltips, // 是否生成工具提示
					false // 是否生成URL链接
			);
		} else {
			jfreechart = ChartFactory.createBarChart(titleName, // 图表标题
					xAxisName, // 目录轴的显示标签
					yAxisName, // 数值轴的显示标签
					dataset, // 数据集
					plotOrientation, // 图表方向：水平、垂直
					true, // 是否显示图例
					tooltips, // 是否生成工具提示
					false // 是否生成URL链接
			);
		}
		// The domain axis carries the category names and the range axis carries the values. With
		// HORIZONTAL orientation the domain axis is drawn vertically, so xFont then styles the
		// vertical axis.
		CategoryPlot categoryplot = jfreechart.getCategoryPlot();
		CategoryAxis categoryaxis = categoryplot.getDomainAxis();
		categoryaxis.setLabelFont(xFont);
		categoryaxis.setTickLabelFont(xtiFont);

		ValueAxis valueAxis = categoryplot.getRangeAxis();
		valueAxis.setLabelFont(yFont);

		// getLegend is non-null here because both factory calls pass true for the legend.
		jfreechart.getLegend().setItemFont(labFont);
		jfreechart.getTitle().setFont(titleFont);
		// The second argument turns on the panel's off-screen buffer.
		chartPanel = new ChartPanel(jfreechart, true);
	}
}
