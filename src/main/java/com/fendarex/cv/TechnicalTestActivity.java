/*
 * Shows the technical test topics as four buttons, C, Java, JavaScript and PHP, and gives each its
 * own click listener built with this activity. A QuestionDatabase helper is created first and kept
 * in database.
 */
package com.fendarex.cv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import com.fendarex.cv.quiz.QuestionDatabase;

public class TechnicalTestActivity extends Activity {
    Button cButton, jsButton, javaButton, phpButton;
    Intent intent;
    QuestionDatabase database;
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.techncal_test_activity_layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView textView = (TextView) findViewById(R.id.toolbar_title);
        database = new QuestionDatabase(this);
        textView.setText("Technical test");
        cButton = (Button) findViewById(R.id.btnc);
        // The layout must contain the ids btnc, btnjava, btnjs and btnphp; otherwise findViewById
        // returns null and setOnClickListener throws.
        cButton
                .setOnClickListener(new CProgrammingClickListener(this));
        javaButton = (Button) findViewById(R.id.btnjava);
        javaButton.setOnClickListener(new JavaClickListener(this));
        jsButton = (Button) findViewById(R.id.btnjs);
        jsButton.setOnClickListener(new JavascriptClickListener(this)
        );
        phpButton = (Button) findViewById(R.id.btnphp);
        phpButton.setOnClickListener(new PhpClickListener(this));
    }
}
