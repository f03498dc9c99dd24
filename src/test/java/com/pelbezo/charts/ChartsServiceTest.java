/*
 * Checks that the ChartsService builders produce charts with the requested types, fonts, labels
 * and legends and that they render to PNG files of the requested size, that ChartConfig settings
 * reach only charts built after they change, and that SpiderChart labels its rings. The static
 * cat, pie and time factories supply small fixed datasets.
 */
package com.pelbezo.charts;

import static org.junit.Assert.*;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.Month;
import org.jfree.data.time.TimeSeries;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * 图表测试；其数据集也供 swing 包的测试使用
 */
public class ChartsServiceTest {
    /**
     * A fresh temporary directory per test, removed afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    public static final Font F = new Font("Dialog", Font.PLAIN, 12);
    static final PlotOrientation V = PlotOrientation.VERTICAL;

    /**
     * Series s1 takes each category letter's code minus 80, so a to d give 17, 18, 19 and 20;
     * series s2 is 40 everywhere, all well below the spider maximum of 100.
     */
    public static DefaultCategoryDataset cat() {
        DefaultCategoryDataset d = new DefaultCategoryDataset();
        for (String c : new String[] {"a", "b", "c", "d"}) {
            d.addValue(c.charAt(0) - 80, "s1", c);
            d.addValue(40, "s2", c);
        }
        return d;
    }

    /**
     * Values 1 and 3 make A a quarter of the total.
     */
    public static DefaultPieDataset pie() {
        DefaultPieDataset p = new DefaultPieDataset();
        p.setValue("A", 1);
        p.setValue("B", 3);
        return p;
    }

    public static TimeSeries[] time() {
        TimeSeries ts = new TimeSeries("t");
        ts.add(new Month(1, 2019), 1);
        ts.add(new Month(2, 2019), 3);
        return new TimeSeries[] {ts};
    }

    @Test
    public void buildersGiveChartsThatRenderAsPng() throws Exception {
        DefaultPieDataset pie = pie();
        JFreeChart p2 = ChartsService.getPieChart(2, pie, "0.00%", 300, 200, "饼",
                "Dialog", Font.BOLD, 14, "Dialog", 0, 10, "Dialog", 0, 9);
        assertFalse(p2.getPlot() instanceof PiePlot3D);
        assertEquals(new Font("Dialog", Font.BOLD, 14), p2.getTitle().getFont());
        // A is 1 of 4, so the 0.00% pattern yields 25.00% after the key and two spaces.
        assertEquals("A  25.00%", ((PiePlot) p2.getPlot()).getLabelGenerator().generateSectionLabel(pie, "A"));
        // The shorter overload takes only font sizes; passing 3 gives a 3D pie.
        JFreeChart p3 = ChartsService.getPieChart(3, pie, "0%", 300, 200, "饼", 14, 10, 9);
        assertTrue(p3.getPlot() instanceof PiePlot3D);
        assertEquals(9, p3.getLegend().getItemFont().getSize());
        JFreeChart bar = ChartsService.getBarChart(3, cat(), "柱", "x", "y", V, false, F, F, F, F, F);
        assertTrue(bar.getCategoryPlot().getRenderer() instanceof BarRenderer3D);
        JFreeChart ts = ChartsService.getSeriesChartTime(time(), "时", "x", "y", false, F, F, F, F, F);
        JFreeChart line = ChartsService.getSeriesChart(2, cat(), "线", "x", "y", V, true, false, F, F, F);
        JFreeChart spider = ChartsService.getSpiderChart(cat(), 100, true, 5, "", "", "蛛", F, F, false,
                F, Color.BLACK, Color.GREEN);
        // The static jfreechart field holds the chart most recently built.
        assertSame(spider, ChartsService.jfreechart);
        // maxValue 100 reaches the SpiderChart plot unchanged.
        assertEquals(100, ((SpiderChart) spider.getPlot()).getMaxValue(), 0);
        // 图例开关：关时无图例，开时只有一个用底部字体的图例
        assertEquals(0, spider.getSubtitleCount());
        JFreeChart legend = ChartsService.getSpiderChart(cat(), 100, true, 5, "", "", "蛛", F, F, true,
                F, Color.BLACK, Color.GREEN);
        assertEquals(1, legend.getSubtitleCount());
        assertEquals(F, legend.getLegend().getItemFont());
        int i = 0;
        // Every built chart is written to a new nested path, and the read-back image must have the
        // requested 320 x 240 size.
        for (JFreeChart c : new JFreeChart[] {p2, p3, bar, ts, line, spider}) {
            // 父目录不存在时先创建
            File out = new File(tmp.getRoot(), "a/b/" + i++ + ".png");
            ChartsService.charts2Image(out.getPath(), c, 320, 240);
            BufferedImage img = ImageIO.read(out);
            assertEquals(320, img.getWidth());
            assertEquals(240, img.getHeight());
        }
        // 写入失败时抛出
        try {
            // Using the temporary root directory itself as the file name makes the write fail,
            // which must surface as UncheckedIOException.
            ChartsService.charts2Image(tmp.getRoot().getPath(), spider, 10, 10);
            fail();
        } catch (UncheckedIOException e) {
        }
    }

