/*
 * Clear button for the profile-name field: a filled field is emptied, and an already empty field
 * gets the "Enter Profile Name" error instead.
 */
package com.fendarex.cv;

import android.view.View;
import android.widget.EditText;

final class ClearNameClickListener implements android.view.View.OnClickListener {
    final UserProfilesActivity activity;
    final EditText nameInput;

    public final void onClick(View view)
    {
        // The check is an exact match on "", so whitespace-only text counts as filled and is
        // cleared.
        if(nameInput.getText().toString().equals(""))
        {
            nameInput.setError("Enter Profile Name");
        } else
        {
            nameInput.setText("");
        }
    }

    ClearNameClickListener(UserProfilesActivity userprofilesactivity, EditText edittext)
    {
        activity = userprofilesactivity;
        nameInput = edittext;
    }
}
