/*
 * When run, logs the aptitude-test click to Flurry under an event name from string resources, then
 * starts TechnicalTestActivity from the held HomeMainActivity.
 */
package com.fendarex.cv;

import android.content.Intent;

import com.flurry.android.FlurryAgent;

final class HomeTechnicalTestRunnable implements Runnable {
    final HomeMainActivity activity;

    HomeTechnicalTestRunnable(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FlurryAgent.logEvent(this.activity.getResources().getString(R.string.AptitudeTest_click));
        this.activity.startActivity(new Intent(this.activity, TechnicalTestActivity.class));
    }
}
