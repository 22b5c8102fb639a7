/*
 * Keeps the pass-year field in step with the graduation radio buttons and the fragment's loaded
 * flag. Graduated enables the field and sets loaded; pursuing clears and disables the field and
 * resets loaded, so AcademicSaveListener then stores "Pursuing" instead of a year.
 */
package com.fendarex.cv.fragment;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.fendarex.cv.R;

final class AcademicGraduationListener implements RadioGroup.OnCheckedChangeListener
{

    final AcademicInfoFragment owner;
    final EditText yearInput;

    AcademicGraduationListener(AcademicInfoFragment fragment, EditText editText)
    {

        owner = fragment;
        yearInput =editText;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {

        if (checkedId == R.id.radioBtnGraduated)
        {

            yearInput.setEnabled(true);
            owner.loaded = true;

        } else if (checkedId == R.id.radioBtnPursuing)
            {

            yearInput.setText("");
            owner.loaded = false;
            yearInput.setEnabled(false);
        }

    }
}
