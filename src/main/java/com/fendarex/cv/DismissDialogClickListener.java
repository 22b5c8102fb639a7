/*
 * Click listener that dismisses the dialog given at construction, no matter which view it is
 * attached to or which view was clicked.
 */
package com.fendarex.cv;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener implements android.view.View.OnClickListener {
    final UserProfilesActivity activity;
    final Dialog dialog;

    public final void onClick(View view)
    {
        dialog.dismiss();
    }

    DismissDialogClickListener(UserProfilesActivity userprofilesactivity, Dialog dialog1)
    {
        activity = userprofilesactivity;
        dialog = dialog1;
    }
}
