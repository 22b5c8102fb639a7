/*
 * Confirms deletion of a certification. It reads certificateId from the map at the long-pressed
 * position and deletes it from certification_info. It then reloads the list for the fragment's
 * user and posts a refresh through runOnUiThread.
 */
package com.fendarex.cv.fragment;

import android.content.DialogInterface;

import java.util.HashMap;

final class CertificationDeleteListener implements DialogInterface.OnClickListener {

    final CertificationFragment fragment;
    final int position;

    CertificationDeleteListener(CertificationFragment parent, int pos) {
        fragment= parent;
        position= pos;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which1) {
        // The fragment adds only a footer, so the positions of the data rows equal their list
        // indices. The id is stored in the map as an object, then parsed with toString and
        // Integer.valueOf.
        int _id = Integer.valueOf(((HashMap)fragment.certifications.get(position)).get("certificateId").toString());
        fragment.database.deleteRecord("certification_info", "certificateId", _id);
        fragment.certifications = fragment.database.getCertificationList(fragment.userId);
        fragment.f().runOnUiThread(new CertificationDeleteRefresh(this));
    }
}
