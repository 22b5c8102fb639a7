/*
 * Handles clicks on the birth date field: it hides the soft keyboard when some view has focus,
 * then opens the owner's date picker.
 */
package com.fendarex.cv.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class DateFieldClickListener implements View.OnClickListener {
	final PersonalDetailFragment owner;

	DateFieldClickListener(final PersonalDetailFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final View v) {
		// Hiding the keyboard before the date picker is shown
		if (owner.f()
				.getCurrentFocus() != null) {
			// The null check above is needed because getCurrentFocus() can return null, and
			// getWindowToken() would then throw.
			InputMethodManager inputManager = (InputMethodManager) owner.f()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager
					.hideSoftInputFromWindow(owner.f()
							.getCurrentFocus()
							.getWindowToken(), 0);
		}
		// Launching the datePicker
		owner.datePicker.show();
	}
}
