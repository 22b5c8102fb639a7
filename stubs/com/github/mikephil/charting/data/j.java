// Plain stand-in for MPAndroidChart's PieDataSet, under the shrunk name the app calls: the entries,
// their label and colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class j {
    public final List<Entry> entries;
    public final String label;
    public int[] colors;

    public j(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void a(int[] colors) {
        this.colors = colors;
    }
}
