/*
 * Supplies the pages of a view pager for JobSearchActivity from two parallel lists, one of
 * fragments and one of titles, filled in pairs by addFragment. getItem and getPageTitle index
 * those lists by page position, and getCount is the number of fragments.
 */
package com.fendarex.cv;

import java.util.ArrayList;
import java.util.List;

final class JobSearchPagerAdapter  extends android.support.v4.app.FragmentPagerAdapter {
    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();
    final JobSearchActivity activity;

    public JobSearchPagerAdapter(JobSearchActivity activity,android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.activity=activity;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // A position at or past getCount throws IndexOutOfBoundsException from the list.
        return (android.support.v4.app.Fragment) fragments.get(position);
    }

    /**
     * Fragment and title are appended together, so index n in both lists refers to the same page;
     * this method does not notify the pager of the change.
     */
    public void addFragment(android.support.v4.app.Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}
