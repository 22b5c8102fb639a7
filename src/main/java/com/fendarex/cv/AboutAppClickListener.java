package com.fendarex.cv;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class AboutAppClickListener implements View.OnClickListener {
    final AboutApp_Activity activity;

    AboutAppClickListener(AboutApp_Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the developer's store page only when sessionManager reports available; otherwise
     * showInternetDialog() runs. speechEnabled is overwritten on each click.
     */
    @Override
    public final void onClick(View view) {
        this.activity.speechEnabled = this.activity.sessionManager.isNetworkAvailable();
        if (this.activity.speechEnabled) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            this.activity.startActivity(intent);
        } else {
            this.activity.sessionManager.showInternetDialog();
        }
    }
}
