/* SKELETON: compile-only placeholder, replaced by the real class */
package com.pelbezo.charts;
import org.jfree.chart.plot.SpiderWebPlot;
import org.jfree.data.category.CategoryDataset;
public class SpiderChart extends SpiderWebPlot {
	public SpiderChart(CategoryDataset dataset, double maxValue, boolean drawRing, int ringNum, String labelPrefix, String labelSuffix) { super(dataset); }
}
