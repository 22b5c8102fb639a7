/*
 * OK button handler for the alert that ShowResumeFragment shows when its resume folder lists no
 * files or cannot be listed; it calls finish() on owner.f().
 */
package com.fendarex.cv.fragment;

import android.content.DialogInterface;

final class EmptyResumeDialogOkListener implements DialogInterface.OnClickListener
{

    final ShowResumeFragment owner;

    EmptyResumeDialogOkListener(ShowResumeFragment fragment)
    {

        owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {

        owner.f().finish();

    }
}
