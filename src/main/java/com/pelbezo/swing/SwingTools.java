package com.pelbezo.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * SwingTools 工具类
 */
class SwingTools {
	/**
	 * 获取窗体坐标
	 * @param JFrameWidth
	 * @return Xposition
	 */
	static int getWindowsCenterComponentX(int JFrameWidth) {
		Toolkit kit = Toolkit.getDefaultToolkit(); // 定义工具包
		Dimension screenSize = kit.getScreenSize(); // 获取屏幕的尺寸
		int screenWidth = screenSize.width / 2; // 获取屏幕的宽
		return screenWidth - JFrameWidth / 2;
	}

	/**
	 * 获取窗体坐标
	 * @param JFrameHeight
	 * @return Yposition
	 */
	static int getWindowsCenterComponentY(int JFrameHeight) {

		Toolkit kit = Toolkit.getDefaultToolkit(); // 定义工具包
		Dimension screenSize = kit.getScreenSize(); // 获取屏幕的尺寸
		int ScreenHeight = screenSize.height / 2;// 获取屏幕的高
		return ScreenHeight - JFrameHeight / 2;
	}

	/**
	 * 【慎用】，修改全局组件样式
	 * @param Nimbus
	 */
	public static void setSwingBeautifyComponents(String Nimbus) {
		try {

			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if (Nimbus.equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
	 * 左上角图标显示。
	 * @param jf，需要显示图标的组件
	 * @param clazz,此处使用静态内部类名,例如=》SImageDest.class，
	 * @param packagePath,文件在项目中的路径,getResource()方法中可用。
	 */
	public static void setJFrameLeftUpIcon(JFrame jf, Class clazz, String packagePath) {

		jf.setIconImage(Toolkit.getDefaultToolkit().getImage(clazz.getResource(packagePath)));
	}

	/**
	 * 以图片形式生成swing组件的快照图片
	 * @param 例:Component c = frame.getContentPane();
	 * @param 例:String imageType = "png", 生成的图片类型
	 * @param 例:int rectangleX = 50, 快照图片的长度
	 * @param 例:int rectangleY = 50, 快照图片的宽度
	 * @param 例:String imageSaveDest = "d:/snapshot.png", 快照路径
	 */
	public static void component2Image(Component component, String imageType, int rectangleX, int rectangleY,
			String imageSaveDest) {
		BufferedImage bi = new BufferedImage(rectangleX, rectangleY, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = bi.createGraphics();
		component.paint(g2d);
		try {
			if (!ImageIO.write(bi, imageType, new File(imageSaveDest)))
				throw new IllegalArgumentException("无法写出 " + imageType + " 格式的图片");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * 设置组件为鼠标可拖动组件，
	 * @param Component frame 此组件挂在按下事件与移动事件。请勿使用与其他组件监听同样的事件。
	 */
	public static void mouseDragComponent(Component comp) {

		// 用于存储 mMousePressed 事件时的鼠标指针位置
		final Point origin = new Point();

		// 注册一个 MousePressed 事件，在事件方法中将 mMousePressed 处的位置的坐标，记录到 origin 中
		comp.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// 记录 MousePressed 时的坐标到 origin 中
				origin.x = e.getX();
				origin.y = e.getY();
			}
		});

		// 注册拖动事件，按偏移移动组件
		comp.addMouseMotionListener(new MouseMotionAdapter() {
			/**
			 * 由于 mouseDragged 会获取新的坐标位置，并将 frame 移动到这个位置
			 * 此处基于上次记录的 origin 位置(即上次的旧位置)
			 * 进行对应的偏移，得到对应的最新的位置，再移动到这个新得到的位置
			 */
			@Override
			public void mouseDragged(MouseEvent e) {
				Point p = comp.getLocation();
				comp.setLocation(p.x + e.getX() - origin.x, p.y + e.getY() - origin.y);
			}
		});
	}

	/**
	 *  图片样式填充
	 * @param Graphics g参考组件的方法体
	 * @param Component comp 需要填充的组件,
	 * @param String pic 图片路径
	 */
	public static void paintComponentMethodBody(Graphics g, Component c, String path) {
		int x = 0;// 显示图片相对于JPanel 的x坐标
		int y = 0;// 显示图片相对于JPanel 的y坐标
		ImageIcon img = new ImageIcon(SwingService.tools.getImage(c.getClass(), path));

		g.drawImage(img.getImage(), x, y, c.getSize().width, c.getSize().height, c);// 必须重写paintComponent方法
	}

	/**
	 * JFrame 快速初始化一个窗口
	 */
	public static void initJFrame(JFrame jframe, boolean setUndecorated, int width, int height, Component component,
			int defaultCloseOperation, boolean setVisible) {
		jframe.setUndecorated(setUndecorated);
		jframe.setSize(width, height);
		jframe.setLocationRelativeTo(component);
		jframe.setDefaultCloseOperation(defaultCloseOperation);
		jframe.setVisible(setVisible);
	}
}
