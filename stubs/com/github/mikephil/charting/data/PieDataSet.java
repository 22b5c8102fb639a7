// Plain stand-in for MPAndroidChart's PieDataSet: the entries, their label and colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {
    public final List<Entry> entries;
    public final String label;
    public int[] colors;

    public PieDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }
}
