/*
 * Copies the label text of the checked gender button into owner.gender.
 */
package com.fendarex.cv.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

final class GenderChangeListener implements RadioGroup.OnCheckedChangeListener {
	final PersonalDetailFragment owner;

	GenderChangeListener(final PersonalDetailFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(final RadioGroup radioGroup, final int id) {
		RadioButton radioButton = (RadioButton) radioGroup.findViewById(id);
		// clearCheck() reports id -1, which matches no button, so clearing leaves the previous
		// gender value in place.
		if (radioButton == null || id < 0)
			return;
		else
			owner.gender = radioButton.getText().toString();
	}
}
