/*
 * Dialog button handler that asks RecordAnswersActivity for storage-write and audio-recording
 * permissions with request code 113. On devices below API 23 (M) it does nothing, since runtime
 * permission requests do not exist there.
 */
package com.fendarex.cv;

import android.content.DialogInterface;
import android.os.Build;

final    class RecordPermissionDialogListener  implements DialogInterface.OnClickListener{
    final  RecordAnswersActivity activity;
    RecordPermissionDialogListener(RecordAnswersActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.RECORD_AUDIO},
                    113);
        }
    }
}
