// Stand-in for the chart library's LineChart: only the type that field declarations name.
package com.github.mikephil.charting.charts;

public class LineChart {
}
