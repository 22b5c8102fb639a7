// Plain stand-in for MPAndroidChart's PieChart: a View that keeps the data and description it is
// given; no chart is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.i;

public class PieChart extends View {
    public i data;
    public String description;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(i data) {
        this.data = data;
    }

    public void a(String description) {
        this.description = description;
    }

    /** Redraw. */
    public void i() {
        invalidate();
    }
}
