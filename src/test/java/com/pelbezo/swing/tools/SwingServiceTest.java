/*
 * Checks the static SwingService in the tools package. Its chart builders give panels of the
 * requested type and title, and charts2Image writes each chart to a PNG of the given size, under a
 * subfolder a that does not exist beforehand. The image helpers load a resource by absolute
 * classpath path, paint it into a component and snapshot a component to a file.
 */
package com.pelbezo.swing.tools;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JPanel;

import com.pelbezo.charts.ChartsServiceTest;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.TimeSeries;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SwingServiceTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	static final Font F = new Font("Dialog", Font.BOLD, 13);

	@Test
	public void chartStaticsBuildPanelsThatWritePng() throws Exception {
		DefaultPieDataset pie = ChartsServiceTest.pie();
		DefaultCategoryDataset cat = ChartsServiceTest.cat();
		TimeSeries[] ts = ChartsServiceTest.time();
		ChartPanel[] ps = {
				SwingService.getPieChart(2, pie, "0%", 300, 200, "饼", "Dialog", 1, 14, "Dialog", 0, 10, "Dialog", 0, 9),
				SwingService.getPieChart(3, pie, "0%", 300, 200, "饼", 14, 10, 9),
				SwingService.getBarChart(3, cat, "柱", "x", "y", PlotOrientation.VERTICAL, false, F, F, F, F, F),
				SwingService.getTimeSeriesChart("时", "x", "y", SwingService.getTimeSeriesCollection(ts), false, F, F, F, F, F),
				SwingService.getSpiderChart(cat, 100, true, 5, null, null, "蛛", F, false) };
		assertEquals(new Dimension(300, 200), ps[0].getPreferredSize());
		// A first argument of 3 yields the 3D pie plot and the 3D bar renderer.
		assertTrue(ps[1].getChart().getPlot() instanceof PiePlot3D);
		assertTrue(ps[2].getChart().getCategoryPlot().getRenderer() instanceof BarRenderer3D);
		// getJFreeChart returns the spider chart, the last one built.
		assertSame(ps[4].getChart(), SwingService.getJFreeChart());
		String titles = "饼饼柱时蛛";
		for (int i = 0; i < ps.length; i++) {
			assertEquals(titles.substring(i, i + 1), ps[i].getChart().getTitle().getText());
			File out = new File(tmp.getRoot(), "a/" + i + ".png");
			// The saved image takes the 320 by 240 passed here, whatever the panel's own size.
			SwingService.charts2Image(out.getPath(), ps[i].getChart(), 320, 240);
			BufferedImage img = ImageIO.read(out);
			assertEquals(320, img.getWidth());
			assertEquals(240, img.getHeight());
		}
	}

	@Test
	public void imagesReadPaintAndSnapshot() throws Exception {
		// The leading slash resolves from the classpath root, reaching the same t.png that the
		// other SwingServiceTest loads by relative name.
		assertEquals(2, SwingService.getImage(SwingServiceTest.class, "/com/pelbezo/swing/t.png").getWidth(null));
		// 按组件自身的类查找图片
		JPanel p = new JPanel() {
		};
		p.setSize(4, 4);
		BufferedImage b = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
		SwingService.paintComponentMethodBody(b.getGraphics(), p, "/com/pelbezo/swing/t.png");
		assertEquals(0xFF0000, b.getRGB(3, 3) & 0xFFFFFF);
		File f = tmp.newFile("c.png");
		SwingService.component2Image(new JLabel("x"), "png", 30, 20, f.getPath());
		// The snapshot is 30 wide, as requested, not the label's own width.
		assertEquals(30, ImageIO.read(f).getWidth());
	}
}
