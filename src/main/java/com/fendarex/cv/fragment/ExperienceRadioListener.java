/*
 * Keeps the end-year field and the fragment's shared flags in line with the employment radio
 * group. Choosing previous employment enables the field. Choosing current employment clears and
 * disables the field and sets endYear to an empty string.
 */
package com.fendarex.cv.fragment;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.fendarex.cv.R;

final class ExperienceRadioListener implements RadioGroup.OnCheckedChangeListener {
    final ExperienceFragment fragment;
    final EditText endYearField;

    ExperienceRadioListener(ExperienceFragment parent, EditText toYearVar) {
        fragment = parent;
        endYearField = toYearVar;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if(checkedId == R.id.prevEmp) {
            fragment.isPreviousEmployment = true;
            endYearField.setEnabled(true);
            // This captures only the text that is in the field when the radio changes.
            // ExperienceSaveListener reads the field again when Save is pressed.
            fragment.endYear = endYearField.getText().toString();
        } else if(checkedId == R.id.currentEmp) {
            fragment.isPreviousEmployment = false;
            endYearField.setText("");
            endYearField.setEnabled(false);
            fragment.endYear = "";
        }
    }
}
