/*
 * Runs on the UI thread after a profile delete: a new ProfileListAdapter over the activity's
 * reloaded profiles replaces the old adapter and is set on the profile list view.
 */
package com.fendarex.cv;

import com.fendarex.cv.adapters.ProfileListAdapter;

final class RefreshAfterDeleteRunnable implements Runnable {
    final DeleteProfileClickListener parent;

    public final void run()
    {
        parent.activity.adapter = new ProfileListAdapter(parent.activity.getApplicationContext(), parent.activity.profiles);
        parent.activity.adapter.notifyDataSetChanged();
        parent.activity.profileList.setAdapter(parent.activity.adapter);
    }

    RefreshAfterDeleteRunnable(DeleteProfileClickListener deleteprofileclicklistener)
    {
        parent = deleteprofileclicklistener;
    }
}
