// Stand-in for the support library's ContextCompat: the colour a custom tab's toolbar takes.
package android.support.v4.content;

import android.content.Context;
import android.util.TypedValue;

public final class ContextCompat {
    private ContextCompat() {
    }

    /** The theme's primary colour. */
    public static int a(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        return value.data;
    }
}
