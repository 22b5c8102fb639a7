/*
 * When run, logs the About-app click to Flurry, using the text of a string resource as the event
 * name, then starts AboutApp_Activity from the held HomeMainActivity.
 */
package com.fendarex.cv;

import android.content.Intent;

import com.flurry.android.FlurryAgent;

final class HomeAboutAppRunnable implements Runnable {
    final HomeMainActivity activity;

    HomeAboutAppRunnable(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FlurryAgent.logEvent(this.activity.getResources().getString(R.string.About_App_click));
        Intent intent = new Intent(this.activity, AboutApp_Activity.class);
        this.activity.startActivity(intent);
    }
}
