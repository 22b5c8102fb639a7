/*
 * No-button handler for the skill delete confirmation; it only cancels that dialog, so the record
 * and the list stay as they were.
 */
package com.fendarex.cv.fragment;

import android.content.DialogInterface;

final class SkillDeleteCancelListener implements DialogInterface.OnClickListener
{

    final TechnicalSkillsFragment owner;

    SkillDeleteCancelListener(TechnicalSkillsFragment fragment)
    {

        owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {

        dialogInterface.cancel();

    }
}
