// Stand-in for the Custom Tabs library's CustomTabsServiceConnection, under the shrunk name the app
// calls: a framework ServiceConnection that reports the bound client.
package android.support.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class f implements ServiceConnection {
    /** The browser's tab service is connected. */
    public abstract void a(b_2 client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        a(new b_2(name, service));
    }
}
