/*
 * When run, logs the common-questions click to Flurry under an event name read from string
 * resources, then starts CommonQuestions_Activity from the held HomeMainActivity.
 */
package com.fendarex.cv;

import android.content.Intent;

import com.flurry.android.FlurryAgent;

final class HomeCommonQuestionsRunnable implements Runnable {
    final HomeMainActivity activity;

    HomeCommonQuestionsRunnable(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FlurryAgent.logEvent(this.activity.getResources().getString(R.string.CommonQuestions_click));
        Intent intent = new Intent(this.activity, CommonQuestions_Activity.class);
        this.activity.startActivity(intent);
    }
}
