package com.fendarex.cv;

import android.content.DialogInterface;

import com.fendarex.cv.database.MyResumeDbHelper;

import java.util.HashMap;

/**
 * Deletes the profile at the list position given at construction, with its rows in the five
 * section tables, then reloads the list.
 */
final class DeleteProfileClickListener implements android.content.DialogInterface.OnClickListener {
    final UserProfilesActivity activity;
    final int position;

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // position must still index activity.profiles, and its "userId" must parse as an int, or
        // this throws.
        i = Integer.valueOf(((HashMap)activity.profiles.get(position)).get("userId").toString()).intValue();
        // The section rows go first: their foreign keys on user_info would block the delete.
        for (String table : new String[] {"academic_info", "technical_info", "experience_info", "project_info", "certification_info"})
            MyResumeDbHelper.deleteRecord(table, "userId", i);
        MyResumeDbHelper.deleteRecord("user_info", "userId", i);
        activity.profiles = MyResumeDbHelper.getProfileList();
        // The adapter rebuild is posted to the UI thread.
        activity.runOnUiThread(new RefreshAfterDeleteRunnable(this));
    }

    DeleteProfileClickListener(UserProfilesActivity userprofilesactivity, int i)
    {
        activity = userprofilesactivity;
        position = i;
    }
}
