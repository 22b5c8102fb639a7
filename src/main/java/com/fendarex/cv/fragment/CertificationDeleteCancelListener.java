/*
 * Handles "No" in the certification delete confirmation. Cancelling the dialog leaves the row, the
 * list and the adapter untouched.
 */
package com.fendarex.cv.fragment;

import android.content.DialogInterface;

final class CertificationDeleteCancelListener implements DialogInterface.OnClickListener {
    final CertificationFragment fragment;

    CertificationDeleteCancelListener(CertificationFragment parent) {
        fragment= parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which1) {
        dialog.cancel();
    }
}
