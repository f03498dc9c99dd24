/*
 * Checks the instance-style SwingService facade through its chart, comp and tools members and its
 * VFlowLayout. The chart test builds six JFreeChart panels from shared datasets and compares size,
 * title and fonts. The component test reads back text, font, colour and scroll settings. The tools
 * test loads a classpath image, paints it, snapshots a component to a file and simulates a mouse
 * drag. The layout test measures a panel that stacks three fixed-size labels.
 */
package com.pelbezo.swing;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import com.pelbezo.charts.ChartsServiceTest;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.SpiderWebPlot;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.TimeSeries;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SwingServiceTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Shared font and orientation, so later assertions can compare fonts by equality.
	 */
	static final Font F = new Font("Dialog", Font.BOLD, 13);
	static final PlotOrientation V = PlotOrientation.VERTICAL;

	@Test
	public void chartForwardsBuildSizedPanels() {
		DefaultPieDataset pie = ChartsServiceTest.pie();
		DefaultCategoryDataset cat = ChartsServiceTest.cat();
		TimeSeries[] ts = ChartsServiceTest.time();
		ChartPanel[] ps = {
				SwingService.chart.getChartPie(2, pie, "0%", 300, 200, "饼", "Dialog", 1, 14, "Dialog", 0, 10, "Dialog", 0, 9),
				SwingService.chart.getChartPie(3, pie, "0%", 300, 200, "饼", 14, 10, 9),
				SwingService.chart.getChartBar(2, cat, 300, 200, "柱", "x", "y", V, false, F, F, F, F, F),
				SwingService.chart.getChartSeriesTime(ts, 300, 200, "时", "x", "y", false, F, F, F, F, F),
				SwingService.chart.getChartSeries(2, cat, 300, 200, "线", "x", "y", V, true, false, F, F, F),
				SwingService.chart.getChartSpider(cat, 300, 200, 100, true, 5, "", "", "蛛", F, F, false, F, Color.BLACK, Color.GREEN) };
		// Expected titles, one character per panel in array order.
		String titles = "饼饼柱时线蛛";
		for (int i = 0; i < ps.length; i++) {
			assertEquals(new Dimension(300, 200), ps[i].getPreferredSize());
			assertEquals(titles.substring(i, i + 1), ps[i].getChart().getTitle().getText());
		}
		// After the six builds, getChartJFree gives back the spider chart, the last one made.
		assertSame(ps[5].getChart(), SwingService.chart.getChartJFree());
		assertEquals(F, ps[2].getChart().getTitle().getFont());
		SpiderWebPlot spider = (SpiderWebPlot) ps[5].getChart().getPlot();
		assertEquals(F, spider.getLabelFont());
		// The final colour argument becomes the spider plot's axis line paint.
		assertEquals(Color.GREEN, spider.getAxisLinePaint());
	}

	@Test
	public void compForwardsSetTextFontAndSize() {
		JLabel l = SwingService.comp.getJLabel("名", F, Color.RED);
		assertEquals("名", l.getText());
		assertEquals(F, l.getFont());
		assertEquals(Color.RED, l.getForeground());
		JRadioButton r = SwingService.comp.getJRadioButton("选", false, F, Color.BLUE);
		assertEquals("选", r.getText());
		// Passing false leaves the radio button non-opaque.
		assertFalse(r.isOpaque());
		assertEquals(Color.BLUE, r.getForeground());
		JTextArea t = SwingService.comp.getJTextArea("文", 3, 7, true, false, F, true, false);
		// Rows 3 and columns 7 are set as given; of the boolean flags, one turns line wrap on and
		// another turns editing off.
		assertEquals(3, t.getRows());
		assertEquals(7, t.getColumns());
		assertEquals("文", t.getText());
		assertFalse(t.isEditable());
		assertTrue(t.getLineWrap());
		// 行或列为 0 时用默认大小
		assertEquals(0, SwingService.comp.getJTextArea("", 0, 7, true, true, F, false, false).getColumns());
		JScrollPane s = SwingService.comp.getJScrollPanel(t, 120, 80, false, null,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, 9);
		// The scroll pane wraps the text area itself as its view, with a preferred size of 120 by
		// 80 and a vertical unit increment of 9.
		assertEquals(new Dimension(120, 80), s.getPreferredSize());
		assertSame(t, s.getViewport().getView());
		assertEquals(9, s.getVerticalScrollBar().getUnitIncrement());
		ButtonGroup g = new ButtonGroup();
		g.add(r);
		g.add(new JRadioButton());
		// setButtonsEnabled reaches every button in the group, including one never made through
		// comp.
		SwingService.comp.setButtonsEnabled(g, false);
		for (AbstractButton b : java.util.Collections.list(g.getElements()))
			assertFalse(b.isEnabled());
	}

	@Test
	public void toolsReadPaintSnapshotAndDrag() throws Exception {
		// t.png is a test resource two pixels wide, found relative to this class; a missing name
		// yields null rather than an exception.
		assertEquals(2, SwingService.tools.getImage(SwingServiceTest.class, "t.png").getWidth(null));
		assertNull(SwingService.tools.getImage(SwingServiceTest.class, "none.png"));
		// 图片路径相对组件自身的类
		JPanel p = new JPanel() {
		};
		p.setSize(4, 4);
		BufferedImage b = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
		SwingService.tools.paintComponentMethodBody(b.getGraphics(), p, "t.png");
		// The corner pixel at 3,3 reads red although the image is only two pixels wide, so the
		// painted image covers the 4 by 4 panel.
		assertEquals(0xFF0000, b.getRGB(3, 3) & 0xFFFFFF);

		File f = tmp.newFile("c.png");
		SwingService.tools.component2Image(new JLabel("x"), "png", 30, 20, f.getPath());
		// The label is rendered at 30 by 20 and written as png to the temp file.
		assertEquals(20, ImageIO.read(f).getHeight());

		JPanel q = new JPanel();
		q.setLocation(10, 10);
		SwingService.tools.setMouseDragComponent(q);
		q.dispatchEvent(new MouseEvent(q, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
		q.dispatchEvent(new MouseEvent(q, MouseEvent.MOUSE_DRAGGED, 0, 0, 15, 25, 1, false));
		// Pressing at 5,5 and dragging to 15,25 moves the panel by the 10,20 difference, from
		// 10,10 to 20,30.
		assertEquals(new Point(20, 30), q.getLocation());
	}

	@Test
	public void vFlowLayoutStacksComponents() {
		// VFlowLayout is an instance field, so a SwingService is created just to reach it.
		JPanel p = new JPanel(new SwingService().VFlowLayout);
		p.setBorder(BorderFactory.createEmptyBorder(2, 3, 4, 5));
		int[] w = { 50, 80, 40 }, h = { 10, 20, 30 };
		for (int i = 0; i < 3; i++) {
			JLabel c = new JLabel();
			c.setPreferredSize(new Dimension(w[i], h[i]));
			p.add(c);
		}
		// 最宽组件 80 + 边距；高度 60 + 两个间隙 + 边距
		assertEquals(new Dimension(88, 76), p.getPreferredSize());
		p.setSize(200, 200);
		p.doLayout();
		// Each label keeps its preferred size at the left inset 3. y starts at the top inset 2 and
		// advances by height plus a gap of 5: 2, then 2+10+5=17, then 17+20+5=42. The gap follows
		// from the preferred height: 76 = 60 + 2 + 4 + 2×5.
		int[] y = { 2, 17, 42 };
		for (int i = 0; i < 3; i++) {
			Component c = p.getComponent(i);
			assertEquals(new Rectangle(3, y[i], w[i], h[i]), c.getBounds());
		}
	}
}
