/*
 * When run, logs the interview-tips click to Flurry under an event name read from string
 * resources, then starts InterviewTips_Activity from the held HomeMainActivity.
 */
package com.fendarex.cv;

import android.content.Intent;

import com.flurry.android.FlurryAgent;

final class HomeInterviewTipsRunnable implements Runnable {
    final HomeMainActivity activity;

    HomeInterviewTipsRunnable(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FlurryAgent.logEvent(this.activity.getResources().getString(R.string.Interviewtips_click));
        Intent intent = new Intent(this.activity, InterviewTips_Activity.class);
        this.activity.startActivity(intent);
    }
}
