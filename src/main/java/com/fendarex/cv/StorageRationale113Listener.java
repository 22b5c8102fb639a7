/*
 * Button handler for the storage alert shown for format 2 by ResumeGenerateClickListener. It asks
 * again for external-storage write and read access with code 113, matching that format's direct
 * request so both routes report under one code.
 */
package com.fendarex.cv;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;

  final   class StorageRationale113Listener  implements DialogInterface.OnClickListener{
      final ResumeGenerateClickListener listener;
      StorageRationale113Listener(ResumeGenerateClickListener listener){
          this.listener=listener;
      }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // On devices below API 23 (M) the press has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            listener.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    113);
        }
    }
}
