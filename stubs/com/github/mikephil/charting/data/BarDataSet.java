// Stand-in for the chart library's BarDataSet: entries, a label and the colours of the bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {
    final List<BarEntry> entries;
    final String label;
    int[] colors = {0xFF888888};

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }
}
