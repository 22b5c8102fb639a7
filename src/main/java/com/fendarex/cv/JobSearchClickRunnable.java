/*
 * Opens JobSearchActivity from the home activity when its loggedIn flag is true, and otherwise
 * shows the internet-settings dialog through the activity's sessionManager.
 */
package com.fendarex.cv;

import android.content.Intent;

final class JobSearchClickRunnable implements Runnable{
    final HomeMainActivity activity;
    JobSearchClickRunnable(HomeMainActivity activity){
        this.activity=activity;
    }
        @Override
        public void run() {
              boolean connected=activity.loggedIn;
                if(connected){
                  activity.startActivity(new Intent(activity, JobSearchActivity.class));
                  }else
               activity.sessionManager.showInternetDialog();
        }
    }
