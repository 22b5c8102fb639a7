/*
 * Click handler that dismisses the Dialog captured at construction; nothing typed into that dialog
 * is stored, because no save call happens on this path.
 */
package com.fendarex.cv.fragment;

import android.app.Dialog;
import android.view.View;

final class AcademicDialogDismissListener implements View.OnClickListener
{

    final AcademicInfoFragment owner;
    final Dialog dialog;

    AcademicDialogDismissListener(AcademicInfoFragment fragment, Dialog dialogAcademic)
    {

        owner = fragment;
        dialog = dialogAcademic;
    }

    @Override
    public final void onClick(View view)
    {

        dialog.dismiss();
    }
}
