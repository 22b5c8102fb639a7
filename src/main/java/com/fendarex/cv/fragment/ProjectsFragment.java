/*
 * Lists the current user's projects in a ListView whose footer is an add button, and edits them
 * through a popup dialog. onCreateView reads the user id from the CURRENT_USER preferences, loads
 * the rows with MyResumeDbHelper.getProjectList and binds them through DbRowAdapter keyed on
 * "projectName". A footer tap opens the dialog empty, an item tap stores selectedPosition and
 * opens it prefilled, and a long press asks before deleting. ProjectSaveListener,
 * DeleteConfirmListener and the refresh Runnables read and replace this fragment's package-private
 * fields, so onCreateView has to run before any of them.
 */
package com.fendarex.cv.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.fendarex.cv.R;
import com.fendarex.cv.adapters.DbRowAdapter;
import com.fendarex.cv.database.MyResumeDbHelper;

import java.util.HashMap;
import java.util.List;

public final class ProjectsFragment extends Fragment implements
		View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	Button addButton;
	ListView projectList;
	MyResumeDbHelper dbHelper;
	/**
	 * HashMap rows keyed by column name; replaced with a fresh query after each save or delete.
	 */
	List projects;
	/**
	 * Set only by onItemClick; read by the prefill in showProjectDialog and by ProjectSaveListener
	 * in mode 2.
	 */
	int selectedPosition;
	DbRowAdapter projectAdapter;
	SharedPreferences prefs;
	String userId;


	/**
	 * choice 1 shows empty fields; choice 2 copies the row at selectedPosition into them and
	 * relabels Save as Update.
	 */
	private void showProjectDialog(final int choice) {
		final Dialog dialog = new Dialog(f());
		LayoutInflater layoutInflater = (LayoutInflater) f()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = layoutInflater.inflate(
				R.layout.add_project_popup_layout,
				(ViewGroup) f().findViewById(R.id.popup_element));
		// Must come before setContentView, since window features cannot be requested once content
		// is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The above line removes the title bar
		dialog.setContentView(popupView);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.show();
		// Called after show(); back presses and outside touches then no longer close the dialog,
		// which leaves Cancel and a successful Save as the only ways out.
		dialog.setCancelable(false);
		final EditText projNameField = popupView.findViewById(R.id.projName);
		final EditText projDescField = popupView
				.findViewById(R.id.prjDescription);
		final EditText durationField = popupView.findViewById(R.id.duration);
		final EditText projSizeField = popupView.findViewById(R.id.teamSize);
		final EditText projRoleField = popupView.findViewById(R.id.proRole);
		Button cancelButton = popupView.findViewById(R.id.btnCancel);
		Button saveButton = popupView.findViewById(R.id.btnSave);
		if (choice == 2) {
			// All five keys must be present and non-null, because toString() is called on each
			// directly.
			HashMap map = (HashMap) projects.get(selectedPosition);
			projNameField.setText(map.get("projectName").toString());
			projDescField.setText(map.get("description").toString());
			durationField.setText(map.get("duration").toString());
			projSizeField.setText(map.get("teamSize").toString());
			projRoleField.setText(map.get("role").toString());
			saveButton.setText("Update");
		}
		saveButton.setOnClickListener(new ProjectSaveListener(this,projNameField,projDescField,durationField,projSizeField,projRoleField,choice,dialog));
		cancelButton.setOnClickListener(new DialogDismissListener(this, dialog));
	}

	/**
	 * Called when the Fragment should create its View object hierarchy via
	 * XML layout inflation.
	 */
	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
	                               ViewGroup container, Bundle savedInstanceState) {
		View v = layoutInflater.inflate(R.layout.fragment_projects, container,
				false);
		// Mode 0 is MODE_PRIVATE; a missing USER_ID gives userId "0".
		prefs = f().getSharedPreferences("CURRENT_USER",
				0);
		userId = String.valueOf(prefs.getInt("USER_ID", 0));
		projectList = v.findViewById(R.id.listProjects);
		/**
		 * Getting list of records from db to display, if present on any
		 */
		dbHelper = new MyResumeDbHelper(f());
		projects = MyResumeDbHelper.getProjectList(userId);
		/**
		 * Getting the custom button ( below listView footer) to add a new
		 * record
		 */
		addButton = new Button(f());
		addButton
				.setLayoutParams(new AbsListView.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
		addButton.setText("+ Add new project");
		addButton.setAllCaps(false);
		addButton.setTextColor(getResources().getColor(R.color.colorPrimary));
		addButton.setBackgroundDrawable(getResources()
				.getDrawable(R.drawable.bg_selector));
		addButton.setGravity(Gravity.CENTER);
		addButton.setOnClickListener(this);
		addButton.setTextSize(20);
		// Added before setAdapter, which older Android versions require for footer views.
		projectList.addFooterView(addButton);
		projectList.setOnItemClickListener(this);
		projectList.setOnItemLongClickListener(this);
		/** Loading the list */
		projectAdapter = new DbRowAdapter(f(), projects, "projectName");
		projectAdapter.notifyDataSetChanged();
		projectList.setAdapter(projectAdapter);
		projectList.invalidateViews();
		return v;
	}

	/** The footer button opens the dialog for a new project. */
	@Override
	public final void onClick(View v) {
			showProjectDialog(1);
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view,
	                              int position, long id) {
		this.selectedPosition = position;
		showProjectDialog(2);
	}

	/**
	 * Returning true consumes the long press, so onItemClick does not also open the edit dialog;
	 * Yes passes the row position to DeleteConfirmListener.
	 */
	@Override
	public final boolean onItemLongClick(AdapterView<?> adapterView,
	                                     View view, final int position, long id) {
		new AlertDialog.Builder(f())
				.setTitle("Delete")
				.setMessage("Are you sure?")
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton("Yes", new DeleteConfirmListener(this,position))
				.setNegativeButton(android.R.string.no, new CancelDialogListener(this))
				.setIcon(android.R.drawable.ic_dialog_alert).show();

		return true;

	}

}
