/*
 * Positive button of the dialog from InternetConnectionChecker.showInternetDialog: it starts the
 * system settings screen through the checker's stored context.
 */
package com.fendarex.cv;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class OpenSettingsDialogListener  implements DialogInterface.OnClickListener{
    final InternetConnectionChecker checker;
    OpenSettingsDialogListener(InternetConnectionChecker checker){
        this.checker=checker;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Opens the general settings screen, not a network-specific page.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        checker.context.startActivity(intent);

    }
}
