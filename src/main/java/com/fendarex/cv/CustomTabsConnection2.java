package com.fendarex.cv;

import android.content.ComponentName;
import android.support.a.b_2;
import android.support.a.f;

/**
 * Once the service connects, stores the bound client and a new session in the fragment.
 */
final class CustomTabsConnection2 extends f
{

    final SocialLinksFragment fragment;

    @Override
    public final void a(b_2 client)
    {
        fragment.customTabsClient = client;
        fragment.customTabsClient.a();
        fragment.customTabsSession = fragment.customTabsClient.b();
    }

    public final void onServiceDisconnected(ComponentName componentname)
    {
        // Only the client is cleared. customTabsSession keeps its last value.
        fragment.customTabsClient = null;
    }

    CustomTabsConnection2(SocialLinksFragment sociallinksfragment)
    {
        super();
        fragment = sociallinksfragment;
    }
}
