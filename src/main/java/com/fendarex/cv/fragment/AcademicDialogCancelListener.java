/*
 * Dialog button handler that only calls cancel() on the dialog whose button was pressed, so that
 * dialog's own cancel listener, if it has one, also runs.
 */
package com.fendarex.cv.fragment;

import android.content.DialogInterface;

final class AcademicDialogCancelListener implements DialogInterface.OnClickListener
{

    final AcademicInfoFragment owner;

    AcademicDialogCancelListener(AcademicInfoFragment academicInfoFragment)
    {

        owner =academicInfoFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {

        dialogInterface.cancel();

    }
}
