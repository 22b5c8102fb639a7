/*
 * Closes the project delete confirmation when its negative button is pressed, so no row is
 * removed; cancelling the dialog is all it does.
 */
package com.fendarex.cv.fragment;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final ProjectsFragment owner;
	CancelDialogListener(final ProjectsFragment owner){
	this.owner = owner;
	}
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
}
