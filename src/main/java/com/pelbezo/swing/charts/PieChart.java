/*
 * Builds a flat or 3D JFreeChart pie chart and returns it inside a sized ChartPanel. Each section
 * label shows the category and its share, formatted by the caller's DecimalFormat pattern. Both
 * constructors lead into getPieChart. The short constructor fixes all three fonts to the same face
 * in bold and lets the caller choose only the sizes.
 */
package com.pelbezo.swing.charts;

import java.awt.Dimension;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.general.DefaultPieDataset;

class PieChart {
	ChartPanel chartPanel;
	JFreeChart jfreechart = null;
	public PieChart(int nD,
			DefaultPieDataset defaultpiedataset, String psFormat, int width, int height,String titleName, 
			String strFont,int Style,int Size,String strFont2,int Style2,int Size2,String strFont3,int Style3,int Size3){
		getPieChart(nD,defaultpiedataset,psFormat,width, height, titleName,strFont, Style,Size,strFont2, Style2,Size2, strFont3,Style3,Size3);
	}
	
	public PieChart(int nD,
			DefaultPieDataset defaultpiedataset, String psFormat, int width, int height,String titleName, 
			int Size,int Size2,int Size3){
		// The title, the section labels and the legend are all bold.
		getPieChart(nD,defaultpiedataset,psFormat,width,height,titleName,"楷体",Font.BOLD,Size,"楷体",Font.BOLD,Size2,"楷体",Font.BOLD,Size3);
	}

	public ChartPanel getPieChartPanel() {
		return chartPanel;
	}

	public JFreeChart getJFreeChart() {
		return jfreechart;
	}
	
	/**
	 * 
	 * @param nD                2为二维，3为三维
	 * @param defaultpiedataset 数据集
	 * @param psFormat          比例的DecimalFormat格式，如"0.00%"保留2位小数
	 * @param width             图形宽度
	 * @param height            图形高度
	 * @param titleName			图形名称
	 * @param strFont			title字体
	 * @param Style				title字体样式
	 * @param Size				title字号
	 * @param strFont2			饼上标注字体
	 * @param Style2			饼上标注字体样式
	 * @param Size2				饼上标注字体字号
	 * @param strFont3			下方标注字体
	 * @param Style3			下方标注字体样式
	 * @param Size3				下方标注字体字号
	 */
	
	void getPieChart(int nD,
			DefaultPieDataset defaultpiedataset, String psFormat, int width, int height,String titleName, 
			String strFont,int Style,int Size,String strFont2,int Style2,int Size2,String strFont3,int Style3,int Size3) {
		// Only 3 selects the 3D pie; 2 or any other value gives the flat pie, as in BarChart.
		if (nD == 3) {
			jfreechart = ChartFactory.createPieChart3D(titleName, defaultpiedataset, true, true, false);
		}else{
			jfreechart = ChartFactory.createPieChart(titleName, defaultpiedataset, true, true, false);
		}
		PiePlot pieplot = (PiePlot) jfreechart.getPlot();// 获取图表区域对象
		DecimalFormat df = new DecimalFormat(psFormat);// 格式化创建对象
		NumberFormat nf = NumberFormat.getNumberInstance(); // 数字格式化对象创建
		// 各分区显示内容:
		// {0}，类别；{1}，数量；{2}，比例
		StandardPieSectionLabelGenerator sp1 = new StandardPieSectionLabelGenerator("{0}  {2}", nf, df);
		pieplot.setLabelGenerator(sp1);// 设置饼图显示百分比

		pieplot.setNoDataMessage("无数据显示"); // 没有数据的时候显示的内容
		// Lets the pie stretch to an ellipse that fills the plot area instead of staying round.
		pieplot.setCircular(false);
		pieplot.setLabelGap(0.02D); // 设置标签间隙
		// Null and zero sections are dropped, so they get neither a slice nor a label.
		pieplot.setIgnoreNullValues(true);// 设置不显示空值
		pieplot.setIgnoreZeroValues(true);// 设置不显示零值
		chartPanel = new ChartPanel(jfreechart, true);
		chartPanel.setDomainZoomable(true);
		// The preferred size in pixels; a layout manager may still resize the panel.
		chartPanel.setPreferredSize(new Dimension(width, height));

		// The legend lookup below is non-null because both factory calls pass true for the legend.
		jfreechart.getTitle().setFont(new Font(strFont, Style, Size));

		//设置饼图上字体
		pieplot.setLabelFont(new Font(strFont2, Style2, Size2));

		// 数据集合说明，图形下注释
		jfreechart.getLegend().setItemFont(new Font(strFont3, Style3, Size3));
	}
}
