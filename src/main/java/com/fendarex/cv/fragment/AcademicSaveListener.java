/*
 * Handles the save button of the academic dialog, both for adding and for editing a degree. It
 * first sets passYear from the loaded flag, then validates degree, college and percentage in that
 * order, and marks only the first field that fails. On success, mode 1 inserts a row and mode 2
 * updates the row at selectedPosition. Either way the fragment's degrees list is reloaded from
 * MyResumeDbHelper, a refresher is posted with runOnUiThread to rebuild the adapter, and the
 * dialog is dismissed.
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

final class AcademicSaveListener implements View.OnClickListener
{

    final AcademicInfoFragment owner;
    final EditText yearInput;
    final EditText degreeInput;
    final EditText collegeInput;
    final EditText percentageInput;
    final int mode;
    final Dialog dialog;

    AcademicSaveListener(AcademicInfoFragment fragment, EditText year, EditText degree,
                         EditText college, EditText percentage, int mode, Dialog dialogAcademic)
    {

        owner = fragment;
        yearInput =year;
        degreeInput =degree;
        collegeInput =college;
        percentageInput =percentage;
        this.mode = mode;
        dialog =dialogAcademic;
    }

    @Override
    public final void onClick(View view)
    {

        // passYear is written to the fragment before validation, so it changes even when the save
        // is refused below.
        if (owner.loaded)
        {

            owner.passYear = yearInput.getText().toString();

        } else
        {

            owner.passYear = "Pursuing";
        }

        //Check text field validation before saving the record
        if (!InputValidator.isValid(degreeInput.getText().toString())){

            // Checks stop at the first invalid field: if degree and college both fail, only degree
            // gets an error. The dialog stays open, since dismiss is reached only in the last
            // branch.
            degreeInput.setError(owner.getResources().getString(R.string.textError));

        } else if (!InputValidator.isValid(collegeInput.getText().toString()))
            {

            collegeInput.setError(owner.getResources().getString(R.string.textError));

        } else if (!InputValidator.isValid(percentageInput.getText().toString()))
            {

            percentageInput.setError(owner.getResources().getString(R.string.textError));

        } else {

            if (mode == 1)
            {

                HashMap<String, String> degreeInfo = new HashMap<>();
                degreeInfo.put("userId", owner.userId);
                degreeInfo.put("degree", degreeInput.getText().toString());
                degreeInfo.put("college", collegeInput.getText().toString());
                degreeInfo.put("percentage", percentageInput.getText().toString());
                degreeInfo.put("pass_year", owner.passYear);

                MyResumeDbHelper.insertAcademic(degreeInfo);

                owner.degrees = MyResumeDbHelper.getAcademicList(owner.userId);

                owner.f().runOnUiThread(new AcademicAddRefresher(this));

            } else if (mode == 2)
                {

                ContentValues newDegreeInfo = new ContentValues();
                newDegreeInfo.put("degree", degreeInput.getText().toString());
                newDegreeInfo.put("college", collegeInput.getText().toString());
                newDegreeInfo.put("percentage", percentageInput.getText().toString());
                newDegreeInfo.put("pass_year", owner.passYear);

                // The row id comes from the "academicId" entry of the map at selectedPosition, in
                // the list as it was loaded before this save; a non-numeric value makes
                // Integer.valueOf throw.
                int academicId = Integer.valueOf(((HashMap) owner.degrees.get(owner.selectedPosition)).get("academicId").toString());

                MyResumeDbHelper.updateRecord("academic_info", "academicId", academicId, newDegreeInfo);

                owner.degrees = MyResumeDbHelper.getAcademicList(owner.userId);

                owner.f().runOnUiThread(new AcademicUpdateRefresher(this));
            }

            dialog.dismiss();

        }

    }
}
