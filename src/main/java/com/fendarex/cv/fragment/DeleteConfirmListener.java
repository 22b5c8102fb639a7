/*
 * Reads the projectId of the row at the long-pressed position, removes that row from project_info,
 * reloads owner.projects and posts ProjectDeleteRefresh to the UI thread, which rebinds the list
 * from the reloaded data.
 */
package com.fendarex.cv.fragment;

import android.content.DialogInterface;

import com.fendarex.cv.database.MyResumeDbHelper;

import java.util.HashMap;

/** Deletes the chosen project once the user confirms */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final ProjectsFragment owner;
	final int position;
	DeleteConfirmListener(final ProjectsFragment owner,final int position){
		this.owner = owner;
		this.position = position;
	}
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// projectId must hold digits, or Integer.valueOf throws NumberFormatException.
		int id =
				Integer.valueOf(((HashMap) owner.projects.get(position))
						.get("projectId")
						.toString());
		owner.dbHelper.deleteRecord("project_info", "projectId",
				id);
		owner.projects = owner.dbHelper.getProjectList(owner.userId);
		owner.f()
		     .runOnUiThread(new ProjectDeleteRefresh(this));
	}
}
