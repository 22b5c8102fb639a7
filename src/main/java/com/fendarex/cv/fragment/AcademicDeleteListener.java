/*
 * Confirms deletion of an academic entry. It reads academicId from the map at the long-pressed
 * position and passes it to deleteRecord for academic_info. It then reloads the fragment's degrees
 * for its user and posts an AcademicDeleteRefresh through runOnUiThread.
 */
package com.fendarex.cv.fragment;

import android.content.DialogInterface;

import java.util.HashMap;

final class AcademicDeleteListener implements DialogInterface.OnClickListener {
    final AcademicInfoFragment fragment;
    final int position;

    AcademicDeleteListener(AcademicInfoFragment parent, int pos) {
        fragment = parent;
        position = pos;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which1) {
        int _id = Integer.valueOf(((HashMap)fragment.degrees.get(position)).get("academicId").toString());
        fragment.dbHelper.deleteRecord("academic_info", "academicId", _id);
        fragment.degrees = fragment.dbHelper.getAcademicList(fragment.userId);
        fragment.f().runOnUiThread(new AcademicDeleteRefresh(this));
    }
}
