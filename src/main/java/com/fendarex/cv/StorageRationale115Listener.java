/*
 * Button handler for the format 4 storage alert from ResumeGenerateClickListener. It requests
 * external-storage write and read access with code 115, matching that format's direct request, so
 * the result arrives under the same code.
 */
package com.fendarex.cv;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;

final  class StorageRationale115Listener  implements DialogInterface.OnClickListener{
    final ResumeGenerateClickListener listener;
    StorageRationale115Listener(ResumeGenerateClickListener listener){
       this.listener=listener;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Nothing is requested on devices below API 23 (M).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listener.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    115);
        }
    }
}
