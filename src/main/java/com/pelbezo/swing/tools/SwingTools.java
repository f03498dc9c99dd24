package com.pelbezo.swing.tools;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;

import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;

/**
 * SwingTools
 */
class SwingTools {

	/*****************************************************************************************/
	/************************************* Swing相关方法 **************************************/
	/*****************************************************************************************/
	/**
	 * 获取窗口组件X坐标
	 * @param width 组件宽
	 * @return 组件X坐标
	 */
	static int getWindowsCenterComponentX(int width) {
		Toolkit kit = Toolkit.getDefaultToolkit();
		//获取屏幕尺寸
		Dimension screenSize = kit.getScreenSize();
		//获取屏幕宽度的一半
		int screenWidth = screenSize.width / 2;
		//窗口居中,组件可移动位置=屏幕宽度/2-组件宽度/2
		return screenWidth - width / 2 ;
	}
	
	/**
	 * 获取窗口组件Y坐标
	 * @param height 组件高
	 * @return 组件Y坐标
	 */
	static int getWindowsCenterComponentY(int height) {
		Toolkit kit = Toolkit.getDefaultToolkit();
		//获取屏幕尺寸
		Dimension screenSize = kit.getScreenSize();
		//获取屏幕高度的一半
		int screenHeight = screenSize.height / 2;
		//窗口居中,组件可移动位置=屏幕高度/2-组件高度/2
		return screenHeight - height / 2;
	}
	
	/**
	 * 美化Swing窗口
	 * @param Nimbus
	 * 调用方式：
	 * tools.setSwingBeautifyComponents("Nimbus")
	 */
	public static void setSwingBeautifyComponents(String Nimbus){
		try{
			for(UIManager.LookAndFeelInfo info:UIManager.getInstalledLookAndFeels()){
				// Comparing from the argument side means a null name throws, and the catch below
				// swallows it.
				if(Nimbus.equals(info.getName())){
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		}catch(Exception e){
			// Any failure while setting the look and feel is only printed, leaving the previous
			// look and feel active.
			System.out.println(e);
		}
	}
	
	
	/**
	 * 设置容器左上角图标
	 * @param frame
	 * @param clazz
	 * @param packagePath
	 */
	public static void setJFrameLeftUpIcon(JFrame frame,Class clazz,String packagePath){
		//创建组件对象
	    Toolkit toolkit = Toolkit.getDefaultToolkit();
	    //获取图片路径
	    URL url = clazz.getResource(packagePath); 
	    //获取图片对象
	    Image img = toolkit.getImage(url);
	    //设置容器左上角图标
	    frame.setIconImage(img);  
	}
	
	/**
	 * 读取图片
	 * @param clazz 组件类
	 * @param path  图片路径
	 * @return Image对象
	 */
	public static Image getImage(Class clazz,String path) {
		Image bi = null;
		URL u;
		try {
			// getResource returns null when the path is not found; then no image is read.
			u = clazz.getResource(path);
			bi = u == null ? null : ImageIO.read(u);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Null when the path is not found or reading fails with an IOException.
		return bi;
	}
	
	/**
	 * 设置组件可拖动<br>
	 * 在Swing容器中动态设置组件可拖动
	 * 
	 * @param comp 组件
	 */
	public static void mouseDragComponent(Component comp) {
		// One shared point per component holds where the press landed, in component coordinates.
		final Point origin = new Point();
		//鼠标监听器
		comp.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				origin.x = e.getX();
				origin.y = e.getY();
			}
		});
		//鼠标动作监听器
		comp.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseDragged(MouseEvent e) {
				Point p = comp.getLocation();
				// Event coordinates are relative to the component, so the offset from the press
				// point is added to its current location, keeping the grabbed spot under the
				// cursor.
				comp.setLocation(p.x + e.getX() - origin.x, p.y + e.getY() - origin.y);
			}
		});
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
		int x = 0;
		int y = 0;
		// The image is looked up relative to the runtime class of comp, so a subclass in another
		// package resolves the relative path from its own package.
		ImageIcon icon = new ImageIcon(SwingService.getImage(comp.getClass(), path));
		g.drawImage(icon.getImage(), x, y, comp.getSize().width, comp.getSize().height, comp);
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
		frame.setUndecorated(Undecorated);
		frame.setSize(initWidth,initHeight);
		// A null argument centres the frame on the screen; it uses the size just set, so setSize
		// has to come first.
		frame.setLocationRelativeTo(LocationRelativeTo);
		frame.setDefaultCloseOperation(DefaultCloseOperation);
		frame.setVisible(Visible);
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
	public static void component2Image(Component comp, String imageFormat,int width,int height,String imageOutputPath) {
		BufferedImage bi= new BufferedImage(width,height,
				BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d =bi.createGraphics();
		// The graphics context is never disposed.
		comp.paint(g2d);
		try {
			// If no writer exists for imageFormat, ImageIO.write returns false; that is reported
			// as an IllegalArgumentException, and a write failure as an UncheckedIOException.
			if (!ImageIO.write(bi, imageFormat, new File(imageOutputPath)))
				throw new IllegalArgumentException("无法写出 " + imageFormat + " 格式的图片");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	/**
	 * 生成图片<br>
	 * @param outputPath 输出路径
	 * @param jfreechart 2D报表图
	 * @param width 宽
	 * @param height 高
	 */
	public static void charts2Image(String outputPath,JFreeChart jfreechart,int width,int height) {
		FileOutputStream out = null;
		try {
			File outFile = new File(outputPath);
// 如果文件路径所在的目录不存在，则创建目录
			File parent = outFile.getParentFile();
			// A bare file name has no parent, so nothing is created in that case.
			if (parent != null && !parent.exists()) {
				parent.mkdirs();
			}
// 输出文件
			out = new FileOutputStream(outputPath);
// 保存为PNG文件

			ChartUtilities.writeChartAsPNG(out, jfreechart, width,height);

			out.flush();

		} catch (FileNotFoundException e) {
			throw new UncheckedIOException(e);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} finally {
			try {
				// Null when opening the stream failed; close errors are ignored.
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
			}
		}
	}
	
}
