/*
 * Animates the tapped btnIndeed button from 30% to full opacity over one second and opens that
 * portal's page in a custom tab.
 */
package com.fendarex.cv;

import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final  class IndeedClickListener  implements View.OnClickListener{
    final JobPortalFragment fragment;

    IndeedClickListener(JobPortalFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onClick(View view) {
        Animation mAnimation = new AlphaAnimation(0.3f, 1.0f);
        mAnimation.setDuration(1000);
        view.startAnimation(mAnimation);
        // The page opens through the single browserLauncher shared by all of the fragment's portal
        // buttons.
        fragment.browserLauncher.launchUrl(fragment.f(), Uri.parse("http://www.indeed.co.in/?r=us"));
    }
}
