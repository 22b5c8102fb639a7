// Stand-in for the support library's ActivityCompat; it hands the work on to the framework's
// Activity.
package android.support.v4.app;

import android.app.Activity;

public final class ActivityCompat {
    /** The code of the last permission request made through here. */
    static int lastRequestCode;

    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        lastRequestCode = requestCode;
        activity.requestPermissions(permissions, requestCode);
    }
}
