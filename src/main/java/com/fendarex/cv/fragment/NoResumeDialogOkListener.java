/*
 * OK button handler for the alert that ShowResumeFragment shows when the resume folder does not
 * exist; it calls finish() on owner.f().
 */
package com.fendarex.cv.fragment;

import android.content.DialogInterface;

final class NoResumeDialogOkListener implements DialogInterface.OnClickListener
{

    final ShowResumeFragment owner;

    NoResumeDialogOkListener(ShowResumeFragment fragment)
    {

        owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {

        owner.f().finish();

    }
}
