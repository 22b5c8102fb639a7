/*
 * Runs on the UI thread after a skill deletion: it builds a DbRowAdapter over the reloaded skills
 * list, keyed on "skill_name", and sets it on the skillsList of the fragment behind the confirm
 * listener.
 */
package com.fendarex.cv.fragment;

import com.fendarex.cv.adapters.DbRowAdapter;

final class SkillDeleteRefresher implements Runnable
{

    final SkillDeleteConfirmListener owner;

    SkillDeleteRefresher(SkillDeleteConfirmListener confirmListener)
    {

        owner = confirmListener;
    }

    @Override
    public final void run()
    {

        owner.owner.skillsAdapter = new DbRowAdapter(owner.owner.f(), owner.owner.skills, "skill_name");
        owner.owner.skillsAdapter.notifyDataSetChanged();
        owner.owner.skillsList.setAdapter(owner.owner.skillsAdapter);
    }
}
