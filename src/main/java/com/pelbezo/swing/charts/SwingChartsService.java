/*
 * Static entry point that builds pie, bar, time-series and spider charts as Swing ChartPanels
 * ready to add to a container. The pie, bar and time-series calls construct the matching helper,
 * which does all its styling in its constructor. They then copy the helper's chart into the shared
 * static jfreechart field and return its panel. The spider chart is assembled here directly around
 * a SpiderChart plot. Every call overwrites jfreechart, so it refers to the chart built by the
 * latest call, and a caller must read it before building another chart.
 */
package com.pelbezo.swing.charts;

import java.awt.Font;

import com.pelbezo.charts.SpiderChart;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.RectangleEdge;

public class SwingChartsService {
	/**
	 * Null until the first chart is built.
	 */
	public static JFreeChart jfreechart = null;

	/**
	 * 
	 * @param nD
	 *            2为二维，3为三维
	 * @param defaultpiedataset
	 *            数据集
	 * @param psFormat
	 *            比例的DecimalFormat格式，如"0.00%"保留2位小数
	 * @param width
	 *            图形宽度
	 * @param height
	 *            图形高度
	 * @param titleName
	 *            图形名称
	 * @param strFont
	 *            title字体
	 * @param Style
	 *            title字体样式
	 * @param Size
	 *            title字号
	 * @param strFont2
	 *            饼上标注字体
	 * @param Style2
	 *            饼上标注字体样式
	 * @param Size2
	 *            饼上标注字体字号
	 * @param strFont3
	 *            下方标注字体
	 * @param Style3
	 *            下方标注字体样式
	 * @param Size3
	 *            下方标注字体字号
	 */
	public static ChartPanel getPieChart(int nD, DefaultPieDataset defaultpiedataset, String psFormat, int width, int height,
			String titleName, String strFont, int Style, int Size, String strFont2, int Style2, int Size2,
			String strFont3, int Style3, int Size3) {
		PieChart pieChart = new PieChart(nD, defaultpiedataset, psFormat, width, height, titleName, strFont, Style, Size,
				strFont2, Style2, Size2, strFont3, Style3, Size3);
		// Read from the helper before the panel is returned, so jfreechart and the returned panel
		// describe the same chart.
		jfreechart = pieChart.getJFreeChart();
		return pieChart.getPieChartPanel();
	}

	public static ChartPanel getPieChart(int nD, DefaultPieDataset defaultpiedataset, String psFormat, int width, int height,
			String titleName, int Size, int Size2, int Size3) {
		// The helper's short constructor applies its bold default face to the title, labels and
		// legend; only the three sizes come from the caller.
		PieChart pieChart = new PieChart(nD, defaultpiedataset, psFormat, width, height, titleName, Size, Size2, Size3);
		jfreechart = pieChart.getJFreeChart();
		return pieChart.getPieChartPanel();
	}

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
	public static ChartPanel getBarChart(int nD, CategoryDataset dataset, String titleName, String xAxisName,
			String yAxisName, PlotOrientation plotOrientation, boolean tooltips, Font xFont, Font xtiFont, Font yFont,
			Font titleFont, Font labFont) {
		BarChart barChart = new BarChart(nD, dataset, titleName, xAxisName, yAxisName, plotOrientation, tooltips,
				xFont, xtiFont, yFont, titleFont, labFont);
		jfreechart = barChart.getJFreeChart();
		return barChart.getChartPanel();
	}

	/**
	 * 创建时间序列图
	 * 
	 * @param titleString
	 *            标题
	 * @param xAxisString
	 *            x坐标名
	 * @param YAxisString
	 *            y坐标名
	 * @param dataset
	 *            填充数据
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
	public static ChartPanel getTimeSeriesChart(String titleString, String xAxisString, String YAxisString,
			XYDataset dataset, boolean tooltips, Font xFont, Font xtiFont, Font yFont, Font titleFont, Font labFont) {
		TimeSeriesChart timeSeries = new TimeSeriesChart(titleString, xAxisString, YAxisString, dataset, tooltips,
				xFont, xtiFont, yFont, titleFont, labFont);
		jfreechart = timeSeries.getJFreeChart();
		return timeSeries.getChartPanel();
	}

	public static ChartPanel getSpiderChart(DefaultCategoryDataset datasetSpider, double maxValue,
			boolean drawRing, int ringNum, String lablePrefix, String lableSuffix, String titleString, Font titleFont,
			boolean createLegend) {
		SpiderChart spiderChart = new SpiderChart(datasetSpider, maxValue, drawRing, ringNum, lablePrefix, lableSuffix);
		// The last argument decides whether the chart creates its own legend. A bottom legend
		// built from the plot's legend items is added below in any case.
		jfreechart = new JFreeChart(titleString, titleFont, spiderChart, createLegend);
		LegendTitle legendtitle = new LegendTitle(spiderChart);
		legendtitle.setPosition(RectangleEdge.BOTTOM);
		jfreechart.addSubtitle(legendtitle);
		// Default ChartPanel settings; no preferred size is set here, unlike the pie path.
		return new ChartPanel(jfreechart);
	}

	/**
	 * Gathers the given series into one dataset for getTimeSeriesChart; with no arguments the
	 * result is an empty collection.
	 */
	public static XYDataset getTimeSeriesCollection(TimeSeries... timeseries) {
		return TimeSeriesChart.getTimeSeriesCollection(timeseries);
	}
}
