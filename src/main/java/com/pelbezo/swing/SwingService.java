/*
 * SwingService is a facade over the package-private helpers SwingTools, SwingComp and SwingCharts,
 * and over SysImageService for image loading. Each static method in the nested classes tools, comp
 * and chart calls one static method or reads one static field in those helpers and adds no logic
 * of its own. An instance of SwingService also carries a SwingCharts, a SwingComp and a
 * SwingVFlowLayout of its own. The static facades never use these instance fields. main builds a
 * frame and several sample datasets, then adds a spider chart to the frame that is already
 * visible.
 */
package com.pelbezo.swing;

import com.pelbezo.system.image.SysImageService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Paint;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.Month;
import org.jfree.data.time.TimeSeries;

public class SwingService{
	public SwingCharts swingCharts;
	public SwingComp swingComp;
	public SwingVFlowLayout VFlowLayout = new SwingVFlowLayout();
	/**
	 * Each SwingService gets new SwingCharts and SwingComp objects here, while VFlowLayout is
	 * created at its declaration. None of the static nested classes read these fields, so a caller
	 * that only uses the static API never needs to construct a SwingService.
	 */
	public SwingService() {
		swingCharts = new SwingCharts();
		swingComp = new SwingComp();
	}
	/**
	 * SwingTools has package-private access, so code in other packages can reach these helpers
	 * only through the methods of this class.
	 */
	public static class tools{
		/**
		 * 获取窗体坐标
		 * @param JFrameWidth
		 * @return Xposition
		 */
		public static int getWindowsCenterComponentX(int JFrameWidth) {
			// SwingTools returns half the screen width minus half the frame width, using integer
			// division. With a 1920-pixel screen and a width of 400, the result is 960 - 200 =
			// 760. A width of 401 also gives 760 because 401 / 2 = 200. A frame wider than the
			// screen gets a negative x.
			return SwingTools.getWindowsCenterComponentX(JFrameWidth);
		}
		/**
		 * 获取窗体坐标
		 * @param JFrameHeight
		 * @return Yposition
		 */
		public static int getWindowsCenterComponentY(int JFrameHeight) {
			// The height works the same way as the width: with a 1080-pixel screen and a height of
			// 400, the result is 540 - 200 = 340.
			return SwingTools.getWindowsCenterComponentY(JFrameHeight);
		}
		/**
		 * 【慎用】，修改全局组件样式
		 * @param Nimbus
		 */
		public static void setSwingBeautifyComponents(String Nimbus) {
			// The name is compared case-sensitively with each installed look-and-feel name, and
			// only the first match is applied. With no match, nothing changes. Any exception,
			// including the one a null name causes, is printed rather than thrown. Components that
			// already exist are not refreshed by this call.
			SwingTools.setSwingBeautifyComponents(Nimbus);
		}
		/**
		 * 左上角图标显示。
		 * @param jf，需要显示图标的组件
		 * @param clazz,此处使用静态内部类名,例如=》SImageDest.class，
		 * @param packagePath,文件在项目中的路径,getResource()方法中可用。
		 */
		public static void setJFrameLeftUpIcon(JFrame jf, Class clazz, String packagePath) {
			// packagePath is resolved with Class.getResource, so it is relative to the package of
			// clazz unless it starts with "/".
			SwingTools.setJFrameLeftUpIcon(jf,clazz,packagePath);
		}
		/**
		 * 获取图片文件(项目目录中非存储盘存取)
		 * @param getResourceClass
		 * @param packagePath
		 * @return
		 */
		public static Image getImage(Class getResourceClass,String packagePath) {
			return SysImageService.file2BufferedImage(getResourceClass, packagePath);
		}
		/**
		 * 以图片形式生成swing组件的快照图片
	 	* @param 例:Component c = frame.getContentPane();
		* @param 例:String imageType = "png", 生成的图片类型
		* @param 例:int rectangleX = 50, 快照图片的长度
		* @param 例:int rectangleY = 50, 快照图片的宽度
		* @param 例:String imageSaveDest = "d:/snapshot.png", 快照路径
		 */
		public static void component2Image(Component comp,String imageType,int rectangleX,int rectangleY,String imageSaveDest) {
			// The snapshot is an ARGB image of exactly rectangleX by rectangleY pixels. Parts of
			// the component outside that rectangle are cut off, and area the component does not
			// paint stays transparent. If ImageIO has no writer for imageType, the call throws
			// IllegalArgumentException. An I/O failure is rethrown as UncheckedIOException.
			SwingTools.component2Image(comp, imageType, rectangleX, rectangleY, imageSaveDest);
		}
		/**
		 * 设置组件为鼠标可拖动组件,
		 * @param Component frame 此组件挂在按下事件与移动事件。请勿使用与其他组件监听同样的事件。
		 */
		public static void setMouseDragComponent(Component comp) {
			// A press records the pointer position in the component's own coordinates. Each drag
			// then moves the component by the pointer's offset from that point. Example: pressed
			// at (10,10) and dragged to (15,12), the component moves by (5,2). Because the
			// component moves with the pointer, later drag events stay relative to the same grab
			// point. Every call adds another pair of listeners, so calling it twice on one
			// component doubles each move.
			SwingTools.mouseDragComponent(comp);
		}
		/**
		 *  图片样式填充
		 * @param Graphics g参考组件的方法体
		 * @param Component comp 需要填充的组件,
		 * @param String pic 图片路径
		 */
		public static void paintComponentMethodBody(Graphics g,Component comp,String pic) {
			// The image is loaded again on every paint and is stretched to the component's current
			// size at (0,0). The path is resolved against the component's runtime class, so for a
			// subclass in another package the path is looked up in that subclass's package.
			SwingTools.paintComponentMethodBody(g,comp,pic);
		}
		/**
		 * jframe 快速初始化一个窗体
		 */
		public static void initJFrame(JFrame jframe,boolean setUndecorated,int width, int height,Component component, int defaultCloseOperation,boolean setVisible) {
			// The size is set before setLocationRelativeTo, so centering uses the final size. A
			// null component centers the frame on the screen. setUndecorated is called first
			// because Swing rejects it once the frame is displayable, so an already shown frame
			// cannot be passed here.
			SwingTools.initJFrame(jframe,setUndecorated,width,height,component,defaultCloseOperation,setVisible);
		}
	}
	public static class comp{
		/**
		 * @param text
		 * @param font
		 * @param color
		 * @return 返回一个添加好文字后的JLabel
		 */
		public static JLabel getJLabel(String text, Font font, Color color) {
			return SwingComp.getJLabel(text, font, color);
		}
		/**
		 * 按钮分组设置为启用或关闭
		 * @param buttonGroup
		 * @param enabled
		 */
		public static void setButtonsEnabled(ButtonGroup buttonGroup, boolean enabled) {
			SwingComp.setButtonsEnabled(buttonGroup, enabled);
		}
		/**
		 * jradioButton
		 * @param Text
		 * @param show
		 * @param font
		 * @param color
		 * @return JRadioButton
		 */
		public static JRadioButton getJRadioButton(String Text,boolean show,Font font,Color color) {
			return SwingComp.getJRadioButton(Text, show, font, color);
		}
		/**
		 * JTextArea
		 * @param text
		 * @param rows
		 * @param columns
		 * @param opaque
		 * @param editable
		 * @param font
		 * @param lineWrap
		 * @param wrapStyleWord
		 * @return JTextArea
		 */
		public static JTextArea getJTextArea(String text, int rows, int columns, boolean opaque,boolean Editable, Font font,boolean lineWrap, boolean wrapStyleWord) {
			return SwingComp.getJTextArea(text, rows, columns, opaque, Editable, font, lineWrap, wrapStyleWord);
		}
		/**
		 * 添加滚动面板
		 * @param subPanel
		 * @param scrollPanelWidth
		 * @param scrollPanelHeight,可活动面板的宽度与高度
		 * @param scrollbar_opaque
		 * @param border 
		 * @param verticalScrollBarPolicy 面板垂直方向的滚动策略	- 
					ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED，
					ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER，
					ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS
		 * @param unitIncrement Scrollbar.setUnitIncrement(int newValue) 该值决定
					向上按钮被按下时，面板向上滚动的速度
		 * @return jscrollPane 返回一个
		 */
		public static JScrollPane getJScrollPanel(Component subComp,int scrollPanelWidth,int scrollPanelHeight,boolean scrollbar_opaque,Border border,int verticalScrollBarPolicy,int unitIncrement) {
			return SwingComp.getJScrollPanel(subComp, scrollPanelWidth, scrollPanelHeight, scrollbar_opaque, border, verticalScrollBarPolicy, unitIncrement);
		}
	}
	/**
	 * These overloads and builders pass their arguments straight through to SwingCharts. The
	 * shorter getChartPie takes only font sizes and leaves font names and styles to SwingCharts.
	 */
	public static class chart{
		public static ChartPanel getChartPie(int nd,DefaultPieDataset dataSetPie,String unit,int width, int height, String title,String titleFontName,int titleFontStyle,int titleFontSize,
				String contentFontName,int contentFontStyle,int contentFontSize,String bottomTitleFontName,int bottomTitleFontStyle,int bottomTitleFontSize) {
			return SwingCharts.getPieChart(nd, dataSetPie, unit, width, height, title, titleFontName, titleFontStyle, titleFontSize, contentFontName, contentFontStyle, contentFontSize, bottomTitleFontName, bottomTitleFontStyle, bottomTitleFontSize);
		}
		public static ChartPanel getChartPie(int nd,DefaultPieDataset dataSetPie,String unit,int width, int height, String title, 
				int titleFontSize,int contentFontSize,int bottomTitleFontSize) {
			return SwingCharts.getPieChart(nd, dataSetPie, unit, width, height, title, titleFontSize, contentFontSize, bottomTitleFontSize);
		}
		public static ChartPanel getChartBar(int nd,CategoryDataset dataSetBar,int width, int height, String title, String domainAxisLabel, String rowAxisLabel,
				PlotOrientation orientation,boolean tooltips,
				Font domainAxisTitleFont,
				Font domainAxisLabelFont,
				Font rowaxisTitleFont,
				Font chartTitleFont,
				Font bottomTitleFont
				) {
			return SwingCharts.getBarChart(nd, dataSetBar, width, height, title, domainAxisLabel, rowAxisLabel, orientation, tooltips, 
					domainAxisTitleFont, domainAxisLabelFont, rowaxisTitleFont, chartTitleFont, bottomTitleFont);
		}
		public static ChartPanel getChartSeriesTime(TimeSeries[] time, int width, int height, String title,
				String domainAxisLabel, String rowAxisLabel,
				boolean tooltips,Font domainAxisTitleFont,
				Font domainAxisLabelFont,
				Font rowaxisTitleFont,
				Font chartTitleFont,
				Font bottomTitleFont
				) {
			return SwingCharts.getSeriesChartTime(time, width, height, title, domainAxisLabel, rowAxisLabel, tooltips, domainAxisTitleFont, domainAxisLabelFont, rowaxisTitleFont, chartTitleFont, bottomTitleFont);
		}
		public static ChartPanel getChartSeries(int nd,DefaultCategoryDataset dataSet, int width, int height, String title, String domainAxisLable,
				 String rowAxisLabel, PlotOrientation orientation,
				 boolean legend, boolean tooltips, Font domainAxisTitleFont,
				 Font chartTitleFont, Font domainAxisLabelFont) {
			return SwingCharts.getSeriesChart(nd, dataSet, width, height, title, domainAxisLable, rowAxisLabel, orientation, legend, tooltips, 
					domainAxisTitleFont, chartTitleFont, domainAxisLabelFont);
		}
		public static ChartPanel getChartSpider(DefaultCategoryDataset  datasetSpider, int width, int height, double verticalAxisMaxLength,
				boolean drawRing,int ringNum,String labelPrefix, String labelSuffix, String	title,
				Font	titleFont, Font	bottomTitleFont, boolean	createLegend, Font	labelFont, Color	labelColor,
				Paint  webColor) {
			return SwingCharts.getSpiderChart(datasetSpider, width, height, verticalAxisMaxLength, drawRing, ringNum, 
					labelPrefix, labelSuffix, title, titleFont, bottomTitleFont, createLegend, 
					labelFont, labelColor, webColor);
		}
		/**
		 * The method returns the static field SwingCharts.jfreechart as it is at call time rather
		 * than building a chart, so every caller shares that one object.
		 */
		public static JFreeChart getChartJFree() {
			return SwingCharts.jfreechart;
		}
	}
	
	
	public static void main(String[] args) {
		
			JFrame jf =new JFrame();
			
			// The frame is made visible here with no content, which is why the chart added later
			// needs the validate call at the end of main.
			SwingService.tools.initJFrame(jf, false, 400, 400, null, JFrame.EXIT_ON_CLOSE, true);
		
	DefaultPieDataset datasetPie = new DefaultPieDataset();
	datasetPie.setValue("已完成", 123);
	datasetPie.setValue("已开始", 500);
	datasetPie.setValue("未开始", 500);
		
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
		
	// datasetBar2 holds the same fifteen values as datasetBar1 with row and column keys swapped.
	// It therefore has five rows (series) and three columns (categories), where datasetBar1 has
	// three rows and five columns.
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
	
	// The Month constructor takes the month first and then the year. Each period may appear only
	// once in a TimeSeries, and a duplicate add throws.
	TimeSeries timeseries = new TimeSeries("山东粮食产量", org.jfree.data.time.Month.class);
	timeseries.add(new Month(4,2018), 2357890);
	timeseries.add(new Month(5,2018), 2357890);
	timeseries.add(new Month(6,2018), 2357890);
	timeseries.add(new Month(7,2018), 2357890);
	timeseries.add(new Month(8,2018), 2539000);
	timeseries.add(new Month(9,2018), 2427000-1);
	timeseries.add(new Month(10,2018), 2230048);
	timeseries.add(new Month(11,2018), 2318000);
	timeseries.add(new Month(12,2018), 2396000-1);
	timeseries.add(new Month(1,2019), 2429000);
	timeseries.add(new Month(2,2019), 2387000-1);
	timeseries.add(new Month(3,2019), 2373000);
	timeseries.add(new Month(4,2019), 2439000);
	timeseries.add(new Month(5,2019), 2398000);
	timeseries.add(new Month(6,2019), 2378486);
	TimeSeries timeseries1 = new TimeSeries("河北粮食产量", org.jfree.data.time.Month.class);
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
	
	// There are two rows with seven column keys each. The column order follows the order in which
	// each key was first added.
	DefaultCategoryDataset datasetSeries = new DefaultCategoryDataset();
	
	datasetSeries.addValue(60, "山东", "2013");
	datasetSeries.addValue(30, "山东", "2014");
	datasetSeries.addValue(50, "山东", "2015");
	datasetSeries.addValue(60, "山东", "2016");
	datasetSeries.addValue(50, "山东", "2017");
	datasetSeries.addValue(32,"山东", "2018");
	datasetSeries.addValue(60, "山东", "2019");
	
	datasetSeries.addValue(44, "河北", "2013");
	datasetSeries.addValue(100, "河北", "2014");
	datasetSeries.addValue(62,"河北", "2015");
	datasetSeries.addValue(80, "河北", "2016");
	datasetSeries.addValue(50, "河北", "2017");
	datasetSeries.addValue(70, "河北", "2018");
	datasetSeries.addValue(85, "河北", "2019");


	// There is one row key and five column keys, so the spider chart gets one series over five
	// axes.
	DefaultCategoryDataset datasetSpider = new DefaultCategoryDataset();
	String user=	"张三";
	datasetSpider.addValue( 90 , user, "月评论");
	datasetSpider.addValue( 30 , user, "月发文");
	datasetSpider.addValue( 85 , user, "月活跃");
	datasetSpider.addValue( 10 , user, "月充值");
	datasetSpider.addValue( 20 , user, "月风险");
		
		// JFrame.add places the chart in the content pane's BorderLayout center, so it fills the
		// 400 by 400 frame. The arguments ask for rings, with a ring count of 5 and no legend.
		jf.add(SwingService.chart.getChartSpider(datasetSpider, 400, 400, 100, true, 5, "", "", "用户多维度评分", 
				new Font("楷体",Font.BOLD,15), new Font("楷体",Font.BOLD,15), false, new Font("楷体",Font.BOLD,12),
				Color.BLACK, Color.green));
		jf.validate(); // 窗体已显示，添加图表后重新布局
				
	}
}
