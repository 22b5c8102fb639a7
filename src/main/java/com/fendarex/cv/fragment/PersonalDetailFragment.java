/*
 * Shows and saves the current user's personal details. onCreateView reads the user id from the
 * CURRENT_USER preferences and loads the row with MyResumeDbHelper.getUserDetails. When exactly
 * one row comes back, it fills the fields and the gender buttons. It also builds the date picker
 * and attaches DateFieldClickListener, DateSetListener and GenderChangeListener, which write back
 * into this fragment's package-private fields. On Save, onClick checks the fields one by one; once
 * all pass and the email matches the pattern, it writes every field to the user_info row for this
 * userId.
 */
package com.fendarex.cv.fragment;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.fendarex.cv.R;
import com.fendarex.cv.database.MyResumeDbHelper;
import com.fendarex.cv.util.InputValidator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PersonalDetailFragment extends Fragment implements View.OnClickListener {
	EditText addressCommField;
	EditText addressPermanentField;
	MyResumeDbHelper dbHelper;
	EditText dobField;
	EditText emailField;
	EditText fullNameField;
	EditText languagesField;
	EditText mobileField;
	EditText landlineField;
	RadioGroup genderGroup;
	EditText pincodeField;
	SimpleDateFormat dateFormat;
	Button saveButton;
	String userId;
	SharedPreferences prefs;
	List users;
	/** Stuff for date picker---------------*/
	int year, month, day;
	/**
	 * Opened by DateFieldClickListener and set up to start at today's date.
	 */
	DatePickerDialog datePicker;
	/**
	 * Label text of the checked gender button, set by GenderChangeListener; it stays null if no
	 * button is ever checked, and it is saved as it stands.
	 */
	String gender;

	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
	                               ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the container attaches the returned view itself.
		View v = layoutInflater.inflate(R.layout.fragment_personaldetail,
				container, false);
		/**
		 * We need the id of the CURRENT USER whose details are to be
		 * displayed
		 */
		prefs = f().getSharedPreferences("CURRENT_USER", Context.MODE_PRIVATE);
		// A missing USER_ID gives the default 0, so userId becomes "0".
		userId = String.valueOf(prefs.getInt("USER_ID", 0));
		/** Getting the details of the present user */
		dbHelper = new MyResumeDbHelper(f());
		dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
		Log.e("current id", userId);
		fullNameField = v.findViewById(R.id.fullName);
		dobField = v.findViewById(R.id.dob);
		addressCommField = v.findViewById(R.id.addressComm);
		addressPermanentField = v.findViewById(R.id.addressPermanent);
		pincodeField = v.findViewById(R.id.pincode);
		mobileField = v.findViewById(R.id.mobile);
		landlineField = v.findViewById(R.id.landline);
		emailField = v.findViewById(R.id.email);
		languagesField = v.findViewById(R.id.languages);
		genderGroup = v.findViewById(R.id.radioGroup1);
		genderGroup.clearCheck();
		// Attached before the prefill, so its check() sets gender to the stored value.
		genderGroup.setOnCheckedChangeListener(new GenderChangeListener(this));
		saveButton = v.findViewById(R.id.btnSave);
		dobField.setOnClickListener(new DateFieldClickListener(this));
		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so the picker
		// opens on today.
		datePicker = new DatePickerDialog(f(), new DateSetListener(this),
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		users = MyResumeDbHelper.getUserDetails(userId);
		/**
		 * Populating the fields in case details are present
		 */
		if (users.size() == 1) {
			// Only exactly one row prefills the form; with zero or several rows, every field stays
			// as laid out.
			Log.e("usersize from fragment", "size" + users.size());
			HashMap map = (HashMap) users.get(0);
			// Each missing or null value becomes "", so setText and the gender comparison below
			// never receive null.
			String uName = map.get("userName") != null ? map.get("userName")
					.toString() : "";
			String uGender = map.get("gender") != null ? map.get("gender")
					.toString() : "";
			String uDob = map.get("birthDate") != null ? map.get("birthDate")
					.toString() : "";
			String uEmail = map.get("email") != null ? map.get("email")
					.toString() : "";
			String uMobile = map.get("mobileNum") != null ? map
					.get("mobileNum").toString() : "";
			String uLandline = map.get("landlineNum") != null ? map.get(
					"landlineNum").toString() : "";
			String uAddressC = map.get("address_comm") != null ? map.get(
					"address_comm").toString() : "";
			String uAddressP = map.get("address_permanent") != null ? map.get(
					"address_permanent").toString() : "";
			String uLang = map.get("languages") != null ? map.get("languages")
					.toString() : "";
			String uPin = map.get("pincode") != null ? map.get("pincode")
					.toString() : "";
			fullNameField.setText(uName);
			// Only the exact texts "Male" and "Female" select a button; anything else, including
			// "", leaves none checked, and the listener then leaves gender unchanged.
			if (uGender.equals("Male")) {
				genderGroup.check(R.id.radioButton1);
			} else if (uGender.equals("Female")) {
				genderGroup.check(R.id.radioButton2);
			} else {
				genderGroup.clearCheck();
			}
			dobField.setText(uDob);
			emailField.setText(uEmail);
			mobileField.setText(uMobile);
			landlineField.setText(uLandline);
			addressCommField.setText(uAddressC);
			addressPermanentField.setText(uAddressP);
			languagesField.setText(uLang);
			pincodeField.setText(uPin);
		}
		saveButton.setOnClickListener(this);
		return v;
	}

	@Override
	public final void onClick(View v) {
		/** When the save button is pressed */
		if (v.getId() == R.id.btnSave) {
			// The else-if chain stops at the first failing field, so each tap shows at most one
			// error. Landline is never checked and is saved as typed.
			if (!InputValidator.isValid(fullNameField.getText().toString())) {
				fullNameField.setError(getResources().getString(
						R.string.textError));
			} else if (!fullNameField.getText().toString().matches("[a-z.A-Z ]+")) {
				fullNameField.setError("Only Text Required");
			} else if (!InputValidator.isValid(dobField.getText()
					.toString())) {
				dobField.setError(getResources()
						.getString(R.string.textError));
			} else if (!InputValidator.isValid(addressCommField.getText().toString())) {
					addressCommField.setError(getResources()
							.getString(R.string.textError));
			} else if (!InputValidator.isValid(addressPermanentField.getText().toString())) {
				addressPermanentField.setError(getResources()
						.getString(R.string.textError));
			} else if (!InputValidator.isValid(languagesField.getText().toString())) {
					languagesField.setError(getResources()
							.getString(R.string.textError));
			} else if (!InputValidator.isValid(pincodeField.getText().toString())) {
				pincodeField.setError(getResources()
						.getString(R.string.textError));
			}else if (!InputValidator.isValid(mobileField.getText().toString())) {
				mobileField.setError(getResources()
						.getString(R.string.textError));
			}else if (!InputValidator.isValid(emailField.getText().toString())) {
				emailField.setError(getResources()
						.getString(R.string.textError));
			} else {
				String p = emailField.getText().toString();
				Pattern r = Pattern
						.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
				Matcher m = r.matcher(p);
				if (m.matches()) {
					Toast.makeText(f(), "Save",
							Toast.LENGTH_SHORT).show();
					f().finish();
					// All ten columns are stored as text, and gender may be null here.
					ContentValues values = new ContentValues();
					values.put("userName", fullNameField.getText().toString());
					values.put("gender", gender);
					values.put("birthDate", dobField.getText().toString());
					values.put("email", emailField.getText().toString());
					values.put("mobileNum", mobileField.getText().toString());
					values.put("landlineNum", landlineField.getText().toString());
					values.put("pincode", pincodeField.getText().toString());
					values.put("address_comm", addressCommField.getText()
							.toString());
					values.put("address_permanent", addressPermanentField.getText()
							.toString());
					values.put("languages", languagesField.getText().toString());
					// userId came from String.valueOf of an int, so Integer.valueOf turns it back
					// into the same number to match the row.
					MyResumeDbHelper.updateRecord("user_info", "userId",
							Integer.valueOf(userId),
							values);
				} else {
					emailField.setError(getResources().getString(
							R.string.emailError));
				}
			}
		}
	}

	private DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(this);
}
