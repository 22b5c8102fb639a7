/*
 * Dialog button listener that cancels its dialog whatever button index it receives; cancelling
 * also runs any cancel listener set on that dialog.
 */
package com.fendarex.cv;

import android.content.DialogInterface;

final class CancelDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final UserProfilesActivity activity;

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }

    CancelDialogClickListener(UserProfilesActivity userprofilesactivity)
    {
        activity = userprofilesactivity;
    }
}
