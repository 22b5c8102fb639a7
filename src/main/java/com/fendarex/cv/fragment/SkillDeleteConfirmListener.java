/*
 * Confirms a skill deletion started by a long press in TechnicalSkillsFragment. It reads the id
 * stored under "academicId" in the row at the captured position and deletes that technical_info
 * record. It then reloads the skills list and posts SkillDeleteRefresher to rebind the list on the
 * UI thread.
 */
package com.fendarex.cv.fragment;

import android.content.DialogInterface;

import com.fendarex.cv.database.MyResumeDbHelper;

import java.util.HashMap;

final class SkillDeleteConfirmListener implements DialogInterface.OnClickListener
{

    final TechnicalSkillsFragment owner;
    final int position;

    SkillDeleteConfirmListener(TechnicalSkillsFragment fragment, int index)
    {

        owner = fragment;
        position = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {

        int deleteId = Integer.valueOf(((HashMap) owner.skills.get(position)).get("academicId").toString());

        MyResumeDbHelper.deleteRecord("technical_info", "academicId", deleteId);

        owner.skills = MyResumeDbHelper.getTechnicalList(owner.userId);

        owner.f().runOnUiThread(new SkillDeleteRefresher(this));
    }
}
