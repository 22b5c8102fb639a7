/*
 * Handles Save/Update in the experience dialog. It first sets the end year from the shared
 * isPreviousEmployment flag. It then validates company, designation, start year and role in that
 * order, flagging only the first field that fails and leaving the dialog open. When all four pass,
 * type 1 inserts a record for the fragment's user and type 2 updates the row at the selected
 * position. The list is then reloaded, a refresh is posted and the dialog is dismissed.
 */
package com.fendarex.cv.fragment;

import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.fendarex.cv.R;
import com.fendarex.cv.util.InputValidator;

import java.util.HashMap;

final class ExperienceSaveListener implements OnClickListener {

    final ExperienceFragment fragment;
    final EditText companyField;
    final EditText designationField;
    final EditText fromDateField;
    /**
     * This is bound to the dialog's toDate field, which arrives as the constructor's second
     * argument.
     */
    final EditText toDateField;
    final EditText roleField;
    /**
     * The value is 1 for add and 2 for edit. Any other value only dismisses the dialog.
     */
    final int type;
    final Dialog dialog;

    ExperienceSaveListener(ExperienceFragment parent, EditText endYearVar, EditText compNameVar, EditText designationVar, EditText fromVar, EditText roleVar, int type, Dialog customDisplay) {
        fragment= parent;
        companyField = compNameVar;
        designationField = designationVar;
        fromDateField = fromVar;
        toDateField = endYearVar;
        roleField = roleVar;
        this.type = type;
        dialog = customDisplay;
    }

    @Override
    public final void onClick(View view) {
        // The field is read when Save is pressed, because the radio listener captured it before
        // the user typed. For a current job the stored value is an empty string, and on a later
        // edit that empty value is read back as current.
        if(fragment.isPreviousEmployment) {
            fragment.endYear = toDateField.getText().toString();
        } else {
            fragment.endYear = "";
        }
        // The end year is not among the validated fields, so its value comes only from the flag
        // step above. Only the first failing field gets an error.
        if (!InputValidator.isValid(companyField.getText().toString())) {
            companyField.setError(fragment.getResources()
                    .getString(R.string.textError));
        } else if(!InputValidator.isValid(designationField.getText().toString())) {
            designationField.setError(fragment.getResources()
                    .getString(R.string.textError));
        } else if(!InputValidator.isValid(fromDateField.getText().toString())) {
            fromDateField.setError(fragment.getResources()
                    .getString(R.string.textError));
        } else if(!InputValidator.isValid(roleField.getText().toString())) {
            roleField.setError(fragment.getResources()
                    .getString(R.string.textError));
        } else {
            final HashMap record;

            if(type == 1) {
                record = new HashMap();
                // A new record carries the owning userId. The update values below contain only the
                // five form columns.
                record.put("userId", fragment.userId);
                record.put("organization", companyField.getText().toString());
                record.put("designation", designationField.getText().toString());
                record.put("from_year", fromDateField.getText().toString());
                record.put("to_year", fragment.endYear);
                record.put("role", roleField.getText().toString());
                fragment.database.insertExperience(record);
                fragment.experiences = fragment.database.getExperienceList(fragment.userId);
                fragment.f().runOnUiThread(new ExperienceAddRefresh(this));
            } else if(type == 2) {
                ContentValues values =  new ContentValues();
                values.put("organization", companyField.getText().toString());
                values.put("designation", designationField.getText().toString());
                values.put("from_year", fromDateField.getText().toString());
                values.put("to_year", fragment.endYear);
                values.put("role", roleField.getText().toString());
                 // The id is read before the list is reloaded, so selectedPosition still indexes
                 // the list the user tapped.
                 int c_id = Integer.valueOf(((HashMap)fragment.experiences
                         .get(fragment.selectedPosition)).get("experienceId").toString());
                 fragment.database.updateRecord("experience_info", "experienceId", c_id, values);
                 fragment.experiences = fragment.database.getExperienceList(fragment.userId);
                 fragment.f().runOnUiThread(new ExperienceUpdateRefresh(this));
            }
            // This line is reached only after all four checked fields pass validation.
            dialog.dismiss();
        }
    }
}
