// Plain stand-in for MPAndroidChart's ColorTemplate: a set of slice colours.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
    public static final int[] d = {0xFF43A047, 0xFFE53935, 0xFF1E88E5, 0xFFFDD835};

    private ColorTemplate() {
    }
}
