/*
 * Runs after an experience update. It wraps the reloaded experiences in a new DbRowAdapter keyed
 * on "organization" and sets it on the list view, so the edited row is shown.
 */
package com.fendarex.cv.fragment;

import com.fendarex.cv.adapters.DbRowAdapter;

final class ExperienceUpdateRefresh implements Runnable {
    final ExperienceSaveListener listener;

    ExperienceUpdateRefresh(ExperienceSaveListener pos) {
        super();
        listener = pos;

    }

    @Override
    public final void run() {
        listener.fragment.adapter = new DbRowAdapter(listener.fragment.f(),listener.fragment.experiences,"organization");
        listener.fragment.adapter.notifyDataSetChanged();
        listener.fragment.listView.setAdapter(listener.fragment.adapter);
    }
}
