/*
 * Opens the PHP quiz: the tapped view fades from 30% to full opacity over one second, and
 * AptitudeMainActivity starts with the extra "value" set to "php".
 */
package com.fendarex.cv;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class PhpClickListener implements android.view.View.OnClickListener {
    final TechnicalTestActivity activity;

    public final void onClick(View view)
    {
        Animation animation = new AlphaAnimation(0.3F, 1.0F);
        animation.setDuration(1000L);
        view.startAnimation(animation);
        // The intent is kept in the activity's intent field, replacing its previous value.
        activity.intent = new Intent(activity, AptitudeMainActivity.class);
        activity.intent.putExtra("value", "php");
        activity.startActivity(activity.intent);
    }

    PhpClickListener(TechnicalTestActivity technicaltestactivity)
    {
        activity = technicaltestactivity;
    }
}
