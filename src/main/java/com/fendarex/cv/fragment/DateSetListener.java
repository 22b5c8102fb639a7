/*
 * Stores the picked date in the owner's year, month and day fields and writes it into the birth
 * date field as day/month/year.
 */
package com.fendarex.cv.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final PersonalDetailFragment owner;
	DateSetListener(final PersonalDetailFragment owner){
	this.owner = owner;
	}
	@Override
	public final void onDateSet(final DatePicker view, final int selectedYear, final int selectedMonth, final int selectedDay) {
		owner.year = selectedYear;
		owner.month = selectedMonth;
		owner.day = selectedDay;
		// The picker's month is zero-based, hence the +1: day 5 with month index 2 produces "5/3/"
		// followed by the year.
		owner.dobField.setText(new StringBuilder().append(owner.day)
				.append("/").append(owner.month + 1).append("/")
				.append(owner.year));
	}
}
