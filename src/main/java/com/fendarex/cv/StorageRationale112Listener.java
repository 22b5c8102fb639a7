/*
 * Button handler for the storage alert that ResumeGenerateClickListener shows for format 1. It
 * repeats the write and read external-storage request with code 112, the same code as that
 * listener's direct request, so the result carries one code either way.
 */
package com.fendarex.cv;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;

final class StorageRationale112Listener  implements DialogInterface.OnClickListener{
    final ResumeGenerateClickListener listener;

    StorageRationale112Listener(ResumeGenerateClickListener listener){
        this.listener=listener;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Below API 23 (M) the button does nothing, since no runtime request is possible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listener.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    112);
        }
    }
}
