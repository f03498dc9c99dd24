/*
 * Builds a pie chart from a DefaultPieDataset, all within the constructor. It creates a 3D or flat
 * pie by dimension and copies the shared ChartConfig plot styling. It then installs a label
 * generator showing each section's key and percentage and sets empty-data and zero/null handling.
 * Last it sizes a ChartPanel and applies the title, label and legend fonts. The second constructor
 * only fills in a fixed bold font for all three font slots.
 */
package com.pelbezo.charts;

import java.awt.Dimension;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.general.DefaultPieDataset;

 class PieChart {
    ChartPanel chartPanel;
    JFreeChart jfreechart = null;

    public PieChart(int dimension , DefaultPieDataset dataset, String dataformat,
                    int ppWidth, int ppHeight,
                    String title,
                    String fontTitleName, int fontTitleStyle,int fontTitleSize,
                    String fontContentName, int fontContentStyle, int fontContentSize,
                    String fontBottomName, int fontBottomStyle, int fontBottomSize ){
        getPieChart(dimension,dataset,dataformat,ppWidth, ppHeight,title,
                fontTitleName, fontTitleStyle, fontTitleSize,
                fontContentName, fontContentStyle, fontContentSize,
                fontBottomName, fontBottomStyle, fontBottomSize);
    }

    /**
     * Convenience form: all three fonts use the same fixed font name in Font.BOLD, and only the
     * sizes vary.
     */
    public PieChart(int dimension , DefaultPieDataset dataset, String dataformat,
                    int ppWidth, int ppHeight,
                    String title,
                    int fontTitleSize,
                    int fontContentSize,
                    int fontBottomSize){
        getPieChart(dimension, dataset,dataformat,ppWidth, ppHeight,title,
                "楷体",Font.BOLD, fontTitleSize,
                "楷体",Font.BOLD, fontContentSize,
                "楷体",Font.BOLD, fontBottomSize );
    }
    public ChartPanel getPieChartPanel(){
        return chartPanel;
    }

    public JFreeChart getJFreeChart() {
        return jfreechart;
    }

    void getPieChart(int dimension , DefaultPieDataset dataset, String dataformat, int ppWidth, int ppHeight,
                     String title,
                     String fontTitleName, int fontTitleStyle,int fontTitleSize,
                     String fontContentName, int fontContentStyle, int fontContentSize,
                     String fontBottomName, int fontBottomStyle, int fontBottomSize ){
        //生成饼图实例
        if (dimension == 3){
            jfreechart = ChartFactory.createPieChart3D(title, dataset, true, true, false);
        }else{
            jfreechart = ChartFactory.createPieChart(title, dataset, true, true, false);
        }

        PiePlot piePlot = (PiePlot)(jfreechart.getPlot());
        piePlot.setBackgroundPaint(ChartConfig.getBackgroundPaint());
        piePlot.setOutlinePaint(ChartConfig.getOutlinePaint());
        piePlot.setBackgroundAlpha(ChartConfig.getBackgroundAlpha());
        piePlot.setForegroundAlpha(ChartConfig.getForegroundAlpha());
        piePlot.setBackgroundImage(ChartConfig.getBackgroundImage());
        piePlot.setBackgroundImageAlpha(ChartConfig.getBackgroundImageAlpha());
        piePlot.setOutlineVisible(ChartConfig.isOutlineVisible());
        piePlot.setOutlineStroke(ChartConfig.getOutlineStroke());


        // dataformat is a DecimalFormat pattern for the percentage. The label shows {0}, the
        // section key, then {2}, its share of the total. With pattern "0.00%", a section worth 1
        // of a total of 4 is labelled with its key followed by 25.00%. The raw value {1},
        // formatted by nf, is not shown.
        DecimalFormat df = new DecimalFormat(dataformat);
        NumberFormat nf = NumberFormat.getNumberInstance();
        StandardPieSectionLabelGenerator sp1 = new StandardPieSectionLabelGenerator("{0}  {2}", nf, df);
        piePlot.setLabelGenerator(sp1);
        piePlot.setNoDataMessage("无数据显示");
        // Non-circular lets the pie stretch into an ellipse to fill a non-square plot area.
        piePlot.setCircular(false);
        piePlot.setLabelGap(0.02);
        // Sections whose value is null or zero are left out, so they get neither a slice nor a
        // label.
        piePlot.setIgnoreNullValues(true);
        piePlot.setIgnoreZeroValues(true);
        chartPanel = new ChartPanel(jfreechart,true);
        chartPanel.setDomainZoomable(true);
        // The preferred size matters only when the panel is placed in a Swing layout; it does not
        // change the chart returned to callers.
        chartPanel.setPreferredSize(new Dimension(ppWidth, ppHeight));

        // Fonts are set after the panel exists; the panel listens for chart change events, so it
        // repaints with the new fonts.
        jfreechart.getTitle().setFont(new Font(fontTitleName,fontTitleStyle,fontTitleSize));
        piePlot.setLabelFont(new Font(fontContentName,fontContentStyle,fontContentSize));
        jfreechart.getLegend().setItemFont(new Font(fontBottomName,fontBottomStyle,fontBottomSize));
    }
}
