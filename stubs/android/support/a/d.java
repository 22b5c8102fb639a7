// Stand-in for the Custom Tabs library's CustomTabsIntent, under the shrunk name the app calls; it
// starts the link through the framework.
package android.support.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class d {
    final Intent intent;

    d(Intent intent) {
        this.intent = intent;
    }

    /** Opens the link; ActivityNotFoundException reaches the caller when nothing can. */
    public void a(Context context, Uri uri) {
        intent.setData(uri);
        context.startActivity(intent);
    }
}
