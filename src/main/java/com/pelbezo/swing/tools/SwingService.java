package com.pelbezo.swing.tools;

import com.pelbezo.swing.charts.SwingChartsService;

import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.Month;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.xy.XYDataset;

/**
 * SwingTools Service
 */
public class SwingService {
	
	
	
	/**
	 * 获取窗口组件X坐标
	 * @param width 组件宽
	 * @return 组件X坐标
	 */
	public static int getWindowsCenterComponentX(int width) {
		// Delegates to SwingTools, which centres on the default screen; for a width of 400 on a
		// 1920-wide screen it returns 960 - 200 = 760.
		return SwingTools.getWindowsCenterComponentX(width);
	}
	
	/**
	 * 获取窗口组件Y坐标
	 * @param height 组件高
	 * @return 组件Y坐标
	 */
	public static int getWindowsCenterComponentY(int height) {
		// Same rule as the X coordinate using screen height, so a 400-high component on a
		// 1080-high screen gets 540 - 200 = 340.
		return SwingTools.getWindowsCenterComponentY(height);
	}
	
	/**
	 * 美化Swing窗口
	 * @param Nimbus
	 * 调用方式：
	 * tools.setSwingBeautifyComponents("Nimbus")
	 */
	public static void setSwingBeautifyComponents(String Nimbus) {
		// Only an installed look and feel whose name matches exactly is applied; an unknown name
		// leaves the current one unchanged.
		SwingTools.setSwingBeautifyComponents(Nimbus);
	}
	
	/**
	 * 设置容器左上角图标
	 * @param frame
	 * @param clazz
	 * @param packagePath
	 */
	public static void setJFrameLeftUpIcon(JFrame frame,Class clazz,String packagePath) {
		SwingTools.setJFrameLeftUpIcon(frame,clazz,packagePath);
	}
	
	/**
	 * 读取图片<br>
	 * @param clazz 组件类
	 * @param path  图片路径
	 * @return Image对象
	 */
	public static Image getImage(Class clazz,String path) {
		return SwingTools.getImage(clazz, path);
	}
	
	/**
	 * 设置组件可拖动<br>
	 * 在Swing容器中动态设置组件可拖动
	 * 
	 * @param comp 组件
	 */
	public static void setMouseDragComponent(Component comp) {
		// Adds new listeners on every call, so calling it twice on one component makes each drag
		// move it twice as far.
		SwingTools.mouseDragComponent(comp);
	}
	
	/**
	 * 容器绘制背景图<br>
	 * 放在组件的paintComponent方法体中
	 * 
	 * @param g Garphics对象
	 * @param comp 需要绘制背景图的父组件<br>
	 * @param path 图片路径-相对路径
	 */
	public static void paintComponentMethodBody(Graphics g,Component comp,String path) {
		// Reads the image again on every paint, so it runs on each repaint of the component.
		SwingTools.paintComponentMethodBody(g, comp, path);
	}
	
	/**
	 * 初始化容器<br>
	 * 
	 * @param frame
	 * @param Undecorated
	 * @param initWidth
	 * @param initHeight
	 * @param LocationRelativeTo
	 * @param DefaultCloseOperation
	 * @param Visible
	 */
	public static void initJFrame(JFrame frame,boolean Undecorated,int initWidth,int initHeight,Component LocationRelativeTo,int DefaultCloseOperation,boolean Visible) {
		// Order matters: undecorated must be set before the frame is made displayable, which is
		// why setVisible comes last.
		SwingTools.initJFrame(frame, Undecorated, initWidth, initHeight, LocationRelativeTo, DefaultCloseOperation, Visible);
	}
	
	/**
	 * 容器转为图片<br>
	 * 
	 * @param comp
	 * @param imageFormat 图片格式
	 * @param width
	 * @param height
	 * @param imageOutputPath 图片输出路径
	 */
	public static void component2Image(Component comp,String imageFormat,int width,int height,String imageOutputPath) {
		// The image is painted at the given size, not at the component's own size, so parts
		// outside it are cut off and unpainted area stays transparent.
		SwingTools.component2Image(comp,imageFormat,width, height, imageOutputPath);
	}
	
