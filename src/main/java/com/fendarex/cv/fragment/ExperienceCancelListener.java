/*
 * Handles Cancel in the add/edit experience dialog by dismissing that dialog. None of the entered
 * values are saved.
 */
package com.fendarex.cv.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

 final class ExperienceCancelListener implements OnClickListener {
    final ExperienceFragment fragment;
    final Dialog dialog;

    ExperienceCancelListener(ExperienceFragment thisvar, Dialog dialogVar) {
        fragment= thisvar;
        dialog= dialogVar;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
