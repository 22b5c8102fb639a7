package com.fendarex.cv;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the common interview questions; a tap speaks the question through QuestionClickListener.
 */
public class CommonQuestions_Activity extends Activity {
    TextToSpeech tts;
    /**
     * setLanguage's result, set by TtsInitListener; LANG_MISSING_DATA or LANG_NOT_SUPPORTED means the
     * language cannot be spoken.
     */
    int languageStatus;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonquestions_activity_layout);
        this.listView = (ListView) findViewById(R.id.listView);
        TextView textView = (TextView) findViewById(R.id.toolbar_title);
        textView.setText("Common Questions");
        // Init runs asynchronously; languageStatus is filled in later by TtsInitListener.
        this.tts = new TextToSpeech(this, new TtsInitListener(this));
        AnswerDatabase answerDb = AnswerDatabase.getInstance(this);
        answerDb.openDatabase();
        ArrayList questions = answerDb.loadData();
        answerDb.closeDatabase();
        this.listView.setAdapter(new QuestionAdapter(this, questions));
        this.listView.setOnItemClickListener(new QuestionClickListener(this, questions));
    }

    @Override
    protected void onDestroy() {
        // shutting down tts when the screen goes
        this.tts.stop();
        this.tts.shutdown();
        super.onDestroy();
    }
}
