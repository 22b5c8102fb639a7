/*
 * Logs an analytics event through FlurryAgent and then opens AptitudeMainActivity from the home
 * activity, passing the text "Aptitude" as an extra under the key "value".
 */
package com.fendarex.cv;

import android.content.Intent;

import com.flurry.android.FlurryAgent;

final  class AptitudeClickRunnable  implements Runnable{
    final HomeMainActivity activity;
    AptitudeClickRunnable(HomeMainActivity activity){
        this.activity=activity;

    }
        @Override
        public void run() {
            // The event name is read from a string resource, so renaming the event only needs a
            // resource change.
            FlurryAgent.logEvent(activity.getResources().getString(R.string.Aptitude_click));
            Intent intent=new Intent(activity, AptitudeMainActivity.class);
            intent.putExtra("value","Aptitude");
            activity.startActivity(intent);
        }

    }
