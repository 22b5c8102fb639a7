/*
 * Handles the add-profile dialog's confirm button: a non-empty name is stored as a new profile
 * under the key "profileName" and the dialog closes, while an empty name gets an inline error and
 * the dialog stays open.
 */
package com.fendarex.cv;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.fendarex.cv.database.MyResumeDbHelper;

import java.util.HashMap;

final class AddProfileClickListener implements android.view.View.OnClickListener {
    final UserProfilesActivity activity;
    final EditText nameInput;
    final Dialog dialog;

    public final void onClick(View view)
    {
        if(!nameInput.getText().toString().equals(""))
        {
            HashMap hashmap = new HashMap();
            hashmap.put("profileName", nameInput.getText().toString());
            MyResumeDbHelper.insertUser(hashmap);
            dialog.dismiss();
        } else
        {
            nameInput.setError("Field Can't be Empty");
        }
        // The list is reloaded and rebuilt on the UI thread in both branches, so an empty entry
        // still causes a refresh.
        activity.profiles = MyResumeDbHelper.getProfileList();
        activity.runOnUiThread(new RefreshAfterAddRunnable(this));
    }

    AddProfileClickListener(UserProfilesActivity userprofilesactivity, EditText edittext, Dialog dialog1)
    {
        activity = userprofilesactivity;
        nameInput = edittext;
        dialog = dialog1;
    }
}
