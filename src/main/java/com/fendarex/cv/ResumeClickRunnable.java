/*
 * Logs the resume-generate analytics event and opens UserProfilesActivity from the home activity.
 */
package com.fendarex.cv;

import android.content.Intent;

import com.flurry.android.FlurryAgent;

 final class ResumeClickRunnable implements Runnable{
         final  HomeMainActivity activity;
         ResumeClickRunnable(HomeMainActivity activity){
             this.activity=activity;
         }
        @Override
        public void run() {
            FlurryAgent.logEvent(activity.getResources().getString(R.string.ResumeGenerate_click));
            activity.startActivity(new Intent(activity, UserProfilesActivity.class));
        }
    }
