package com.fendarex.cv;

import java.util.ArrayList;
import java.util.List;

final class JobSearchPagerAdapter  extends android.support.v4.app.ao {
    /**
     * fragments and titles are parallel lists: entry i in one belongs with entry i in the other.
     */
    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();
    final JobSearchActivity activity;

    public JobSearchPagerAdapter(JobSearchActivity activity,android.support.v4.app.ae fm) {
        super(fm);
        this.activity=activity;
    }

    @Override
    public android.support.v4.app.u a(int position) {
        return (android.support.v4.app.u) fragments.get(position);
    }

    /**
     * Add pages only through here so both lists stay the same length and in the same order.
     */
    public void addFragment(android.support.v4.app.u fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public CharSequence b(int position) {
        return (CharSequence) titles.get(position);
    }
}
