// Stand-in for MPAndroidChart's PieChart: a View that keeps the data and description it is given
// and draws one slice per entry, sized by its share of the total, in the data set's colour at the
// same index, with the entry's label and value written on it. No legend, animation or touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;

public class PieChart extends View {
    public PieData data;
    public String description;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** Redraw. */
    public void i() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float total = 0;
        for (Entry entry : data.dataSet.entries) total += entry.value;
        if (total <= 0) return;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextSize(radius / 6);
        paint.setTextAlign(Paint.Align.CENTER);
        float start = -90;
        int[] colors = data.dataSet.colors;
        for (int k = 0; k < data.dataSet.entries.size(); k++) {
            Entry entry = data.dataSet.entries.get(k);
            if (entry.value <= 0) continue;
            float sweep = 360 * entry.value / total;
            paint.setColor(colors[k % colors.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            float distance = sweep >= 360 ? 0 : radius * 0.6f;
            paint.setColor(Color.WHITE);
            canvas.drawText(data.labels.get(entry.index) + " " + Math.round(entry.value), cx + distance * (float) Math.cos(middle),
                    cy + distance * (float) Math.sin(middle) + paint.getTextSize() / 3, paint);
            start += sweep;
        }
    }
}
