/*
 * Runs a four-option quiz over one question table, named by the "tbl_name" intent extra. onCreate
 * sets the toolbar title from that name, loads the table's questions through QuestionDatabase,
 * shows the first one with showQuestion and hands the next button to NextQuestionClickListener.
 * showQuestion resets the option views and looks up the shown question's answer into
 * correctAnswer. onClick scores a tap against that answer, colours the choice and reveals the
 * right option. The counters, the question list and questionIndex are package-visible, and the
 * static instance is reached through getInstance, which ResultActivity uses to finish this screen.
 */
package com.fendarex.cv;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendarex.cv.quiz.QuestionDatabase;

import java.util.List;

public class QuestionActivity extends Activity implements View.OnClickListener{

    private TextView questionText;
    private TextView optionAView, optionBView, optionCView, optionDView;
    /**
     * Answer text for the shown question. onClick scores by exact String.equals against an
     * option's displayed text, so case and spacing must match: an answer of "Java" against option
     * text "java" scores as wrong.
     */
    String correctAnswer;
    Button counterButton;
    private Button nextButton;
    /**
     * questionIndex counts the questions shown so far, so after onCreate it is 1 and doubles as
     * the 1-based number in the counter. correctCount and answeredCount rise in onClick, one step
     * per scored tap.
     */
    int questionIndex=0, correctCount=0, answeredCount=0;
    /**
     * Raw list from getQuestions; its elements are cast to QuestionItem when read.
     */
    List questions;
    Toolbar toolbar;
    QuestionDatabase database;
    String tableName;
    /**
     * Latest created QuestionActivity, set in onCreate; getInstance returns null until one has
     * been created.
     */
    static QuestionActivity instance;

