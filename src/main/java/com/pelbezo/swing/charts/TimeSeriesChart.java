/*
 * Builds a time-series chart from an XY dataset in the constructor, with month-year date ticks,
 * the caller's fonts and a ChartPanel. A static helper bundles TimeSeries objects into the dataset
 * it expects.
 */
package com.pelbezo.swing.charts;

import java.awt.Font;
import java.text.SimpleDateFormat;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.xy.XYDataset;

class TimeSeriesChart {
	ChartPanel chartPanel;
	JFreeChart jfreechart = null;

	public TimeSeriesChart(String titleString, String xAxisString, String YAxisString, XYDataset dataset,
			boolean tooltips, Font xFont, Font xtiFont, Font yFont, Font titleFont, Font labFont) {
		// The legend flag is true, so getLegend below is non-null; the final true asks the factory
		// to generate URLs.
		jfreechart = ChartFactory.createTimeSeriesChart(titleString, xAxisString, YAxisString, dataset, true, tooltips,
				true);

		XYPlot xyplot = (XYPlot) jfreechart.getPlot();
		// The cast holds because the time-series factory builds its domain axis as a DateAxis.
		DateAxis dateaxis = (DateAxis) xyplot.getDomainAxis();
		// Tick labels become an abbreviated month name, a dash and a four-digit year, so detail
		// below a month is not shown.
		dateaxis.setDateFormatOverride(new SimpleDateFormat("MMM-yyyy"));

		chartPanel = new ChartPanel(jfreechart, true);

		dateaxis.setLabelFont(xFont);
		dateaxis.setTickLabelFont(xtiFont);

		ValueAxis valueAxis = xyplot.getRangeAxis();
		valueAxis.setLabelFont(yFont);

		jfreechart.getLegend().setItemFont(labFont);
		jfreechart.getTitle().setFont(titleFont);
	}

	public ChartPanel getChartPanel() {
		return chartPanel;
	}

	public JFreeChart getJFreeChart() {
		return jfreechart;
	}

	static XYDataset getTimeSeriesCollection(TimeSeries... seriesArray) {
		TimeSeriesCollection timeseriescollection = new TimeSeriesCollection();
		// Series are added in argument order, which sets their order in the dataset and legend.
		for (int i = 0; i < seriesArray.length; i++) {
			timeseriescollection.addSeries(seriesArray[i]);
		}
		return timeseriescollection;
	}
}
