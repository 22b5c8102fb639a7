/*
 * Checks whether the device has a connected active network and shows a dialog that offers to open
 * the system settings. That dialog's two buttons are handled by OpenSettingsDialogListener, which
 * starts settings from the stored context, and by CancelSettingsDialogListener, which cancels the
 * dialog.
 */
package com.fendarex.cv;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class InternetConnectionChecker {
    /**
     * Used both to build the dialog and to reach system services; OpenSettingsDialogListener also
     * starts the settings screen from it.
     */
    Context context;
    public InternetConnectionChecker(Context context) {
        this.context = context;
    }

    public void showInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Internet settings");
        builder.setMessage("Please check your Internet settings.");
        builder.setPositiveButton("Settings", new OpenSettingsDialogListener(this)
        );
        builder.setNegativeButton("Cancel", new CancelSettingsDialogListener(this));
        builder.show();
    }
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false both when there is no active network at all (a null NetworkInfo) and when
        // one exists but is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
