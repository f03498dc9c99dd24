package com.pelbezo.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 * 关于一些Java组件的简单使用的类 ，同样属于可以单独用的类
 * 
 */
class SwingComp {
	/**
	 * 此方法为获得一个普通的文本标签
	 * 
	 * @param jlabel  		传入字符串：标签的文本
	 * @param font    		传入字体类型：标签的文本字体
	 * @param fontcolor 	传入文本字体颜色类型：标签的字体颜色（rgb或者颜色类型皆可，主要是前景）
	 */
	public static JLabel getJLabel(String jlabel,Font font,Color fontcolor)
	{
		JLabel label = new JLabel(jlabel);
		label.setFont(font);
		label.setForeground(fontcolor);
		return label;
	}
	
	// 此方法为设置一组按钮的可用与不可用
	public static void setButtonsEnabled(ButtonGroup group, boolean status) {
		Enumeration<AbstractButton> e = group.getElements(); 
		while (e.hasMoreElements()) {
		(e.nextElement()).setEnabled(status);
	}
	}
	
	/**
	 * 此方法为得到一个简单的JTextArea，非常的简单
	 * 
	 * @param text  : JTextArea 文本域的文字    
	 * @param rows  : 文本域的最佳的行数        
	 * @param columns              	: 文本域最佳的列数  （如果行或列为0，则使用默认的）
	 * @param isOpaque             	: 是否不透明
	 * @param canEdit:是否可编辑
	 * @param fontStyle 	: 字体
	 * @param untruncated: 是否自动换行
	 * @param slidelessLine: 是否以单词边界换行
	 */
	public static JTextArea getJTextArea(String text,int rows,int columns, boolean isOpaque,boolean canEdit,Font fontStyle,boolean untruncated,boolean slidelessLine)
	{
		JTextArea ta = null;
		if(rows!=0&&columns!=0)// 设置文本域的指定行数与列数
			ta = new JTextArea(rows,columns);
		else
			ta = new JTextArea();
		ta.setOpaque(isOpaque);
		ta.setText(text);
		ta.setEditable(canEdit);
		ta.setFont(fontStyle);
		ta.setLineWrap(untruncated); //自动换行
		ta.setWrapStyleWord(slidelessLine); //自动断字
		return ta;
	}
	/**
	 * 获得一个滚动条面板，用于 JScrollPane 使用
	 * 
	 * 比如说文本域就很多时候需要滚动条面板
	 * 
	 * @param comp 			: 需要填充进去的Component 主面板
	 * @param width			: 滚动面板的宽（宽或高为0时不设置大小）
	 * @param height		: 滚动面板的高
	 * @param isOpaque		: 面板及视口是否不透明
	 * @param border		: 滚动面板的边框
	 * @param VerticalScrollBarPolicy 	: 竖向滚动条何时出现
	 * @param sensitive		: 滚动量，鼠标的敏感度
	 */
	public static JScrollPane getJScrollPanel(Component comp,int width,int height,boolean isOpaque,Border border,int VerticalScrollBarPolicy,int sensitive)
	{
		JScrollPane jsp = new JScrollPane(comp); 
		if(width!=0&&height!=0) 
			jsp.setPreferredSize(new Dimension(width,height));// 设置滚动面板大小 
		jsp.setOpaque(isOpaque);
		jsp.setBorder(border);
		jsp.getViewport().setOpaque(isOpaque);
		jsp.setVerticalScrollBarPolicy(VerticalScrollBarPolicy); 
		jsp.getVerticalScrollBar().setUnitIncrement(sensitive);
		return jsp;
	}
	/**
	 * 获取一个 JRadioButton 类
	 * 
	 * @param title			: JRadioButton 的名字
	 * @param isOpaque		: 是否不透明
	 * @param font			: 字体
	 * @param color			: 字体颜色
	 * @return JRadioButton
	 */
	public static JRadioButton getJRadioButton(String title,boolean isOpaque,Font font,Color color)
	{
		JRadioButton jrb = new JRadioButton(title);
		jrb.setOpaque(isOpaque);
		jrb.setFont(font);
		jrb.setForeground(color);
		return jrb;
	}
}