	/**
	 * 获取饼图
	 * @param nD
	 * @param dataset
	 * @param decimalFormat
	 * @param width
	 * @param height
	 * @param title
	 * @param fontTitleName
	 * @param fontTitleStyle
	 * @param fontTitleSize
	 * @param fontContentName
	 * @param fontContentStyle
	 * @param fontContentSize
	 * @param fontBottomName
	 * @param fontBottomStyle
	 * @param fontBottomSize
	 * @return
	 */
	public static ChartPanel getPieChart(int nD,DefaultPieDataset dataset,String decimalFormat,int width,int height,String title,String fontTitleName,int fontTitleStyle,int fontTitleSize,String fontContentName,int fontContentStyle,int fontContentSize,String fontBottomName,int fontBottomStyle,int fontBottomSize) {
		return SwingChartsService.getPieChart(nD, dataset, decimalFormat, width, height, title, fontTitleName, fontTitleStyle, fontTitleSize, fontContentName, fontContentStyle, fontContentSize, fontBottomName, fontBottomStyle, fontBottomSize);
	}

	/**
	 * 获取饼图<br>
	 * 建议使用缺省一些默认的，去掉内容的字体样式
	 * 
	 * @param nD
	 * @param dataset
	 * @param decimalFormat
	 * @param width
	 * @param height
	 * @param title
	 * @param fontTitleSize
	 * @param fontContentSize
	 * @param fontBottomSize
	 * @return ChartPanel 
	 */
	public static ChartPanel getPieChart(int nD,DefaultPieDataset dataset,String decimalFormat,int width,int height,String title,int fontTitleSize,int fontContentSize,int fontBottomSize) {
		return SwingChartsService.getPieChart(nD, dataset, decimalFormat, width, height, title, fontTitleSize, fontContentSize, fontBottomSize);
	}
	
	/**
	 * 获取柱状图、结构图、B线图
	 * 
	 * @param nD 2DB线 or 3DB线
	 * @param dataset 
	 * @param title 
	 * @param xTitle
	 * @param yTitle
	 * @param plotOrientation
	 * @param tooltips
	 * @param xTitleFont
	 * @param xCategoryFont
	 * @param yTitleFont
	 * @param topTitleFont
	 * @param bottomTitleFont
	 * @return ChartPanel
	 */
	public static ChartPanel getBarChart(int nD,CategoryDataset dataset,String title,String xTitle,String yTitle,PlotOrientation plotOrientation,boolean tooltips,Font xTitleFont,Font xCategoryFont,Font yTitleFont,Font topTitleFont,Font bottomTitleFont) {
		return SwingChartsService.getBarChart(nD, dataset, title, xTitle, yTitle, plotOrientation, tooltips, xTitleFont, xCategoryFont, yTitleFont, topTitleFont, bottomTitleFont);
	}
	
	/**
	 * 获取时间序列线图
	 * 
	 * @param title
	 * @param xTitle
	 * @param yTitle
	 * @param xydataset
	 * @param tooltips
	 * @param xTitleFont
	 * @param xCategoryFont
	 * @param yTitleFont
	 * @param topTitleFont
	 * @param bottomTitleFont
	 * @return ChartPanel
	 */
	public static ChartPanel getTimeSeriesChart(String title,String xTitle,String yTitle,XYDataset xydataset,boolean tooltips,Font xTitleFont,Font xCategoryFont,Font yTitleFont,Font topTitleFont,Font bottomTitleFont) {
		return SwingChartsService.getTimeSeriesChart(title, xTitle, yTitle, xydataset, tooltips, xTitleFont, xCategoryFont, yTitleFont, topTitleFont, bottomTitleFont);
	}
	