    @Test
    public void chartConfigStylesOnlyLaterCharts() {
        // Built before any ChartConfig change, this chart must keep the light gray background.
        JFreeChart before = ChartsService.getBarChart(2, cat(), "柱", "x", "y", V, false, F, F, F, F, F);
        BasicStroke stroke = new BasicStroke(3);
        // ChartConfig holds static settings, so the finally block restores light gray and a null
        // stroke for other tests in the same JVM.
        ChartConfig.setBackgroundPaint(Color.PINK);
        ChartConfig.setOutlineStroke(stroke);
        try {
            JFreeChart[] later = {
                    ChartsService.getPieChart(2, pie(), "0%", 300, 200, "饼", 14, 10, 9),
                    ChartsService.getBarChart(2, cat(), "柱", "x", "y", V, false, F, F, F, F, F),
                    ChartsService.getSeriesChartTime(time(), "时", "x", "y", false, F, F, F, F, F),
                    ChartsService.getSeriesChart(3, cat(), "线", "x", "y", V, true, false, F, F, F)};
            for (JFreeChart c : later) {
                assertEquals(Color.PINK, c.getPlot().getBackgroundPaint());
                // assertSame shows the stroke object itself is passed on to each plot.
                assertSame(stroke, c.getPlot().getOutlineStroke());
            }
            assertEquals(Color.LIGHT_GRAY, before.getPlot().getBackgroundPaint());
        } finally {
            ChartConfig.setBackgroundPaint(Color.LIGHT_GRAY);
            ChartConfig.setOutlineStroke(null);
        }
    }

    @Test
    public void spiderDrawsLabelledRings() {
        final List<String> seen = new ArrayList<>();
        // Rec overrides drawRingLabel to record each label text, then still draws it.
        class Rec extends SpiderChart {
            Rec(double max, boolean ring, int n, String pre, String suf) {
                super(cat(), max, ring, n, pre, suf);
            }

            @Override
            protected void drawRingLabel(Graphics2D g2, String label, double x, double y) {
                seen.add(label);
                super.drawRingLabel(g2, label, x, y);
            }
        }
        // createBufferedImage runs draw, which produces the ring labels.
        new JFreeChart(new Rec(100, true, 5, "<", "分")).createBufferedImage(200, 200);
        // Max 100 over 5 rings gives steps of 20, wrapped in the < prefix and 分 suffix.
        assertEquals(Arrays.asList("<20分", "<40分", "<60分", "<80分", "<100分"), seen);
        seen.clear();
        // Null prefix and suffix add nothing, and 10 / 3 rounds to 3.33 and 6.67 while 10 shows
        // without decimals.
        new JFreeChart(new Rec(10, true, 3, null, null)).createBufferedImage(200, 200);
        assertEquals(Arrays.asList("3.33", "6.67", "10"), seen);
        seen.clear();
        // With rings off no label is drawn at all.
        new JFreeChart(new Rec(100, false, 5, "", "")).createBufferedImage(200, 200);
        assertTrue(seen.isEmpty());
    }
}
