/*
 * Builds charts through ChartsService and wraps each in a Swing ChartPanel. Every method passes
 * its data, labels and fonts to the matching ChartsService call and stores the returned JFreeChart
 * in the shared static field jfreechart. It then wraps that chart in a new ChartPanel and sets a
 * preferred size only when both width and height are nonzero. Because the field is static and
 * overwritten on every call, it always refers to the chart from the most recent call to any of
 * these methods.
 */
package com.pelbezo.swing;

import com.pelbezo.charts.ChartsService;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Paint;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.TimeSeries;

class SwingCharts {
	/**
	 * Shared by all methods and replaced on each call, so after getPieChart and then getBarChart
	 * it holds the bar chart; it stays null until the first call.
	 */
	public static JFreeChart jfreechart = null;
	
	/*
	 * 此方法为图表方法，此方法并不具备保存图片的功能
	 */
	// 饼图表接口	
	// 数据集合一定要为 double 类型的！！！否则图标无法生成，会抛出异常
	public static ChartPanel getPieChart(int nD, DefaultPieDataset dataset, String decimalFormat, 
			int chartsWidth, int chartsHeight, String chartName, 
			String fontTitleName, int fontTitleStyle, int fontTitleSize,
			String fontContentName, int fontContentStyle, int fontContentSize,
			String fontBottomName, int fontBottomStyle, int fontBottomSize)
	{
		// Width and height go to ChartsService here as well as to the panel size, whereas the bar,
		// time-series, category and spider methods pass no size to ChartsService.
		jfreechart = ChartsService.getPieChart(nD, dataset, decimalFormat, chartsWidth, chartsHeight, chartName,
				fontTitleName, fontTitleStyle, fontTitleSize, 
				fontContentName,fontContentStyle, fontContentSize, 
				fontBottomName, fontBottomStyle, fontBottomSize);
		
		// The second argument turns on ChartPanel's off-screen buffer, so the chart is drawn to an
		// image first and then copied to the screen.
		ChartPanel chartPanel = new ChartPanel(jfreechart,true);
		// Both dimensions must be nonzero: a 400 by 0 request leaves the panel at ChartPanel's
		// default preferred size rather than making it 400 wide.
		if(chartsWidth!=0&&chartsHeight!=0)
			chartPanel.setPreferredSize(new Dimension(chartsWidth, chartsHeight));// 调整图表大小
		return chartPanel;
	}
	// 饼图表接口 -- 使用默认字体样式
	// 数据集合一定要为 double 类型的！！！否则图标无法生成，会抛出异常
	public static ChartPanel getPieChart(int nD, DefaultPieDataset dataset, String decimalFormat, 
			int chartsWidth, int chartsHeight, String chartName,
			int fontTitleSize, int fontContentSize, int fontBottomSize)
	{
		// Font names and styles are omitted in this overload, so ChartsService chooses them and
		// only the three sizes come from the caller.
		jfreechart = ChartsService.getPieChart(nD, dataset, decimalFormat, chartsWidth, chartsHeight, chartName,
				 fontTitleSize, fontContentSize, fontBottomSize);
		
		ChartPanel chartPanel = new ChartPanel(jfreechart,true);
		if(chartsWidth!=0&&chartsHeight!=0)
			chartPanel.setPreferredSize(new Dimension(chartsWidth, chartsHeight));// 调整图表大小
		return chartPanel;
	}
	// 柱状图 或者 折线图接口
	public static ChartPanel getBarChart(int nD, CategoryDataset dataset, 
			int chartsWidth, int chartsHeight, String chartName,
			String xAxisLabel, String yAxisLabel, PlotOrientation orientation, 
			boolean tooltips,
			Font xTitleFont,	//x轴的标题字体
			Font xCategoryFont,	//x轴的分类文字字体
			Font yTitleFont,	//y轴的标题字体
			Font topTitleFont,	//图表顶部的标题字体
			Font bottomTitleFont)	//图表底部的说明字体
	{
		// Width and height are not forwarded; they only size the panel that holds the chart.
		jfreechart = ChartsService.getBarChart(nD, dataset, chartName,
				xAxisLabel, yAxisLabel, orientation, 
				tooltips,
				xTitleFont,
				xCategoryFont,
				yTitleFont,
				topTitleFont,
				bottomTitleFont);

		ChartPanel chartPanel = new ChartPanel(jfreechart,true);
		if(chartsWidth!=0&&chartsHeight!=0)
			chartPanel.setPreferredSize(new Dimension(chartsWidth, chartsHeight));// 调整图表大小
		return chartPanel;
	}
	// 2D 的时间序列图构造接口
	public static ChartPanel getSeriesChartTime(TimeSeries[] datasetday, 
			int chartsWidth,int chartsHeight, String chartNamed,
			String xLabel, String yLabel, boolean tooltips,
			Font xTitleFont,	//x轴的标题字体
			Font xCategoryFont,	//x轴的分类文字字体
			Font yTitleFont,	//y轴的标题字体
			Font topTitleFont,	//图表顶部的标题字体
			Font bottomTitleFont)	//图表底部的说明字体
	{
		// The whole TimeSeries array is handed over unchanged; how the series are merged into one
		// chart is decided by ChartsService.
		jfreechart = ChartsService.getSeriesChartTime(datasetday, chartNamed, 
				xLabel, yLabel, tooltips, 
				xTitleFont, xCategoryFont, yTitleFont, topTitleFont, bottomTitleFont);
		ChartPanel chartPanel = new ChartPanel(jfreechart,true);
		if(chartsWidth!=0&&chartsHeight!=0)
			chartPanel.setPreferredSize(new Dimension(chartsWidth, chartsHeight));// 调整图表大小
		return chartPanel;
	}
	// 一般序列图构造接口，支持点连线图，纵坐标为数值，横坐标为类型一般
	public static ChartPanel getSeriesChart(int nD, DefaultCategoryDataset datasetA, 
			int chartsWidth, int chartsHeight, String chartName,
			String typeAxisLabel, String valueAxisLabel, PlotOrientation orientation, 
			boolean legend,boolean tooltips,
			Font xyTitleFont, Font titleFont, Font xyCategoryFont)
	{
		// This is the only method here that passes a legend flag through to ChartsService.
		jfreechart = ChartsService.getSeriesChart(nD, datasetA, chartName, typeAxisLabel, valueAxisLabel, 
				orientation, legend, tooltips, xyTitleFont, titleFont, xyCategoryFont);
		ChartPanel chartPanel = new ChartPanel(jfreechart,true);
		if(chartsWidth!=0&&chartsHeight!=0)
			chartPanel.setPreferredSize(new Dimension(chartsWidth, chartsHeight));// 调整图表大小
		return chartPanel;
	}
	// 蜘蛛网图表接口
	public static ChartPanel getSpiderChart(DefaultCategoryDataset datasetSpider, 
			int chartsWidth,int chartsHeight,
			double maxValue,   //坐标轴的最大值
			boolean drawRing, //是否画环
			int ringNum, //蜘蛛网层次数目是多少 5 就是5层的
			String lablePrefix, String lableSuffix, //标号的前缀和后缀
			String chartName,  //总标题
			Font titleChart, // 总标题字体
			Font bottomChart, // 底部显示文字字体
			boolean createLegend,
			Font labelMiddleFont, //中间数值的字体
			Color labelMiddleColor, //中间数值的字体颜色
			Paint webColor) // 中心线的颜色
	{
			
		jfreechart = ChartsService.getSpiderChart(datasetSpider, maxValue, drawRing, ringNum, lablePrefix, lableSuffix, 
				chartName, titleChart, bottomChart, createLegend, labelMiddleFont, labelMiddleColor, webColor);
		
		// The one-argument constructor is used here, so buffering follows ChartPanel's default
		// rather than being forced on as in the other methods.
		ChartPanel chartPanel = new ChartPanel(jfreechart);
		if(chartsWidth!=0&&chartsHeight!=0)
			chartPanel.setPreferredSize(new Dimension(chartsWidth, chartsHeight));// 调整图表大小
		return chartPanel;
	}

}
