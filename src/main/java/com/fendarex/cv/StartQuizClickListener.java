/*
 * Starts the quiz for the activity's quizType: with no questions stored it runs the data check and
 * commits isFirst as false; otherwise it opens QuestionActivity with "tbl_name" set to that quiz
 * type.
 */
package com.fendarex.cv;

import android.content.Intent;
import android.view.View;

final class StartQuizClickListener implements android.view.View.OnClickListener {
    final AptitudeMainActivity activity;

    public final void onClick(View view)
    {
        if(activity.quizHelper.getQuestions(activity.quizType).size() == 0)
        {
            activity.dataChecker.check();
            activity.prefsEditor.putBoolean("isFirst", false);
            activity.prefsEditor.commit();
        } else
        {
            Intent intent = new Intent(activity, QuestionActivity.class);
            intent.putExtra("tbl_name", activity.quizType);
            activity.startActivity(intent);
        }
    }

    StartQuizClickListener(AptitudeMainActivity aptitudemainactivity)
    {
        activity = aptitudemainactivity;
    }
}
