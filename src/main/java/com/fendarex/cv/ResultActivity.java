/*
 * Shows the quiz outcome as a pie chart of right against wrong counts taken from intent extras,
 * and finishes the quiz activity when it opens.
 */
package com.fendarex.cv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class ResultActivity extends Activity {

    Toolbar toolbar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView textView = (TextView) findViewById(R.id.toolbar_title);
        textView.setText("Results");
        // Finishes the latest QuestionActivity so that back leads past it. If none was ever
        // created, getInstance returns null and this line throws NullPointerException.
        QuestionActivity.getInstance().finish();
        PieChart pieChart = (PieChart) findViewById(R.id.chart);
        Intent intent = getIntent();
        int right = intent.getIntExtra("Right", 0);
        int attempted = intent.getIntExtra("Attempted", 0);
        int total = intent.getIntExtra("Total", 0);
        // Wrong is total minus right, so unanswered questions count as wrong: a Total of 10 and
        // Right of 6 give 4 wrong, however many were attempted.
        int wrong = total - right;
        ArrayList<Entry> entries = new ArrayList<>();
        // The second Entry argument is the x-index that pairs each value with a label: 0 with
        // "Right", 1 with "Wrong".
        entries.add(new Entry(right, 0));
        entries.add(new Entry(wrong,1));
        PieDataSet pieDataSet = new PieDataSet(entries," ");
        ArrayList<String> labels = new ArrayList<>();
        labels.add("Right");
        labels.add("Wrong");
        PieData pieData = new PieData(labels,pieDataSet);
        pieDataSet.setColors(ColorTemplate.d);
        pieChart.setData(pieData);
        pieChart.setDescription(" ");
        pieChart.i();

    }

}
