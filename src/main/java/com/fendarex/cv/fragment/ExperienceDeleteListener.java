/*
 * Confirms deletion of a work experience entry. It reads experienceId from the map at the
 * long-pressed position and deletes it from experience_info. It then reloads the fragment's list
 * and posts a refresh through runOnUiThread.
 */
package com.fendarex.cv.fragment;

import android.content.DialogInterface;

import java.util.HashMap;

final class ExperienceDeleteListener implements DialogInterface.OnClickListener {
    final ExperienceFragment fragment;
    final int position;

    ExperienceDeleteListener(ExperienceFragment parent, int pos) {
        fragment= parent;
        position = pos;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which1) {
        int _id = Integer.valueOf(((HashMap)fragment.experiences.get(position)).get("experienceId").toString());
        fragment.database.deleteRecord("experience_info", "experienceId", _id);
        fragment.experiences = fragment.database.getExperienceList(fragment.userId);
        fragment.f().runOnUiThread(new ExperienceDeleteRefresh(this));
    }
}
