// Plain stand-in for MPAndroidChart's PieData: the slice labels and the data set.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieData {
    public final List<String> labels;
    public final PieDataSet dataSet;

    public PieData(List<String> labels, PieDataSet dataSet) {
        this.labels = labels;
        this.dataSet = dataSet;
    }
}
