/*
 * Handles the negative button of the dialog built by InternetConnectionChecker.showInternetDialog;
 * pressing it only cancels the dialog and leaves the settings untouched.
 */
package com.fendarex.cv;

import android.content.DialogInterface;

 final class CancelSettingsDialogListener  implements DialogInterface.OnClickListener {
     final InternetConnectionChecker checker;
     CancelSettingsDialogListener(InternetConnectionChecker checker){
         this.checker=checker;
     }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
