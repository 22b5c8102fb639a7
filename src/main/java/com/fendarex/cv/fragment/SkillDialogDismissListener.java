/*
 * Cancel button handler for the skill dialog: it dismisses the Dialog captured at construction
 * without writing anything to the database.
 */
package com.fendarex.cv.fragment;

import android.app.Dialog;
import android.view.View;

final class SkillDialogDismissListener implements View.OnClickListener
{
    final TechnicalSkillsFragment owner;
    final Dialog dialog;

    SkillDialogDismissListener(TechnicalSkillsFragment fragment, Dialog dialogSkill)
    {

        owner =fragment;
        dialog = dialogSkill;
    }

    @Override
    public final void onClick(View view)
    {

        dialog.dismiss();
    }
}
