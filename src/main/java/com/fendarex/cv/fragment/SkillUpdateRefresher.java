/*
 * Posted by SkillSaveListener after an edit, it builds a fresh DbRowAdapter over the reloaded
 * skills list, keyed on "skill_name", and sets it on skillsList.
 */
package com.fendarex.cv.fragment;

import com.fendarex.cv.adapters.DbRowAdapter;

final class SkillUpdateRefresher implements Runnable
{

    final SkillSaveListener owner;

    SkillUpdateRefresher(SkillSaveListener fragment)
    {

        owner = fragment;
    }

    @Override
    public final void run()
    {

        owner.owner.skillsAdapter = new DbRowAdapter(owner.owner.f(), owner.owner.skills, "skill_name");
        owner.owner.skillsAdapter.notifyDataSetChanged();
        owner.owner.skillsList.setAdapter(owner.owner.skillsAdapter);
    }
}
