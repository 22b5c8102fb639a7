// Stand-in for the support library's ActivityCompat, under the shrunk name the app calls; it hands
// the work on to the framework's Activity.
package android.support.v4.app;

import android.app.Activity;

public final class a_2 {
    /** The code of the last permission request made through here. */
    static int lastRequestCode;

    private a_2() {
    }

    /** requestPermissions. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        lastRequestCode = requestCode;
        activity.requestPermissions(permissions, requestCode);
    }
}
