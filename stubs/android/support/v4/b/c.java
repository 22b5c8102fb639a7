// Stand-in for the support library's ContextCompat, under the shrunk name the app calls: the colour
// a custom tab's toolbar takes.
package android.support.v4.b;

import android.content.Context;
import android.util.TypedValue;

public final class c {
    private c() {
    }

    /** The theme's primary colour. */
    public static int a(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        return value.data;
    }
}
