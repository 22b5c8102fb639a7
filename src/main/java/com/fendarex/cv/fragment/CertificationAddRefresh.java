/*
 * Runs after a certification insert. It wraps the just-reloaded certifications in a new
 * DbRowAdapter keyed on "certificate_name" and installs it on the list view, so the new row
 * appears.
 */
package com.fendarex.cv.fragment;

import com.fendarex.cv.adapters.DbRowAdapter;

 final class CertificationAddRefresh implements Runnable {
    final CertificationSaveListener listener;

    CertificationAddRefresh(CertificationSaveListener pos) {
        super();
        listener= pos;
    }

     @Override
     public final void run() {
         listener.fragment.adapter = new DbRowAdapter(listener.fragment.f(),listener.fragment.certifications,"certificate_name");
         listener.fragment.adapter.notifyDataSetChanged();
         listener.fragment.listView.setAdapter(listener.fragment.adapter);
    }
}
