package com.fendarex.cv;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the interview tip headers from the tips table of interview_tips.db. A tap opens the
 * tip's details through InterviewTipClickListener.
 */
public class InterviewTips_Activity extends Activity {
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonquestions_activity_layout);
        this.listView = (ListView) findViewById(R.id.listView);
        TextView textView = (TextView) findViewById(R.id.toolbar_title);
        textView.setText("Interview Tips");
        // The database is open only for this read; the adapter works from the in-memory list.
        AnswerDatabase tipsDb = AnswerDatabase.getInstance(this);
        tipsDb.openDatabase();
        ArrayList<HeaderTip> tips = new ArrayList<HeaderTip>();
        Cursor cursor = tipsDb.database.rawQuery("SELECT id, header FROM tips ORDER BY id", null);
        while (cursor.moveToNext()) {
            tips.add(new HeaderTip(cursor.getInt(0), cursor.getString(1)));
        }
        cursor.close();
        tipsDb.closeDatabase();
        this.listView.setAdapter(new HeaderAdapter(this, tips));
        this.listView.setOnItemClickListener(new InterviewTipClickListener(this, tips));
    }
}
