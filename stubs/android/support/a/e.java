// Stand-in for the Custom Tabs library's CustomTabsIntent.Builder, under the shrunk name the app
// calls: it builds the ACTION_VIEW intent that the launcher starts.
package android.support.a;

import android.content.Intent;
import android.os.Bundle;

public final class e {
    final Intent intent = new Intent(Intent.ACTION_VIEW);

    public e(h session) {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
    }

    /** The toolbar colour. */
    public e a(int color) {
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        return this;
    }

    /** Shows the page title in the toolbar. */
    public e a() {
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        return this;
    }

    /** Builds the launcher. */
    public d b() {
        return new d(intent);
    }
}
