// Plain stand-in for MPAndroidChart's ColorTemplate, under the shrunk name the app calls: a set of
// slice colours.
package com.github.mikephil.charting.g;

public final class a_2 {
    public static final int[] d = {0xFF43A047, 0xFFE53935, 0xFF1E88E5, 0xFFFDD835};

    private a_2() {
    }
}
