/*
 * Lists the current user's work experience and lets the user add, edit and delete entries through
 * dialogs. Rows are loaded for the USER_ID in the CURRENT_USER preferences. A footer button opens
 * an add dialog, tapping a row opens an edit dialog for the stored position, and a long press asks
 * to confirm a delete. An employment-type radio group drives two shared fields,
 * isPreviousEmployment and endYear. The dialog setup, ExperienceRadioListener and
 * ExperienceSaveListener all write these two fields. A stored to_year that is empty marks a
 * current job.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.fendarex.cv.R;
import com.fendarex.cv.adapters.DbRowAdapter;
import com.fendarex.cv.database.MyResumeDbHelper;

import java.util.HashMap;
import java.util.List;

public final class ExperienceFragment extends Fragment implements OnClickListener,
        OnItemClickListener,OnItemLongClickListener {

    ListView listView;
    /**
     * Each row is a map keyed by column name: experienceId, organization, designation, from_year,
     * to_year and role. The save and delete listeners reassign this list after every change.
     */
    List experiences;

    DbRowAdapter adapter;

    /**
     * Set to true when the dialog is on previous employment. When Save is pressed, it decides
     * whether the end-year field's text is stored or an empty string is stored instead.
     */
    boolean isPreviousEmployment;
    MyResumeDbHelper database;
    /**
     * The end year to store, kept as an empty string for a current job.
     */
    String endYear;
    Button addButton;
    String userId;
    /**
     * The index of the row tapped last. In edit mode, the save listener reads the experienceId of
     * this row.
     */
    int selectedPosition;
    SharedPreferences prefs;

    public ExperienceFragment(){
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_experiencedetail, container, false);
        prefs = f().getSharedPreferences("CURRENT_USER", Context.MODE_PRIVATE);
        // When no USER_ID is stored, the default 0 gives the string "0".
        userId = String.valueOf(prefs.getInt("USER_ID", 0));
        database = new MyResumeDbHelper(f());
        experiences = database.getExperienceList(userId);
        listView = (ListView) fragment.findViewById(R.id.listExperience);
        addButton = new Button(f());
        addButton.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.MATCH_PARENT));
        addButton.setText("+ Add New Work Experience");
        addButton.setAllCaps(false);
        addButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        addButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_selector));
        addButton.setGravity(Gravity.CENTER);
        addButton.setOnClickListener(this);
        addButton.setTextSize(20f);

        // The add button is placed as a footer after the data rows, so item positions still index
        // the experiences directly.
        listView.addFooterView(addButton);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        adapter = new DbRowAdapter(f(),experiences,"organization");
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        listView.invalidateViews();
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // The footer button registers this fragment as its click listener. This call opens the
        // dialog in add mode, type 1.
        showExperienceDialog(1);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is stored because the save listener looks the row up again when Update is
        // pressed.
        selectedPosition = position;
        showExperienceDialog(2);
    }

    // type 1 adds a new entry, 2 edits the selected one
    private void showExperienceDialog(int type) {
        // Each call builds a new dialog with no title, full width and as tall as its content.
        final Dialog deg_custom_dialog = new Dialog(f());
        final View deg_custom_view = ((LayoutInflater)f().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.add_experience_popup_layout, (ViewGroup) f()
                        .findViewById(R.id.popup_element));
        deg_custom_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deg_custom_dialog.setContentView(deg_custom_view);
        deg_custom_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deg_custom_dialog.show();

        final RadioGroup rdgrp = (RadioGroup)deg_custom_view.findViewById(R.id.radioGroup1);
        final EditText compName = (EditText)deg_custom_view.findViewById(R.id.compName);
        final EditText desg = (EditText)deg_custom_view.findViewById(R.id.designation);
        final EditText fromYear = (EditText)deg_custom_view.findViewById(R.id.fromDate);
        final EditText toYear = (EditText)deg_custom_view.findViewById(R.id.toDate);
        final EditText roleOption = (EditText)deg_custom_view.findViewById(R.id.role);

        Button cancelButton = (Button)deg_custom_view.findViewById(R.id.btnCancel);
        Button saveButton = (Button)deg_custom_view.findViewById(R.id.btnSave);

        if (type == 2){
            HashMap experienceMap = (HashMap) experiences.get(selectedPosition);
            // If the stored to_year is empty, the dialog checks the current-employment radio,
            // disables the end field and clears the flag. Any other value checks the
            // previous-employment radio and copies the value into endYear and the field.
            if(experienceMap.get("to_year").toString().equals("")){
                rdgrp
                        .check(R.id.currentEmp);
                toYear.setEnabled(false);
                isPreviousEmployment = false;
            } else {
                rdgrp
                        .check(R.id.prevEmp);
                isPreviousEmployment = true;
                endYear = experienceMap.get("to_year").toString();
                toYear.setText(endYear);
            }
            // These four keys must be present in the row's map, because toString is called on each
            // value.
            compName.setText(experienceMap.get("organization").toString());
            desg.setText(experienceMap.get("designation").toString());
            fromYear.setText(experienceMap.get("from_year").toString());
            roleOption.setText(experienceMap.get("role").toString());
            saveButton.setText("Update");
        }

        // The radio listener is registered after the prefill, so the check() calls above do not
        // trigger it. That is why the edit branch sets isPreviousEmployment and endYear itself.
        rdgrp.setOnCheckedChangeListener(new ExperienceRadioListener(this, toYear));
        // The end-year field is passed first, which matches the order of the constructor's
        // parameters.
        saveButton.setOnClickListener(new ExperienceSaveListener(this, toYear, compName, desg
                , fromYear, roleOption, type, deg_custom_dialog));
        cancelButton.setOnClickListener(new ExperienceCancelListener(this, deg_custom_dialog));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view,int position, long id) {
        // The Yes listener is bound to the long-pressed position, and No just cancels the
        // confirmation.
        new AlertDialog.Builder(f())
                .setTitle("Delete")
                .setMessage("Are you sure?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("Yes",new ExperienceDeleteListener(this ,position))
                .setNegativeButton(android.R.string.no, new ExperienceDeleteCancelListener(this)).setIcon(android.R.drawable.ic_dialog_alert)
                .show();
        // Returning true consumes the long press, so the same row does not also open the edit
        // dialog.
        return true;
    }
}
