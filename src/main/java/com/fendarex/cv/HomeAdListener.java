/*
 * Ad listener for HomeMainActivity: as soon as an ad finishes loading, it prints a note and shows
 * the activity's interstitial ad right away.
 */
package com.fendarex.cv;

final class HomeAdListener extends com.google.android.gms.ads.AdListener {
    final HomeMainActivity activity;

    HomeAdListener(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        System.out.println("ad loaded.");
        this.activity.interstitialAd.show();
    }
}
