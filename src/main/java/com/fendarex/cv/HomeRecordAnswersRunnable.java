/*
 * When run, logs the record-answers click to Flurry under an event name from string resources,
 * then starts RecordAnswersActivity from the held HomeMainActivity.
 */
package com.fendarex.cv;

import android.content.Intent;

import com.flurry.android.FlurryAgent;

final class HomeRecordAnswersRunnable implements Runnable {
    final HomeMainActivity activity;

    HomeRecordAnswersRunnable(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FlurryAgent.logEvent(this.activity.getResources().getString(R.string.RecordAnswers_click));
        this.activity.startActivity(new Intent(this.activity, RecordAnswersActivity.class));
    }
}
