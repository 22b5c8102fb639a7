/*
 * Advances QuestionActivity through its question list on each tap, and once every question has
 * been shown, opens ResultActivity with the correct, attempted and total counts.
 */
package com.fendarex.cv;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final  class NextQuestionClickListener   implements View.OnClickListener{
    final QuestionActivity activity;
    NextQuestionClickListener(QuestionActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // questionIndex counts the questions already shown; with 10 questions and the index
        // starting at 0, ten taps show indices 0 to 9 and the eleventh opens the results.
        if (activity.questionIndex==activity.questions.size()){
            Toast.makeText(activity,"Last Question",Toast.LENGTH_LONG).show();
            Intent intent=new Intent(activity,ResultActivity.class);
            intent.putExtra("Right",activity.correctCount);
            intent.putExtra("Attempted",activity.answeredCount);
            intent.putExtra("Total",activity.questions.size());
            activity.startActivity(intent);
        }else{
            // question exists to load onto screen
            activity.showQuestion((QuestionItem) activity.questions.get(activity.questionIndex));
            // Incremented after showing, so the counter below shows the 1-based number of the
            // question just loaded, e.g. 3/10.
            activity.questionIndex++;

            activity.counterButton.setText(  activity.questionIndex+"/"+activity.questions.size());

        }
    }
}