	/**
	 * 获取雷达图
	 * 
	 * @param datasetSpider
	 * @param maxValue	满分价
	 * @param drawRing	是否绘制底部按分数的环
	 * @param ringNum	按分数得环次数
	 * @param lablePrefix
	 * @param lableSuffix
	 * @param title
	 * @param titleFont
	 * @param createLegend
	 * @return
	 */
	public static ChartPanel getSpiderChart(DefaultCategoryDataset datasetSpider,double maxValue,boolean drawRing,int ringNum,String lablePrefix,String lableSuffix,String title,Font titleFont,boolean createLegend) {
		return SwingChartsService.getSpiderChart(datasetSpider, maxValue, drawRing, ringNum, lablePrefix, lableSuffix, title, titleFont, createLegend);
	}
	
	/**
	 * 设置时间序列数据集
	 * @param timeseries 
	 * @return
	 */
	public static XYDataset getTimeSeriesCollection(TimeSeries ... timeseries){
		return SwingChartsService.getTimeSeriesCollection(timeseries);
	}

	/**
	 * 生成图片<br>
	 * @param outputPath 输出路径
	 * @param jfreechart
	 * @param width
	 * @param height
	 */
	public static void charts2Image(String outputPath,JFreeChart jfreechart,int width,int height) {
		// The parent directory is created when missing; write errors are thrown as
		// UncheckedIOException, so callers learn that the file was not written.
		SwingTools.charts2Image(outputPath, jfreechart, width, height);
	}
	
	/**
	 * Returns the chart held in the static field of SwingChartsService, so it reflects whichever
	 * chart method ran most recently; before any chart is built it may not hold a chart at all.
	 */
	public static JFreeChart getJFreeChart() {
		return SwingChartsService.jfreechart;
	}
	
