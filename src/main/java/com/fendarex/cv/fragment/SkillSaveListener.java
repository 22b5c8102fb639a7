/*
 * Handles the save button of the skill dialog, both for adding and for editing. It validates the
 * skill name, then the skill sets, and on failure marks only the first failing field and leaves
 * the dialog open. When both pass, mode 1 inserts a row with the user id and mode 2 updates the
 * row at selectedPosition. The skills list is then reloaded and a refresher is posted with
 * runOnUiThread before the dialog is dismissed.
 */
package com.fendarex.cv.fragment;

import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;

import com.fendarex.cv.R;
import com.fendarex.cv.util.InputValidator;
import com.fendarex.cv.database.MyResumeDbHelper;

import java.util.HashMap;

final class SkillSaveListener implements View.OnClickListener
{

    final TechnicalSkillsFragment owner;
    final EditText nameInput;
    final EditText setsInput;
    final int mode;
    final Dialog dialog;

    SkillSaveListener(TechnicalSkillsFragment fragment, EditText name, EditText sets, int mode, Dialog dialogSkill)
    {

        owner = fragment;
        nameInput =name;
        setsInput =sets;
        this.mode = mode;
        dialog =dialogSkill;
    }

    @Override
    public final void onClick(View view)
    {

        /*Check text field validation before saving the record*/
        if (!InputValidator.isValid(nameInput.getText().toString()))
        {

            nameInput.setError(owner.getResources().getString(R.string.textError));

        } else if (!InputValidator.isValid(setsInput.getText().toString()))
        {

            setsInput.setError(owner.getResources().getString(R.string.textError));

        } else
            {

            // A mode other than 1 or 2 writes nothing, yet the dialog below is still dismissed.
            if (mode == 1)
            {

                // Only the insert map carries userId, which ties the new row to the current user.
                HashMap<String, String> skills = new HashMap<>();
                skills.put("userId", owner.userId);
                skills.put("skill_name", nameInput.getText().toString());
                skills.put("skill_sets", setsInput.getText().toString());

                MyResumeDbHelper.insertTechnical(skills);

                owner.skills = MyResumeDbHelper.getTechnicalList(owner.userId);

                owner.f().runOnUiThread(new SkillAddRefresher(this));
            } else if (mode == 2)
                {

                ContentValues contentValue = new ContentValues();
                contentValue.put("skill_name", nameInput.getText().toString());
                contentValue.put("skill_sets", setsInput.getText().toString());

                // The id is parsed from the "academicId" entry of the map at selectedPosition, the
                // same key that SkillDeleteConfirmListener uses for technical_info rows.
                int skillId = Integer.valueOf(((HashMap) owner.skills.get(owner.selectedPosition)).get("academicId").toString());

                MyResumeDbHelper.updateRecord("technical_info", "academicId", skillId, contentValue);

                owner.skills = MyResumeDbHelper.getTechnicalList(owner.userId);

                System.out.println("technical list" + owner.skills);

                owner.f().runOnUiThread(new SkillUpdateRefresher(this));

            }

            dialog.dismiss();

        }

    }
}
