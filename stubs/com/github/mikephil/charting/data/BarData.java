// Stand-in for the chart library's BarData: the x labels and one data set.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData {
    private final List<String> xVals;
    private final BarDataSet dataSet;

    public BarData(List<String> xVals, BarDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    /**
     * count, value, label and color exist only in this stub, for its BarChart to read. The
     * library's BarData has no such methods.
     */
    public int count() {
        return dataSet.entries.size();
    }

    public float value(int i) {
        return dataSet.entries.get(i).val;
    }

    public String label(int i) {
        int x = dataSet.entries.get(i).xIndex;
        return x < xVals.size() ? xVals.get(x) : "";
    }

    public int color(int i) {
        return dataSet.colors[i % dataSet.colors.length];
    }
}
