/*
 * Runs a one-second fade-in on the tapped btnNaukri button and opens the matching portal's home
 * page in a custom tab.
 */
package com.fendarex.cv;

import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final  class NaukriClickListener  implements View.OnClickListener{
    final JobPortalFragment fragment;
    NaukriClickListener(JobPortalFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onClick(View view) {
        Animation mAnimation = new AlphaAnimation(0.3f, 1.0f);
        mAnimation.setDuration(1000);
        view.startAnimation(mAnimation);
        // Reads the fragment's browserLauncher at click time, the same intent every portal button
        // uses.
        fragment.browserLauncher.launchUrl(fragment.f(), Uri.parse("http://www.naukri.com/"));
    }
}
