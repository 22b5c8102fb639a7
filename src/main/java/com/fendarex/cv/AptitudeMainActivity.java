package com.fendarex.cv;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.fendarex.cv.quiz.QuestionDatabase;

/**
 * Start screen of one quiz, named by the "value" extra (a QuestionDatabase table). The first open
 * of each quiz syncs its table through dataChecker.
 */
public class AptitudeMainActivity extends Activity {
    String quizType;
    QuestionDatabase quizHelper;
    /** Edits this quiz's own preferences, which hold "isFirst" (true until set). */
    SharedPreferences.Editor prefsEditor;
    QuizDataChecker dataChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aptitude);
        TextView textView = (TextView) findViewById(R.id.toolbar_title);
        quizType = getIntent().getStringExtra("value");
        if (quizType.equals("c_programming"))
            textView.setText("C Programming");
        else if (quizType.equals("java"))
            textView.setText("Java");
        else if (quizType.equals("php"))
            textView.setText("PHP");
        else if (quizType.equals("javascript"))
            textView.setText("JavaScript");
        else
            textView.setText("Aptitude");
        quizHelper = new QuestionDatabase(this);
        dataChecker = new QuizDataChecker(this);
        SharedPreferences prefs = getSharedPreferences(quizType, MODE_PRIVATE);
        prefsEditor = prefs.edit();
        if (prefs.getBoolean("isFirst", true)) {
            dataChecker.check();
            prefsEditor.putBoolean("isFirst", false);
            prefsEditor.commit();
        }
        Button startButton = (Button) findViewById(R.id.btn_start);
        startButton.setOnClickListener(new StartQuizClickListener(this));
    }
}
