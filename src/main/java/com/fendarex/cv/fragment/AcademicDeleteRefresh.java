/*
 * Rebuilds the academic list once a delete has finished. It wraps the reloaded degrees in a new
 * DbRowAdapter keyed on "degree" and sets it on the fragment's list view, replacing the previous
 * adapter.
 */
package com.fendarex.cv.fragment;

import com.fendarex.cv.adapters.DbRowAdapter;

final class AcademicDeleteRefresh implements Runnable {
    final AcademicDeleteListener listener;

    AcademicDeleteRefresh(AcademicDeleteListener pos) {
        super();
        listener = pos;
    }

    @Override
    public final void run() {
        listener.fragment.degreeAdapter = new DbRowAdapter(listener.fragment.f(),listener.fragment.degrees,"degree");
        listener.fragment.degreeAdapter.notifyDataSetChanged();
        listener.fragment.listView.setAdapter(listener.fragment.degreeAdapter);
    }
}
