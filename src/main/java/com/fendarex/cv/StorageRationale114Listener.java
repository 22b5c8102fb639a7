/*
 * Button handler for the storage alert shown for format 3 by ResumeGenerateClickListener. It
 * repeats the external-storage write and read request with code 114, the code that format also
 * uses for its direct request.
 */
package com.fendarex.cv;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;

final  class StorageRationale114Listener   implements DialogInterface.OnClickListener{
    final ResumeGenerateClickListener listener;
    StorageRationale114Listener(ResumeGenerateClickListener listener){
      this.listener=listener;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Skipped below API 23 (M), where runtime requests are unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listener.activity. requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    114);
        }
    }
}
