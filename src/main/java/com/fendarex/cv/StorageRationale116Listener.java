/*
 * Button handler for the format 5 storage alert from ResumeGenerateClickListener. It requests
 * external-storage write and read access again with code 116, the same code as that format's
 * direct request in the listener.
 */
package com.fendarex.cv;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;

final     class StorageRationale116Listener  implements DialogInterface.OnClickListener{
    final ResumeGenerateClickListener listener;
    StorageRationale116Listener(ResumeGenerateClickListener listener){
        this.listener=listener;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only runs on API 23 (M) or later; older devices get no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listener.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    116);
        }
    }
}
