/*
 * Cancel-button handler for a dialog in MainActivity; pressing it cancels the dialog and does
 * nothing more.
 */
package com.fendarex.cv;

import android.content.DialogInterface;

final class MainCancelDialogListener  implements DialogInterface.OnClickListener{
    final MainActivity activity;
    MainCancelDialogListener(MainActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
