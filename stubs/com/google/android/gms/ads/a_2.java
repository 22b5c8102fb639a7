// Plain stand-in for the ad library's AdListener, under the shrunk name the app calls: no ad
// network is reached.
package com.google.android.gms.ads;

public class a_2 {
    /** An ad has loaded. */
    public void a() {
    }
}
