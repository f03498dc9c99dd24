/*
 * Builds a time-series line chart from an XYDataset inside the constructor.
 * getTimeSeriesCollection first merges TimeSeries into that dataset. It copies the ChartConfig
 * plot styling and fixes the date axis format. It then applies the axis, legend and title fonts
 * and wraps the chart in a panel.
 */
package com.pelbezo.charts;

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

 class SeriesChartTime {
    ChartPanel chartPanel;
    JFreeChart jfreechart = null;
    public SeriesChartTime(final String title, String xBarLable, String yBarLabel,
                           XYDataset mDataset, boolean tooltips, Font xTitlefont,
                           Font xLetterfont, Font yTitlefont, Font topTitlefont,
                           Font bottomTitlefont){
        // The legend is always on and URLs enabled. The casts below rely on the factory returning
        // an XYPlot whose domain axis is a DateAxis.
        jfreechart = ChartFactory.createTimeSeriesChart(title, xBarLable,yBarLabel, mDataset, true, tooltips, true);
        XYPlot xyplot = (XYPlot)jfreechart.getPlot();
        xyplot.setBackgroundPaint(ChartConfig.getBackgroundPaint());
        xyplot.setRangeGridlinePaint(ChartConfig.getRangeGridlinePaint());
        xyplot.setOutlinePaint(ChartConfig.getOutlinePaint());
        xyplot.setBackgroundAlpha(ChartConfig.getBackgroundAlpha());
        xyplot.setForegroundAlpha(ChartConfig.getForegroundAlpha());
        xyplot.setBackgroundImage(ChartConfig.getBackgroundImage());
        xyplot.setBackgroundImageAlpha(ChartConfig.getBackgroundImageAlpha());
        xyplot.setOutlineVisible(ChartConfig.isOutlineVisible());
        xyplot.setOutlineStroke(ChartConfig.getOutlineStroke());
        final DateAxis dateaxis = (DateAxis)xyplot.getDomainAxis();
        // Tick labels show an abbreviated month and a four-digit year whatever the data span, so
        // points within one month share a label.
        dateaxis.setDateFormatOverride(new SimpleDateFormat("MMM-yyyy"));
        // Fonts below are applied after the panel exists; the panel repaints on chart change
        // events.
        chartPanel = new ChartPanel(jfreechart, true);
        dateaxis.setLabelFont(xTitlefont);
        dateaxis.setTickLabelFont(xLetterfont);
        final ValueAxis valueAxis = xyplot.getRangeAxis();
        valueAxis.setLabelFont(yTitlefont);
        jfreechart.getLegend().setItemFont(bottomTitlefont);
        jfreechart.getTitle().setFont(topTitlefont);
    }
    public ChartPanel getChartPanel(){
        return chartPanel;
    }

    public JFreeChart getJFreeChart() {
        return jfreechart;
    }

    /**
     * Series are added in argument order, which sets their legend order and default colors. An
     * empty array yields an empty collection.
     */
    static XYDataset getTimeSeriesCollection(TimeSeries... atimeseries)
    {
        TimeSeriesCollection timeseriescollection = new TimeSeriesCollection();
        for(int i = 0; i < atimeseries.length; i++)
            timeseriescollection.addSeries(atimeseries[i]);
        return timeseriescollection;
    }
}
