// Plain stand-in for the Flurry analytics library: no analytics service is reached; events are
// only logged.
package com.flurry.android;

import android.util.Log;

public final class FlurryAgent {
    private FlurryAgent() {
    }

    public static void logEvent(String event) {
        Log.i("FlurryAgent", event);
    }
}
