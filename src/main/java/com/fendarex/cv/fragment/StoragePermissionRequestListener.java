/*
 * OK handler for the settings alert in ShowResumeFragment. On API 23 and later it passes the owner
 * fragment and the write and read storage permission names to C.a. Before that it throws
 * IllegalStateException when C is null. Below API 23 it does nothing.
 */
package com.fendarex.cv.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;

final class StoragePermissionRequestListener implements DialogInterface.OnClickListener
{

    final ShowResumeFragment owner;

    StoragePermissionRequestListener(ShowResumeFragment fragment)
    {

        owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {

        if (Build.VERSION.SDK_INT >= 23)
        {

            //request the storage permissions through the fragment's host
            android.support.v4.app.Fragment fragment = owner;
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            if (fragment.C == null)
            {
                throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
            }
            fragment.C.a(fragment, permissions);
        }
    }
}
