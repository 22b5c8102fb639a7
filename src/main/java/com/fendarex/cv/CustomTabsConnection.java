package com.fendarex.cv;

import android.content.ComponentName;

final class CustomTabsConnection  extends android.support.a.f{
    final  JobPortalFragment fragment;
    CustomTabsConnection(JobPortalFragment fragment){
        super();
        this.fragment=fragment;
    }
    @Override
    public void a(android.support.a.b_2 client) {
        fragment.customTabsClient = client;
        fragment.customTabsClient.a();
        // session is taken from the client stored just above.
        fragment.session = fragment.customTabsClient.b();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the client is cleared; session and the launcher built earlier keep their old
        // values.
        fragment.customTabsClient = null;
    }

}
