/*
 * Sets up the job search screen with a toolbar and builds one equal-width button per adapter page,
 * each tagged with its page index. A tap on a button swaps the matching fragment into the pager
 * container. The first page is shown at start by passing the first button to the same handler a
 * tap uses.
 */
package com.fendarex.cv;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Job portals and social links: one tab per page of JobSearchPagerAdapter.
 */
public class JobSearchActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {
    JobSearchPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_search);
        ((TextView) findViewById(R.id.toolbar_title)).setText("Job Search");
        getDelegate().setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getDelegate().getSupportActionBar().a();
        adapter = new JobSearchPagerAdapter(this, getSupportFragmentManager());
        adapter.addFragment(new JobPortalFragment(), "Job Portals");
        adapter.addFragment(new SocialLinksFragment(), "Social Links");
        LinearLayout tabs = (LinearLayout) findViewById(R.id.tabs);
        // Pages must be added before this loop, since the buttons are built from getCount.
        for (int i = 0; i < adapter.getCount(); i++) {
            Button tab = new Button(this);
            tab.setText(adapter.getPageTitle(i));
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 shares the row equally among the buttons.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        onClick(tabs.getChildAt(0));
    }

    /** Shows the page of the tapped tab. */
    @Override
    public void onClick(View tab) {
        // The tag is the Integer stored by setTag(i), so the cast unboxes it back to the page
        // index.
        getFragmentManager().beginTransaction()
                .replace(R.id.pager, adapter.getItem((Integer) tab.getTag())).commit();
    }
}
