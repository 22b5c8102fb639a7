/*
 * Handles Cancel in the add/edit certification dialog by dismissing that dialog. None of the typed
 * field values are written, and the list stays as it was.
 */
package com.fendarex.cv.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

 final class CertificationCancelListener implements OnClickListener {
    final CertificationFragment fragment;
    final Dialog dialog;

    CertificationCancelListener(CertificationFragment parent, Dialog dialogVar) {
        fragment = parent;
        dialog = dialogVar;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
