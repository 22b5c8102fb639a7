/*
 * Handles the Save or Update button of the project dialog built by ProjectsFragment. It checks the
 * five fields in order with InputValidator and marks the first failing one, leaving the dialog
 * open. When all pass, mode 1 inserts a new row for the owner's userId and mode 2 updates the row
 * at owner.selectedPosition. Either way it reloads owner.projects, posts a refresh Runnable to the
 * UI thread and dismisses the dialog.
 */
package com.fendarex.cv.fragment;

import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;

import com.fendarex.cv.R;
import com.fendarex.cv.database.MyResumeDbHelper;
import com.fendarex.cv.util.InputValidator;

import java.util.HashMap;

final class ProjectSaveListener implements View.OnClickListener {
	final ProjectsFragment owner;
	final EditText nameField,descriptionField,durationField,teamSizeField,roleField;
	/**
	 * 1 for a new project and 2 for an edit; this is the choice ProjectsFragment opened the dialog
	 * with.
	 */
	final int mode;
	final Dialog dialog;
	ProjectSaveListener(final ProjectsFragment owner,final EditText nameField,final EditText descriptionField,final EditText durationField,final EditText teamSizeField,final EditText roleField,final int mode,final Dialog dialog){
		this.owner = owner;
		this.nameField = nameField;
		this.descriptionField = descriptionField;
		this.durationField = durationField;
		this.teamSizeField = teamSizeField;
		this.roleField = roleField;
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		// -------------- When save or edit button clicked.
		if (!InputValidator.isValid(nameField.getText()
		                                     .toString())) {
			// Each failure sets an error and ends the click here; later fields are not checked
			// until this one passes.
			nameField.setError(owner.getResources()
			                        .getString(
					                        R.string.textError));
		} else if (!InputValidator.isValid(descriptionField.getText()
		                                                   .toString())) {
			descriptionField.setError(owner.getResources()
			                               .getString(
					                               R.string.textError));
		} else if (!InputValidator.isValid(durationField.getText()
		                                                .toString())) {
			durationField.setError(owner.getResources()
			                            .getString(
					                            R.string.textError));
		} else if (!InputValidator.isValid(teamSizeField.getText()
		                                                .toString())) {
			teamSizeField.setError(owner.getResources()
			                            .getString(
					                            R.string.textError));
		} else if (!InputValidator.isValid(roleField.getText()
		                                            .toString())) {
			roleField.setError(owner.getResources()
			                        .getString(
					                        R.string.textError));
		} else {
			if (mode == 1) {
				// Every value goes in as text, userId and teamSize included, and userId ties the
				// new row to the current user.
				HashMap<String, String> persons = new HashMap<>();
				persons.put("userId", owner.userId);
				persons.put("projectName", nameField.getText()
				                               .toString());
				persons.put("description", descriptionField.getText()
				                                           .toString());
				persons.put("duration", durationField.getText()
				                                     .toString());
				persons.put("role", roleField
						.getText()
						.toString());
				persons.put("teamSize", teamSizeField.getText()
				                                     .toString());
				owner.dbHelper.insertProject(persons);
				// Reloaded before the refresh is posted, because ProjectAddRefresh builds its
				// adapter from owner.projects.
				owner.projects = owner.dbHelper.getProjectList(owner.userId);
				owner.f()
				     .runOnUiThread(new ProjectAddRefresh(this));
			} else if (mode == 2) {
				// userId is not among these values; only the five edited columns are passed to
				// updateRecord.
				ContentValues values = new ContentValues();
				values.put("projectName", nameField.getText()
				                                   .toString());
				values.put("description", descriptionField.getText()
				                                          .toString());
				values.put("duration", durationField.getText()
				                                    .toString());
				values.put("role", roleField
						.getText()
						.toString());
				values.put("teamSize", teamSizeField.getText()
				                                    .toString());
				// The id comes from the row the user tapped: tapping the third row sets
				// selectedPosition to 2, so projectId is read from projects.get(2).
				int idvalue =
						Integer.valueOf(((HashMap) owner.projects.get(
								owner.selectedPosition)).get("projectId")
						                        .toString());
				owner.dbHelper.updateRecord("project_info", "projectId",
						idvalue, values);
				owner.projects = owner.dbHelper.getProjectList(owner.userId);
				owner.f()
				     .runOnUiThread(new ProjectEditRefresh(this));
			}
			// Reached only after all five fields pass, in either mode.
			dialog.dismiss();
		}
	}
}
