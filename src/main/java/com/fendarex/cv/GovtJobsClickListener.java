/*
 * Opens a fixed Facebook page from SocialLinksFragment. Each tap fades the view in from 30% to
 * full opacity over one second, passes the link through resolveFacebookUrl so a recent Facebook
 * app can take it, and launches the result with the fragment's shared Custom Tabs intent.
 */
package com.fendarex.cv;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

final class GovtJobsClickListener implements android.view.View.OnClickListener {
    final SocialLinksFragment fragment;

    public final void onClick(View view)
    {
        Animation animation = new AlphaAnimation(0.3F, 1.0F);
        animation.setDuration(1000L);
        view.startAnimation(animation);
        try
        {
            String s = SocialLinksFragment.resolveFacebookUrl(fragment.f(), "https://www.facebook.com/examplepage1/?fref=ts");
            fragment.customTabsIntent.launchUrl(fragment.f(), Uri.parse(s));
        }
        catch(ActivityNotFoundException activitynotfoundexception)
        {
            // When nothing can open the link, the exception is printed and logged, and a long
            // toast tells the user.
            activitynotfoundexception.printStackTrace();
            System.out.println((new StringBuilder()).append("Exe").append(activitynotfoundexception).toString());
            Toast.makeText(fragment.f(), "No application found to open the link", Toast.LENGTH_LONG).show();
        }
    }

    GovtJobsClickListener(SocialLinksFragment fragment)
    {
        this.fragment = fragment;
    }
}
