/*
 * Closes the project dialog from its Cancel button without saving anything typed into it.
 */
package com.fendarex.cv.fragment;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
	final ProjectsFragment owner;
	final Dialog dialog;
	DialogDismissListener(final ProjectsFragment owner,final Dialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	@Override
	public final void onClick(final View view) {
		dialog.dismiss();
	}
}
