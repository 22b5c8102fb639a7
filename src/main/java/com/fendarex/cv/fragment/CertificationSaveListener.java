/*
 * Handles Save/Update in the certification dialog. It validates the four fields in a fixed order.
 * On the first failure it sets an error on that field and keeps the dialog open. When all four
 * pass, type 1 inserts a new record for the fragment's user and type 2 updates the row at the
 * fragment's selected position. Both paths then reload the list from the database, post a refresh
 * that rebuilds the adapter, and dismiss the dialog.
 */
package com.fendarex.cv.fragment;

import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.fendarex.cv.R;
import com.fendarex.cv.util.InputValidator;

import java.util.HashMap;

final class CertificationSaveListener implements OnClickListener {
    final CertificationFragment fragment;
    final EditText certificateField;
    final EditText durationField;
    final EditText instituteField;
    final EditText remarkField;
    /**
     * The value is 1 for add and 2 for edit, as passed in by showCertificationDialog. Any other
     * value skips the database and only dismisses the dialog.
     */
    final int type;
    final Dialog dialog;

    CertificationSaveListener(CertificationFragment parent, EditText certificateVar, EditText durationVar
            , EditText instituteVar, EditText remarkVar, int type, Dialog dialogVar) {
        fragment = parent;
        certificateField = certificateVar;
        durationField = durationVar;
        instituteField = instituteVar;
        remarkField = remarkVar;
        this.type = type;
        dialog = dialogVar;
    }

    @Override
    public final void onClick(View view) {
        // The fields are checked in the order certificate, duration, institute, remark. Because
        // this is an else-if chain, one press flags at most one field. For example, if both
        // certificate and duration are empty, only certificate gets the error.
        if (!InputValidator.isValid(certificateField.getText().toString())) {
            certificateField.setError(fragment.getResources()
                    .getString(R.string.textError));
        } else if(!InputValidator.isValid(durationField.getText().toString())) {
            durationField.setError(fragment.getResources()
                    .getString(R.string.textError));
        } else if(!InputValidator.isValid(instituteField.getText().toString())) {
            instituteField.setError(fragment.getResources()
                    .getString(R.string.textError));
        } else if(!InputValidator.isValid(remarkField.getText().toString())) {
            remarkField.setError(fragment.getResources()
                    .getString(R.string.textError));
        } else {
            final HashMap record;

            if(type == 1) {
                // A new record carries the owning userId along with the four form values. The
                // update path below sends only the four form columns.
                record = new HashMap();
                record.put("userId", fragment.userId);
                record.put("certificate_name", certificateField.getText().toString());
                record.put("institute", instituteField.getText().toString());
                record.put("duration", durationField.getText().toString());
                record.put("remark", remarkField.getText().toString());
                fragment.database.insertCertification(record);
                // Reloading from the database brings in the new row's certificateId, which later
                // edits and deletes read back from the map.
                fragment.certifications = fragment.database.getCertificationList(fragment.userId);
                fragment.f().runOnUiThread(new CertificationAddRefresh(this));
            } else if(type == 2) {
                ContentValues values =  new ContentValues();
                values.put("certificate_name", certificateField.getText().toString());
                values.put("institute", instituteField.getText().toString());
                values.put("duration", durationField.getText().toString());
                values.put("remark", remarkField.getText().toString());
                 // The id is read before the list is reloaded, so selectedPosition still indexes
                 // the list the user tapped.
                 int c_id = Integer.valueOf(((HashMap)fragment.certifications
                         .get(fragment.selectedPosition)).get("certificateId").toString());
                 fragment.database.updateRecord("certification_info", "certificateId", c_id, values);
                 fragment.certifications = fragment.database.getCertificationList(fragment.userId);
                 fragment.f().runOnUiThread(new CertificationUpdateRefresh(this));
            }
            // This line is reached only after all four fields pass validation.
            dialog.dismiss();
        }
    }
}