    public static QuestionActivity getInstance()
    {
        return instance;
    }
    /**
     * Every option is re-enabled and reset to unselected first, because onClick disables the
     * options and colours right and wrong answers for the previous question. The answer is then
     * read again from the table by object id.
     */
    public final void showQuestion(QuestionItem questionItem) {
        optionAView.setEnabled(true);
        optionBView.setEnabled(true);
        optionCView.setEnabled(true);
        optionDView.setEnabled(true);
        optionAView.setBackgroundResource(R.drawable.bg_unselected);
        optionBView.setBackgroundResource(R.drawable.bg_unselected);
        optionCView.setBackgroundResource(R.drawable.bg_unselected);
        optionDView.setBackgroundResource(R.drawable.bg_unselected);


        questionText.setText(questionItem.question);
        optionAView.setText(questionItem.optionA);
        optionBView.setText(questionItem.optionB);
        optionCView.setText(questionItem.optionC);
        optionDView.setText(questionItem.optionD);
        String obId=questionItem.objectId;
        QuestionDatabase questionDatabase=database;
        String tableName=this.tableName;
        // If no row matches the object id, qItem keeps its null answer and correctAnswer becomes
        // null. onClick then scores every tap as wrong and reveals no option, because equals(null)
        // is false.
        QuestionItem qItem=new QuestionItem();
        SQLiteDatabase db = questionDatabase.getWritableDatabase();

        // look up the stored row of the shown question to get its answer
        String selectQuery1 = "SELECT * FROM "+tableName+" WHERE "+QuestionDatabase.OBJECT_ID_COLUMN+" = ?";
        // Only the object id is bound as a parameter. The table name is joined into the SQL text,
        // because SQLite placeholders can stand for values but not for table names.
        Cursor c1 = db.rawQuery(selectQuery1, new String[]{String.valueOf(obId)});
        if (c1.moveToFirst()) {


            // Each matching row overwrites qItem, so if several rows share the object id, the last
            // row read supplies the answer.
            do{

                // Columns are read by position: 0 id, 1 object id, 2 question, 3 to 6 options A to
                // D, 7 answer. parseInt throws NumberFormatException if column 0 is not numeric
                // text.
                qItem.questionId= Integer.parseInt(c1.getString(0));
                qItem.objectId=c1.getString(1);
                qItem.question=c1.getString(2);
                qItem.optionA=c1.getString(3);
                qItem.optionB=c1.getString(4);
                qItem.optionC=c1.getString(5);
                qItem.optionD=c1.getString(6);
                qItem.answer=c1.getString(7);
            }while(c1.moveToNext());
        }
        c1.close();
        System.out.println("IN QUESTION ACTIVITY QUESTION OBJECT........."+qItem);
        correctAnswer = qItem.answer;


        System.out.println("IN QUESTION ACTIVITY........."+questionIndex);
    }
    @Override
    public void onClick(View v) {
        // The tapped option is disabled with the others, so one question counts once.
        v.setEnabled(false);
        // View ids are distinct, so exactly one of the four blocks runs for an option tap. The
        // blocks mirror each other and differ only in which view was tapped.
        if(v.getId() == R.id.optionA) {
            System.out.println("IN QUESTION ACTIVITY ANSWER.in onclick........" + correctAnswer);
            optionBView.setEnabled(false);
            optionCView.setEnabled(false);
            optionDView.setEnabled(false);
            // A right tap raises both counters and a wrong tap raises only answeredCount; after 10
            // taps with 7 matches the counts end at 7 and 10.
            if (optionAView.getText().toString().equals(correctAnswer)) {
                optionAView.setBackgroundResource(R.drawable.right_answer);
                correctCount++;
                answeredCount++;
            } else {
                answeredCount++;
                optionAView.setBackgroundResource(R.drawable.wrong_answer);

                // After a wrong tap, the other options are checked in A-to-D order and the first
                // whose text equals the answer is painted right. If two options share the answer
                // text, only the earlier one is marked.
                if (optionBView.getText().toString().equals(correctAnswer))
                    optionBView.setBackgroundResource(R.drawable.right_answer);
                else if (optionCView.getText().toString().equals(correctAnswer))
                    optionCView.setBackgroundResource(R.drawable.right_answer);
                else if (optionDView.getText().toString().equals(correctAnswer))
                    optionDView.setBackgroundResource(R.drawable.right_answer);
            }
        }

        if(v.getId() == R.id.optionB) {
            optionAView.setEnabled(false);
            optionCView.setEnabled(false);
            optionDView.setEnabled(false);
            if (optionBView.getText().toString().equals(correctAnswer)) {
                optionBView.setBackgroundResource(R.drawable.right_answer);
                correctCount++;
                answeredCount++;
            } else {
                answeredCount++;
                optionBView.setBackgroundResource(R.drawable.wrong_answer);

                if (optionAView.getText().toString().equals(correctAnswer))
                    optionAView.setBackgroundResource(R.drawable.right_answer);
                else if (optionCView.getText().toString().equals(correctAnswer))
                    optionCView.setBackgroundResource(R.drawable.right_answer);
                else if (optionDView.getText().toString().equals(correctAnswer))
                    optionDView.setBackgroundResource(R.drawable.right_answer);
            }
        }

        if(v.getId() == R.id.optionC) {// checking  id
            optionAView.setEnabled(false);
            optionBView.setEnabled(false);
            optionDView.setEnabled(false);
            if (optionCView.getText().toString().equals(correctAnswer)) {
                optionCView.setBackgroundResource(R.drawable.right_answer);
                correctCount++;
                answeredCount++;
            } else {
                answeredCount++;
                optionCView.setBackgroundResource(R.drawable.wrong_answer);

                if (optionAView.getText().toString().equals(correctAnswer))
                    optionAView.setBackgroundResource(R.drawable.right_answer);
                else if (optionBView.getText().toString().equals(correctAnswer))
                    optionBView.setBackgroundResource(R.drawable.right_answer);
                else if (optionDView.getText().toString().equals(correctAnswer))
                    optionDView.setBackgroundResource(R.drawable.right_answer);
            }
        }

        if(v.getId() == R.id.optionD) {
            optionAView.setEnabled(false);
            optionBView.setEnabled(false);
            optionCView.setEnabled(false);
            if (optionDView.getText().toString().equals(correctAnswer)) {
                optionDView.setBackgroundResource(R.drawable.right_answer);
                correctCount++;
                answeredCount++;
            } else {
                answeredCount++;
                optionDView.setBackgroundResource(R.drawable.wrong_answer);

                if (optionAView.getText().toString().equals(correctAnswer))
                    optionAView.setBackgroundResource(R.drawable.right_answer);
                else if (optionBView.getText().toString().equals(correctAnswer))
                    optionBView.setBackgroundResource(R.drawable.right_answer);
                else if (optionCView.getText().toString().equals(correctAnswer))
                    optionCView.setBackgroundResource(R.drawable.right_answer);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView textView=(TextView)findViewById(R.id.toolbar_title);
        instance=this;
        Intent intent=getIntent();
        // With no "tbl_name" extra, getStringExtra returns null and the equals call below throws
        // NullPointerException.
        tableName=intent.getStringExtra("tbl_name");
        System.out.println("heeeeee" + tableName);
        // The four known table names get language titles; every other name falls through to
        // "Aptitude test".
        if (tableName.equals("c_programming"))
        {

            textView.setText("C Quiz");

        }
        else if (tableName.equals("java"))
            textView.setText("JAVA Quiz");
        else if (tableName.equals("php"))
            textView.setText("PHP Quiz");
        else if (tableName.equals("javascript"))
            textView.setText("JavaScript Quiz");
        else
            textView.setText("Aptitude test");

        nextButton = (Button) findViewById(R.id.btn_next);
        counterButton = (Button) findViewById(R.id.btn_counter);
        questionText = (TextView) findViewById(R.id.txt_question);
        optionAView = (TextView) findViewById(R.id.optionA);
        optionBView = (TextView) findViewById(R.id.optionB);
        optionCView = (TextView) findViewById(R.id.optionC);
        optionDView = (TextView) findViewById(R.id.optionD);

        optionAView.setOnClickListener(this);
        optionBView.setOnClickListener(this);
        optionCView.setOnClickListener(this);
        optionDView.setOnClickListener(this);
        database = new QuestionDatabase(this);
        // If the table is empty, the list is empty and get(questionIndex) throws
        // IndexOutOfBoundsException.
        questions = database.getQuestions(tableName);
        System.out.println("IN QUESTION ACTIVITY........."+questions);
        QuestionItem questionItem = (QuestionItem) questions.get(questionIndex);
        showQuestion(questionItem);

        // The index is raised after the first question is shown, so the counter reads position
        // over total: with 20 questions it shows "1/20".
        questionIndex++;
        counterButton.setText(questionIndex+"/"+questions.size());
        // The listener gets this activity, and through it the list, the index and the counters.
        nextButton.setOnClickListener(new NextQuestionClickListener(this));
    }


}
