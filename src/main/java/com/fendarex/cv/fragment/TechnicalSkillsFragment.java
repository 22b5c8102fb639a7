/*
 * Shows and edits the current user's technical skills. onCreateView loads the skills for the
 * USER_ID saved in the CURRENT_USER preferences, adds a button as the list footer and binds a
 * DbRowAdapter keyed on "skill_name". Tapping the footer opens the skill dialog in mode 1 to add a
 * skill. Tapping a row records selectedPosition and opens the dialog in mode 2, prefilled for
 * editing, and a long press asks for delete confirmation. SkillSaveListener and
 * SkillDeleteConfirmListener write through MyResumeDbHelper, replace skills with a fresh list, and
 * post refreshers that rebuild skillsAdapter and rebind skillsList through these package-private
 * fields.
 */
package com.fendarex.cv.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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

public final class TechnicalSkillsFragment extends android.support.v4.app.Fragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener
{

    ListView skillsList;

    Button addButton;

    DbRowAdapter skillsAdapter;

    MyResumeDbHelper database;

    SharedPreferences userPrefs;

    List skills;

    /**
     * Index of the row clicked last; in edit mode, showSkillDialog and SkillSaveListener read
     * skills at this index.
     */
    int selectedPosition;

    String userId;

    /*Pop up dialog for skill set*/
    private void showSkillDialog(int mode){

        final Dialog skill_dialog = new Dialog(f());

        LayoutInflater inflater = (LayoutInflater) f().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.add_technicalskill_popup_layout,
                (ViewGroup) f().findViewById(R.id.popup_element));

        skill_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        skill_dialog.setContentView(layout);

        skill_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        skill_dialog.show();

        // With cancelable set to false, the back key and outside taps don't close the dialog; only
        // the Cancel button or a valid save does.
        skill_dialog.setCancelable(false);

        final EditText skillName =(EditText) layout.findViewById(R.id.skillName);

        final EditText skillSets =(EditText) layout.findViewById(R.id.skills);

        Button cancel = (Button) layout.findViewById(R.id.btnCancel);

        Button saveButton =(Button) layout.findViewById(R.id.btnSave);

        // Edit mode prefills both fields from the selected row's skill_name and skill_sets and
        // relabels the save button.
        if(mode == 2) {

            HashMap<String, String> data = (HashMap<String, String>) skills.get(selectedPosition);

            skillName.setText(data.get("skill_name").toString());

            skillSets.setText(data.get("skill_sets").toString());

            saveButton.setText("Update");
        }

        // The save listener gets the same mode, so it updates rather than inserts when the dialog
        // was opened for editing.
        saveButton.setOnClickListener(new SkillSaveListener(this, skillName, skillSets, mode, skill_dialog));

        cancel.setOnClickListener(new SkillDialogDismissListener(this, skill_dialog));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        final View skillView = inflater.inflate(R.layout.fragment_technicaldetails, container, false);

        //Shared prefs to get user id
        userPrefs = f().getSharedPreferences("CURRENT_USER", Context.MODE_PRIVATE);

        // A missing USER_ID defaults to 0, so the query then uses the id "0".
        userId = String.valueOf(userPrefs.getInt("USER_ID", 0));

        database = new MyResumeDbHelper(f());

        skills = database.getTechnicalList(userId);

        skillsList = (ListView) skillView.findViewById(R.id.listTechnicalSkills);

        /*create footer button*/
        addButton = new Button(f());
        // A ListView footer needs AbsListView.LayoutParams.
        addButton.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        addButton.setText("+ Add New Skill Sets");
        addButton.setAllCaps(false);
        addButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        addButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_selector));
        addButton.setGravity(Gravity.CENTER);
        addButton.setOnClickListener(this);
        addButton.setTextSize(20f);

        // The footer is added before setAdapter, which older ListView versions require.
        skillsList.addFooterView(addButton);

        skillsList.setOnItemClickListener(this);
        skillsList.setOnItemLongClickListener(this);

        skillsAdapter = new DbRowAdapter(f(), skills, "skill_name");
        skillsAdapter.notifyDataSetChanged();
        skillsList.setAdapter(skillsAdapter);
        skillsList.invalidateViews();

        return skillView;
    }

    @Override
    public void onClick(View view)
    {

        showSkillDialog(1);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Stored before the dialog opens, because showSkillDialog reads skills at
        // selectedPosition.
        selectedPosition = position;

        showSkillDialog(2);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long id) {

        //ask for deletion confirmation
        new AlertDialog.Builder(f())
                .setTitle("Delete")
                .setMessage("Are you sure?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("Yes", new SkillDeleteConfirmListener(this, position))
                .setNegativeButton(android.R.string.no, new SkillDeleteCancelListener(this))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();


        // Returning true consumes the long press, so onItemClick does not also fire for it.
        return true;
    }
}
