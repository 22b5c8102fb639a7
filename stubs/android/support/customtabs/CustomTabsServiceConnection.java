// Stand-in for the Custom Tabs library's CustomTabsServiceConnection: a framework
// ServiceConnection that reports the bound client.
package android.support.customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    /** The browser's tab service is connected. */
    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, new CustomTabsClient(name, service));
    }
}
