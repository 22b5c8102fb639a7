// Plain stand-in for MPAndroidChart's PieData, under the shrunk name the app calls: the slice
// labels and the data set.
package com.github.mikephil.charting.data;

import java.util.List;

public class i {
    public final List<String> labels;
    public final j dataSet;

    public i(List<String> labels, j dataSet) {
        this.labels = labels;
        this.dataSet = dataSet;
    }
}
