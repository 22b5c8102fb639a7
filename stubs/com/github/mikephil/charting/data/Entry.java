// Plain stand-in for MPAndroidChart's Entry: one value and its index.
package com.github.mikephil.charting.data;

public class Entry {
    public final float value;
    public final int index;

    public Entry(float value, int index) {
        this.value = value;
        this.index = index;
    }
}
