/*
 * Posted by AcademicSaveListener after an edit, it builds a fresh DbRowAdapter over the reloaded
 * degrees list, keyed on "degree", and sets it on listView.
 */
package com.fendarex.cv.fragment;

import com.fendarex.cv.adapters.DbRowAdapter;

final class AcademicUpdateRefresher implements Runnable
{

    final AcademicSaveListener owner;

    AcademicUpdateRefresher(AcademicSaveListener fragment)
    {

        owner = fragment;
    }

    @Override
    public final void run()
    {

        owner.owner.degreeAdapter = new DbRowAdapter(owner.owner.f(), owner.owner.degrees, "degree");
        owner.owner.degreeAdapter.notifyDataSetChanged();
        owner.owner.listView.setAdapter(owner.owner.degreeAdapter);

    }
}
