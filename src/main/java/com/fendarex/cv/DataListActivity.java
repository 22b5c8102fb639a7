package com.fendarex.cv;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the detail lines of one interview tip, with the tip's header (extra "header") as title.
 */
public class DataListActivity extends Activity {
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonquestions_activity_layout);
        this.listView = (ListView) findViewById(R.id.listView);
        String header = getIntent().getStringExtra("header");
        TextView textView = (TextView) findViewById(R.id.toolbar_title);
        textView.setText(header);
        AnswerDatabase tipsDb = AnswerDatabase.getInstance(this);
        tipsDb.openDatabase();
        ArrayList<HeaderTip> details = new ArrayList<HeaderTip>();
        // The details are found by the tip's header, in the order they were stored.
        Cursor cursor = tipsDb.database.rawQuery(
                "SELECT data FROM tip_details WHERE tip_id = (SELECT id FROM tips WHERE header = ?) ORDER BY rowid",
                new String[]{header});
        while (cursor.moveToNext()) {
            details.add(new HeaderTip(cursor.getString(0)));
        }
        cursor.close();
        tipsDb.closeDatabase();
        this.listView.setAdapter(new DetailAdapter(this, details));
    }
}
