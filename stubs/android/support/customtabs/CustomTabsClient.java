// Stand-in for the Custom Tabs library's CustomTabsClient; it binds the browser's tab service
// through the framework.
package android.support.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public final class CustomTabsClient {
    final ComponentName name;
    final IBinder service;

    CustomTabsClient(ComponentName name, IBinder service) {
        this.name = name;
        this.service = service;
    }

    /** Binds the tab service of the browser package; the connection hears when it is bound. */
    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        intent.setPackage(packageName);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    /** Warms the browser up: the bound service is all there is to warm. */
    public boolean a() {
        return service != null && service.isBinderAlive();
    }

    /** A new session. */
    public CustomTabsSession b() {
        return new CustomTabsSession();
    }
}