	public static void main(String[] args) {
		JFrame jf = new JFrame();
	    initJFrame(jf, false, 400, 400, null, JFrame.EXIT_ON_CLOSE, true);
		DefaultPieDataset datasetPie = new DefaultPieDataset();
		datasetPie.setValue("已完成",123);
		datasetPie.setValue("已开始",500);
		datasetPie.setValue("未开始",500);
		
		DefaultCategoryDataset datasetBar1 = new DefaultCategoryDataset();
		datasetBar1.addValue(100, "地球", "耕地");
		datasetBar1.addValue(100, "火星", "耕地");
		datasetBar1.addValue(100, "月球", "耕地");
		
		datasetBar1.addValue(200, "地球", "高原");
		datasetBar1.addValue(200, "火星", "高原");
		datasetBar1.addValue(200, "月球", "高原");
		
		datasetBar1.addValue(500, "地球", "湖泊");
		datasetBar1.addValue(500, "火星", "湖泊");
		datasetBar1.addValue(500, "月球", "湖泊");
		
		datasetBar1.addValue(300, "地球", "高山");
		datasetBar1.addValue(300, "火星", "高山");
		datasetBar1.addValue(300, "月球", "高山");
		
		datasetBar1.addValue(400, "地球", "丘陵");
		datasetBar1.addValue(400, "火星", "丘陵");
		datasetBar1.addValue(400, "月球", "丘陵");
		
		DefaultCategoryDataset datasetBar2 = new DefaultCategoryDataset();
		datasetBar2.addValue(100, "耕地", "地球");
		datasetBar2.addValue(100, "耕地", "火星");
		datasetBar2.addValue(100, "耕地", "月球");
		
		datasetBar2.addValue(200, "高原", "地球");
		datasetBar2.addValue(200, "高原", "火星");
		datasetBar2.addValue(200, "高原", "月球");
		
		datasetBar2.addValue(500, "湖泊", "地球");
		datasetBar2.addValue(500, "湖泊", "火星");
		datasetBar2.addValue(500, "湖泊", "月球");
		
		datasetBar2.addValue(300, "高山", "地球");
		datasetBar2.addValue(300, "高山", "火星");
		datasetBar2.addValue(300, "高山", "月球");
		
		datasetBar2.addValue(400, "丘陵", "地球");
		datasetBar2.addValue(400, "丘陵", "火星");
		datasetBar2.addValue(400, "丘陵", "月球");
		
		// Each Month may be added to a series only once; adding the same month twice makes the
		// series reject it.
		TimeSeries timeseries = new TimeSeries("山东粮食产量", Month.class);
		timeseries.add(new Month(4,2018), 2357890);
		timeseries.add(new Month(5,2018), 2357890);
		timeseries.add(new Month(6,2018), 2357890);
		timeseries.add(new Month(7,2018), 2357890);
		timeseries.add(new Month(8,2018), 2539000);
		timeseries.add(new Month(9,2018), 2426999);
		timeseries.add(new Month(10,2018), 2230048);
		timeseries.add(new Month(11,2018), 2318000);
		timeseries.add(new Month(12,2018), 2395999);
		
		timeseries.add(new Month(1,2019), 2429000);
		timeseries.add(new Month(2,2019), 2386999);
		timeseries.add(new Month(3,2019), 2373000);
		timeseries.add(new Month(4,2019), 2439000);
		timeseries.add(new Month(5,2019), 2398000);
		timeseries.add(new Month(6,2019), 2378486);
		

		TimeSeries timeseries1 = new TimeSeries("河北粮食产量", Month.class);
		timeseries1.add(new Month(4,2018), 2115451);
		timeseries1.add(new Month(5,2018), 2240999);
		timeseries1.add(new Month(6,2018), 2225999);
		timeseries1.add(new Month(7,2018), 2195557);
		timeseries1.add(new Month(8,2018), 2165758);
		timeseries1.add(new Month(9,2018), 2123454);
		timeseries1.add(new Month(10,2018), 2017895);
		timeseries1.add(new Month(11,2018), 2060999);
		timeseries1.add(new Month(12,2018), 2108456);
		
		timeseries1.add(new Month(1,2019), 2117454);
		timeseries1.add(new Month(2,2019), 2894156);
		timeseries1.add(new Month(3,2019), 2095999);
		timeseries1.add(new Month(4,2019), 2894651);
		timeseries1.add(new Month(5,2019), 2115999);
		timeseries1.add(new Month(6,2019), 2098465);

		// The returned dataset is discarded here, so the two series are built but never drawn in
		// this demo.
		SwingChartsService.getTimeSeriesCollection(timeseries,timeseries1);
		
		DefaultCategoryDataset datasetSpider = new DefaultCategoryDataset();
		String key1 = "张三";
		datasetSpider.addValue(90, key1, "月评论");
		datasetSpider.addValue(30, key1, "月发文");
		datasetSpider.addValue(85, key1, "月活跃");
		datasetSpider.addValue(10, key1, "月充值");
		datasetSpider.addValue(20, key1, "月风险");
		String key2 = "李四";
		datasetSpider.addValue(50, key2, "月评论");
		datasetSpider.addValue(80, key2, "月发文");
		datasetSpider.addValue(95, key2, "月活跃");
		datasetSpider.addValue(99, key2, "月充值");
		datasetSpider.addValue(9, key2, "月风险");
		
		// A maxValue of 100 with 5 rings gives rings at every 20 points; null prefix and suffix
		// are passed straight through for the chart service to handle.
		jf.add(getSpiderChart(datasetSpider, 100, true, 5, null, null, "用户多维度评分", new Font("楷体", Font.BOLD, 15), false));
		
		// Works only because getSpiderChart above has just set the shared chart; moving this call
		// before any chart is built, or building another chart first, changes what gets written.
		charts2Image("d:/cccaaa.png", SwingService.getJFreeChart(), 500, 500);
		jf.validate(); // 窗体已显示，添加图表后重新布局（放在生成图片之后，避免与界面线程同时绘制同一图表）
		

	}

}
