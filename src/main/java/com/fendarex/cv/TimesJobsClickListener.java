/*
 * Fades the tapped btnTimesJob button in from 30% to full opacity over 1000 ms and opens that
 * portal's home page in a custom tab.
 */
package com.fendarex.cv;

import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final  class TimesJobsClickListener  implements View.OnClickListener {
    final JobPortalFragment fragment;
    TimesJobsClickListener(JobPortalFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onClick(View view) {
        Animation mAnimation = new AlphaAnimation(0.3f, 1.0f);
        mAnimation.setDuration(1000);
        view.startAnimation(mAnimation);
        // Launched with the fragment's shared browserLauncher, set before this listener was
        // attached.
        fragment.browserLauncher.launchUrl(fragment.f(), Uri.parse("http://www.timesjobs.com/"));
    }
}
