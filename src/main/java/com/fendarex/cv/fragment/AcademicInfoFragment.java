/*
 * Lists the current user's degrees and certificates in a ListView whose footer is an add button,
 * and edits them through a popup dialog. onCreateView reads the user id from the CURRENT_USER
 * preferences, loads the rows with MyResumeDbHelper.getAcademicList and binds them through
 * DbRowAdapter. A footer tap opens the dialog empty, an item tap stores selectedPosition and opens
 * it prefilled, and a long press asks before deleting. Each listener class it creates is passed
 * this fragment, so onCreateView has to set the fields before any dialog opens.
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
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.fendarex.cv.R;
import com.fendarex.cv.adapters.DbRowAdapter;
import com.fendarex.cv.database.MyResumeDbHelper;

import java.util.HashMap;
import java.util.List;

public final class AcademicInfoFragment extends Fragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	Button addButton;
	ListView listView;
	boolean loaded;
	MyResumeDbHelper dbHelper;
	/**
	 * Rows as HashMaps keyed by column name, such as "degree", "college", "percentage" and
	 * "pass_year", read by position in the edit dialog.
	 */
	List degrees;
	/**
	 * Set only by onItemClick and read when showDegreeDialog runs in mode 2.
	 */
	int selectedPosition;
	DbRowAdapter degreeAdapter;
	SharedPreferences prefs;
	String userId;
	String passYear;

	/** This opens up a Dialog */
	private void showDegreeDialog(final int choice) {
		final Dialog dialog = new Dialog(f());
		LayoutInflater layoutInflater =
				(LayoutInflater) f()
											.getSystemService(
													Context.LAYOUT_INFLATER_SERVICE);
		View popupView =
				layoutInflater.inflate(R.layout.add_degree_popup_layout,
						(ViewGroup) f().findViewById(R.id.popup_element));
		// Must come before setContentView, since a window feature cannot be requested once content
		// is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The above line removes the title bar
		dialog.setContentView(popupView);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.show();
		// Called after show(); back presses and outside touches then no longer close the dialog,
		// so only the Cancel and Save buttons can.
		dialog.setCancelable(false);
		RadioGroup rd = (RadioGroup) popupView.findViewById(R.id.radioGroupDegree);
		rd.clearCheck();
		final EditText courseField = popupView.findViewById(R.id.course);
		final EditText collegeField = popupView.findViewById(R.id.college);
		final EditText marksField = popupView.findViewById(R.id.marks);
		final EditText yearField = popupView.findViewById(R.id.year);
		Button cancelButton = popupView.findViewById(R.id.btnCancel);
		Button saveButton = popupView.findViewById(R.id.btnSave);
		// Attached before the mode 2 prefill, so the check() calls there reach this listener.
		rd.setOnCheckedChangeListener(new AcademicGraduationListener(this,yearField));
		if (choice == 2) {
			HashMap map = (HashMap) degrees.get(selectedPosition);
			// A pass_year of exactly "Pursuing" selects that button and locks the year field; any
			// other value counts as graduated and is copied into the year field. All four keys
			// must be present and non-null, because toString() is called on each directly.
			if (map.get("pass_year").toString().equals("Pursuing")) {
				rd.check(R.id.radioBtnPursuing);
				yearField.setEnabled(false);
			} else {
				rd.check(R.id.radioBtnGraduated);
				passYear = map.get("pass_year").toString();
				yearField.setText(passYear);
			}
			courseField.setText(map.get("degree").toString());
			collegeField.setText(map.get("college").toString());
			marksField.setText(map.get("percentage").toString());
			saveButton.setText("Update");
		}
		saveButton.setOnClickListener(new AcademicSaveListener(this,yearField,courseField,collegeField,marksField,choice,dialog));
		cancelButton.setOnClickListener(new AcademicDialogDismissListener(this,dialog));
	}

	/**
	 * Called when the Fragment should create its View object hierarchy via
	 * XML layout inflation.
	 */
	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
	                               ViewGroup container, Bundle savedInstanceState) {
		View v =
				layoutInflater.inflate(R.layout.fragment_academicinfo,
						container, false);
		// Mode 0 is MODE_PRIVATE; when USER_ID is absent, the default 0 makes userId "0".
		prefs = f().getSharedPreferences("CURRENT_USER",
				0);
		userId = String.valueOf(prefs.getInt("USER_ID", 0));
		listView = v.findViewById(R.id.listDegrees);
		/**
		 * Getting list of records from db to display, if present on any
		 */
		dbHelper = new MyResumeDbHelper(f());
		degrees = MyResumeDbHelper.getAcademicList(userId);

		/**
		 * Getting the custom button ( below listView footer) to add a new
		 * record
		 */
		addButton = new Button(f());
		addButton
				.setLayoutParams(new AbsListView.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
		addButton.setText("+ Add New Degree/Certificate");
		addButton.setAllCaps(false);
		addButton.setTextColor(getResources().getColor(R.color.colorPrimary));
		addButton.setBackgroundDrawable(getResources()
				.getDrawable(R.drawable.bg_selector));
		addButton.setGravity(Gravity.CENTER);
		addButton.setOnClickListener(this);
		addButton.setTextSize(20);
		// The footer is added before setAdapter, which older Android versions require.
		listView.addFooterView(addButton);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		/** Loading the list */
		degreeAdapter = new DbRowAdapter(f(), degrees, "degree");
		degreeAdapter.notifyDataSetChanged();
		listView.setAdapter(degreeAdapter);
		listView.invalidateViews();
		return v;
	}

	/** The footer button opens the dialog for a new degree. */
	@Override
	public final void onClick(View v) {
		showDegreeDialog(1);

	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view,
	                              int position, long id) {
		selectedPosition = position;
		showDegreeDialog(2);

	}

	/**
	 * The row position goes to AcademicDeleteListener for Yes, and AcademicDialogCancelListener
	 * handles No. Returning true consumes the long press, so onItemClick does not also fire for
	 * it.
	 */
	@Override
	public final boolean onItemLongClick(AdapterView<?> adapterView,
	                                     View view, final int position, long id) {
		new AlertDialog.Builder(f()).setTitle("Delete")
									.setMessage("Are you sure?")
									.setIcon(
											android.R.drawable.ic_dialog_alert)
									.setPositiveButton(
											"Yes",
											new AcademicDeleteListener(this,position))
									.setNegativeButton(android.R.string.no,
											new AcademicDialogCancelListener(this))
									.setIcon(android.R.drawable.ic_dialog_alert)
									.show();

		return true;
	}
}
