// Plain stand-in for the ad library's AdListener: no ad network is reached.
package com.google.android.gms.ads;

public class AdListener {
    /** An ad has loaded. */
    public void onAdLoaded() {
    }
}
