/*
 * Fades the tapped fresher-portal button in from 30% to full opacity over 1000 ms, then opens that
 * portal's home page in a custom tab.
 */
package com.fendarex.cv;

import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final   class FreshersClickListener  implements View.OnClickListener {
    final JobPortalFragment fragment;
    FreshersClickListener(JobPortalFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        Animation mAnimation = new AlphaAnimation(0.3f, 1.0f);
        mAnimation.setDuration(1000);
        view.startAnimation(mAnimation);
        // Uses the fragment's shared browserLauncher, which onCreateView builds before it attaches
        // this listener, so it is already set when a click arrives.
        fragment.browserLauncher.launchUrl(fragment.f(), Uri.parse("http://www.freshersworld.com/"));
    }
}
