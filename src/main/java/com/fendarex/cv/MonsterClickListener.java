/*
 * Fades the tapped btnMonster button from 30% to full opacity over 1000 ms, then opens that
 * portal's home page in a custom tab.
 */
package com.fendarex.cv;

import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class MonsterClickListener  implements View.OnClickListener{
    final JobPortalFragment fragment;
    MonsterClickListener(JobPortalFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onClick(View view) {
        Animation mAnimation = new AlphaAnimation(0.3f, 1.0f);
        mAnimation.setDuration(1000);
        view.startAnimation(mAnimation);
        // Launched through the fragment's shared browserLauncher, set in onCreateView before
        // listeners are attached.
        fragment.browserLauncher.launchUrl(fragment.f(), Uri.parse("http://www.monsterindia.com/"));
    }
}
