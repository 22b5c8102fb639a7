// Plain stand-in for the ad library's interstitial ad: no ad network is reached, so loading reports
// loaded at once and showing shows nothing.
package com.google.android.gms.ads;

public class InterstitialAd {
    /** Loads an ad and reports it loaded to the listener. */
    public void a(AdListener listener) {
        listener.onAdLoaded();
    }

    /** Shows the ad: there is none to show. */
    public void show() {
    }
}
