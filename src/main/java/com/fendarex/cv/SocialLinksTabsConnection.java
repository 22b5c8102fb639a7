/*
 * Custom Tabs service callback bound by SocialLinksFragment: on connect it stores the client and
 * fills the fragment's session field from it, and on disconnect it clears only the client, leaving
 * the session as it was.
 */
package com.fendarex.cv;

import android.content.ComponentName;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsServiceConnection;

final class SocialLinksTabsConnection extends CustomTabsServiceConnection
{

    final SocialLinksFragment fragment;

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client)
    {
        fragment.customTabsClient = client;
        fragment.customTabsClient.a();
        fragment.customTabsSession = fragment.customTabsClient.b();
    }

    public final void onServiceDisconnected(ComponentName name)
    {
        fragment.customTabsClient = null;
    }

    SocialLinksTabsConnection(SocialLinksFragment fragment)
    {
        super();
        this.fragment = fragment;
    }
}
