/*
 * Receives the custom tabs service connection for JobPortalFragment and writes the client, then a
 * session from it, into that fragment's fields. On disconnect it clears the stored client
 * reference.
 */
package com.fendarex.cv;

import android.content.ComponentName;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsServiceConnection;

final class JobPortalTabsConnection  extends CustomTabsServiceConnection{
    final  JobPortalFragment fragment;
    JobPortalTabsConnection(JobPortalFragment fragment){
        super();
        this.fragment=fragment;
    }
    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // Stored first, because the next two calls go through the fragment's field.
        fragment.customTabsClient = client;
        fragment.customTabsClient.a();
        fragment.session = fragment.customTabsClient.b();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the client is cleared; the session stored earlier stays on the fragment.
        fragment.customTabsClient = null;
    }

}
