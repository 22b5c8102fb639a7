/*
 * Lists the resume profiles from MyResumeDbHelper and lets the user pick, add or delete one.
 * onCreate loads the profile list, appends a "Create New Profile" button as the list footer and
 * registers this activity for item taps, long presses and footer clicks. A tap saves the profile's
 * userId and profileName to the CURRENT_USER preferences and starts MainActivity. A long press
 * asks for confirmation and passes the position to DeleteProfileClickListener. The footer opens a
 * popup whose save, cancel and reset buttons act through their own listeners.
 */
package com.fendarex.cv;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import android.widget.TextView;

import com.fendarex.cv.adapters.ProfileListAdapter;
import com.fendarex.cv.database.MyResumeDbHelper;

import java.util.HashMap;
import java.util.List;

public class UserProfilesActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    MyResumeDbHelper profileDatabase;
    List profiles;
    ListView profileList;
    ProfileListAdapter adapter;
    Button createButton;
    SharedPreferences userPrefs;
    /**
     * Created once in onCreate and reused by every item tap.
     */
    SharedPreferences.Editor prefsEditor;
    private Toolbar toolbar;

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(UserProfilesActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.add_new_profile_popup_layout,
                (ViewGroup) findViewById(R.id.popup_element));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // The size is set after setContentView, so the popup spans the full width and wraps its
        // content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // With cancelable set to false, back and outside touches cannot close the popup; only its
        // button listeners can.
        dialog.setCancelable(false);
        EditText profileName = (EditText) layout.findViewById(R.id.profileName);
        Button btnCancel = (Button) layout.findViewById(R.id.btnCancel);
        Button btnSave = (Button) layout.findViewById(R.id.btnSave);
        Button btnReset = (Button) layout.findViewById(R.id.btnReset);

        // The save listener gets this activity, the name field and the dialog.
        btnSave.setOnClickListener(new AddProfileClickListener(this, profileName, dialog));

        btnCancel.setOnClickListener(new DismissDialogClickListener(this, dialog));

        btnReset.setOnClickListener(new ClearNameClickListener(this, profileName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profiles);
        userPrefs = getSharedPreferences("CURRENT_USER", MODE_PRIVATE);
        prefsEditor = userPrefs.edit();
        Drawable addProfile = getResources().getDrawable(R.drawable.plus);
        Drawable space = getResources().getDrawable(R.drawable.space);
        profileDatabase = new MyResumeDbHelper(this);
        // Called on the class after the helper above is constructed. The same list object goes to
        // the adapter and is indexed by onItemClick.
        profiles = MyResumeDbHelper.getProfileList();
        profileList = (ListView) findViewById(R.id.profileList);
        // -1 is MATCH_PARENT, so the footer button's params fill the list's width and height.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(-1, -1);
        createButton = new Button(this);
        createButton.setLayoutParams(params);
        createButton.setText("Create New Profile");
        createButton.setCompoundDrawablesWithIntrinsicBounds(space, null, addProfile, null);
        createButton.setAllCaps(false);
        createButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        createButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_selector));
        createButton.setGravity(Gravity.LEFT);
        createButton.setOnClickListener(this);
        createButton.setTextSize(18);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView textView = (TextView) findViewById(R.id.toolbar_title);
        textView.setText("Profiles");
        // The footer is added before setAdapter, which is the order older ListView versions
        // require.
        profileList.addFooterView(createButton);
        profileList.setOnItemClickListener(this);
        profileList.setOnItemLongClickListener(this);
        adapter = new ProfileListAdapter(this, profiles);
        adapter.notifyDataSetChanged();
        profileList.setAdapter(adapter);
        profileList.invalidateViews();
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // Position i indexes profiles directly; each entry is a HashMap read for its userId and
        // profileName keys.
        HashMap profile = (HashMap) profiles.get(i);
        Log.e("current user from list", profile.get("userId").toString());
        // userId is stored as an int parsed from its string form; a non-numeric value throws
        // NumberFormatException.
        prefsEditor.putInt("USER_ID", Integer.valueOf(profile.get("userId").toString()));
        prefsEditor.putString("USER_PROFILE", profile.get("profileName").toString());
        // commit writes synchronously, so the chosen user is saved before MainActivity starts.
        prefsEditor.commit();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public boolean onItemLongClick(AdapterView adapterView, View view, int i, long l) {
        new AlertDialog.Builder(UserProfilesActivity.this)
                .setTitle("Delete")
                .setMessage("Are you sure?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("Yes", new DeleteProfileClickListener(this, i))
                .setNegativeButton(android.R.string.no, new CancelDialogClickListener(this))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
        // Returning true consumes the long press, so no item click fires for it.
        return true;
    }

}
