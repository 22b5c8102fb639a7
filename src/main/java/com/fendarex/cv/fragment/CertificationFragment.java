/*
 * Shows the current user's certifications in a list and lets the user add, edit and delete them
 * through dialogs. onCreateView loads the rows for the USER_ID held in the CURRENT_USER
 * preferences. It also appends a footer button that opens the dialog in add mode. Tapping a row
 * stores its position and opens the same dialog in edit mode, and a long press asks for delete
 * confirmation. The listener classes in this package read and reassign the fragment's
 * package-private list, adapter and selected position, then post a refresh that rebuilds the
 * adapter.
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
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.fendarex.cv.R;
import com.fendarex.cv.adapters.DbRowAdapter;
import com.fendarex.cv.database.MyResumeDbHelper;

import java.util.HashMap;
import java.util.List;

public final class CertificationFragment extends Fragment implements OnClickListener,AdapterView.OnItemClickListener,OnItemLongClickListener {

    DbRowAdapter adapter;
    ListView listView;
    String userId;
    /**
     * Each row is a map keyed by column name: certificateId, certificate_name, institute, duration
     * and remark. The save and delete listeners replace this list after every database change.
     */
    List certifications;
    /**
     * The index of the row tapped last. In edit mode, CertificationSaveListener uses it to find
     * the certificateId to update.
     */
    int selectedPosition;
    MyResumeDbHelper database;
    Button addButton;
    SharedPreferences prefs;


    public CertificationFragment(){};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_certification, container, false);

        prefs = f().getSharedPreferences("CURRENT_USER",Context.MODE_PRIVATE);
        // When no USER_ID is stored, the default 0 gives the string "0", so the list is loaded for
        // user id 0.
        userId = String.valueOf(prefs.getInt("USER_ID",0));

        listView = (ListView) fragment.findViewById(R.id.listCertification);
        database = new MyResumeDbHelper(f());
        certifications = database.getCertificationList(userId);
        addButton = new Button(f());
        addButton.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));
        addButton.setText("+ Add New Certification");
        addButton.setAllCaps(false);
        addButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        addButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_selector));
        addButton.setGravity(Gravity.CENTER);
        addButton.setOnClickListener(this);
        addButton.setTextSize(20f);

        // The add button is placed as a footer after the data rows. Because of this, the positions
        // passed to the item listeners still index the certifications directly.
        listView.addFooterView(addButton);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        adapter = new DbRowAdapter(f(),certifications,"certificate_name");
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        listView.invalidateViews();
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // The footer button registers this fragment as its click listener. This call opens the
        // dialog in add mode, type 1.
        showCertificationDialog(1);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView,View view, int position, long id) {
        // The position is stored on the fragment because the save listener looks the row up again
        // only when Update is pressed.
        selectedPosition = position;
        showCertificationDialog(2);
    }

    // type 1 adds a new entry, type 2 edits the selected one
    private void showCertificationDialog(final int type) {
        // Each call builds a new dialog with no title, full width and as tall as its content. In
        // add mode the fields start empty.
        final Dialog deg_custom_dialog = new Dialog(f());
        final View deg_custom_view = ((LayoutInflater)f().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.add_certification_popup_layout, (ViewGroup) f()
                        .findViewById(R.id.popup_element));
        deg_custom_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deg_custom_dialog.setContentView(deg_custom_view);
        deg_custom_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deg_custom_dialog.show();
        // Once this runs, the back key and taps outside no longer close the dialog. Cancel or a
        // save that passes validation then closes it.
        deg_custom_dialog.setCancelable(false);

        final EditText certificate = (EditText)deg_custom_view.findViewById(R.id.certificate);
        final EditText institute = (EditText)deg_custom_view.findViewById(R.id.institute);
        final EditText duration = (EditText)deg_custom_view.findViewById(R.id.courseDuration);
        final EditText remark = (EditText)deg_custom_view.findViewById(R.id.grade);
        Button cancelBtn = (Button)deg_custom_view.findViewById(R.id.btnCancel);
        Button saveBtn = (Button)deg_custom_view.findViewById(R.id.btnSave);

        // Edit mode prefills every field from the selected row's map and relabels the button
        // Update. Each of the four keys must be present, because toString is called on its value.
        if(type == 2) {
            final HashMap degreeMap = (HashMap) certifications.get(selectedPosition);
            certificate.setText(degreeMap.get("certificate_name").toString());
            institute.setText(degreeMap.get("institute").toString());
            duration.setText(degreeMap.get("duration").toString());
            remark.setText(degreeMap.get("remark").toString());
            saveBtn.setText("Update");
        }
        // Both listeners capture this dialog and its own fields, so a press saves or cancels only
        // the dialog it belongs to.
        saveBtn.setOnClickListener(new CertificationSaveListener(this,certificate,duration,institute,remark,type,deg_custom_dialog));
        cancelBtn.setOnClickListener(new CertificationCancelListener(this,deg_custom_dialog));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The Yes listener is bound to the position that was long-pressed, and No just cancels the
        // confirmation.
        new AlertDialog.Builder(f())
                .setTitle("Delete")
                .setMessage("Are you sure?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("Yes", new CertificationDeleteListener(this,position))
                .setNegativeButton(android.R.string.no, new CertificationDeleteCancelListener(this)).setIcon(android.R.drawable.ic_dialog_alert)
                .show();
        // Returning true consumes the long press, so it is not also handled as a normal item click
        // that would open the edit dialog.
        return true;
    }
}
