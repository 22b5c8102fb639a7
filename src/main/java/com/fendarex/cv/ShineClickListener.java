/*
 * Fades the tapped btnShine button from 30% to full opacity over one second and opens that
 * portal's home page in a custom tab.
 */
package com.fendarex.cv;

import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class ShineClickListener  implements View.OnClickListener{
  final JobPortalFragment fragment;
  ShineClickListener(JobPortalFragment fragment){
      this.fragment=fragment;
  }
    @Override
    public void onClick(View view) {
        Animation mAnimation = new AlphaAnimation(0.3f, 1.0f);
        mAnimation.setDuration(1000);
        view.startAnimation(mAnimation);
        // Goes through the fragment's shared browserLauncher, built in onCreateView.
        fragment.browserLauncher.launchUrl(fragment.f(), Uri.parse("http://www.shine.com/"));
    }
}
