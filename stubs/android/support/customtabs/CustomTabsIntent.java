// Stand-in for the Custom Tabs library's CustomTabsIntent and its Builder; the link starts as an
// ACTION_VIEW intent through the framework.
package android.support.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CustomTabsIntent {
    final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    /** Opens the link; ActivityNotFoundException reaches the caller when nothing can. */
    public void launchUrl(Context context, Uri uri) {
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static final class Builder {
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder(CustomTabsSession session) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
        }

        public Builder setToolbarColor(int color) {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            return this;
        }

        /** Whether the toolbar shows the page title. */
        public Builder setShowTitle(boolean showTitle) {
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", showTitle ? 1 : 0);
            return this;
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent);
        }
    }
}
