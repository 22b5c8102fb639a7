/*
 * Hosts one resume section, chosen by the "position" extra, and titles the toolbar with the
 * "title" extra. onCreate installs the toolbar as the support action bar. Then, for each handled
 * position, it creates the matching fragment and commits a transaction built with it through the
 * support FragmentManager.
 */
package com.fendarex.cv;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.fendarex.cv.fragment.AcademicInfoFragment;
import com.fendarex.cv.fragment.CertificationFragment;
import com.fendarex.cv.fragment.ExperienceFragment;
import com.fendarex.cv.fragment.PersonalDetailFragment;
import com.fendarex.cv.fragment.ProjectsFragment;
import com.fendarex.cv.fragment.ResumeGenerateFragment;
import com.fendarex.cv.fragment.ShowResumeFragment;
import com.fendarex.cv.fragment.TechnicalSkillsFragment;

public class SingleMenuItemFragmentActivity extends android.support.v7.app.AppCompatActivity  {
    /**
     * Menu position from the launching intent; it selects the fragment in onCreate.
     */
    int position;
    String title;
    android.support.v4.app.FragmentManager fragmentManager;
    private Toolbar toolbar;
    TextView titleView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_menu_item_fragment);
        // getExtras is null for an intent without extras, and getInt then throws. A missing
        // "position" key reads as 0, which matches no case.
        Bundle getBundle = getIntent().getExtras();
        position = getBundle.getInt("position");
        title = getBundle.getString("title");
        titleView = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView.setText(title);
        getDelegate().setSupportActionBar(toolbar);
        getDelegate().getSupportActionBar().a();
        // Handled positions: 1 PersonalDetailFragment, 2 AcademicInfoFragment, 3
        // TechnicalSkillsFragment, 4 ExperienceFragment, 5 ProjectsFragment, 6
        // CertificationFragment, 8 ResumeGenerateFragment, 9 ShowResumeFragment. Position 7 and
        // any other value create no fragment, leaving only the toolbar.
        switch (position)
        {
            // fragmentManager is assigned inside each case, so it stays null when no case matches.
            case 1 : fragmentManager = getSupportFragmentManager();
                PersonalDetailFragment personalDetailFragment = new PersonalDetailFragment();
                // commit does not run the transaction at once; the manager carries it out later on
                // the main thread.
                fragmentManager.beginTransaction().a(personalDetailFragment).commit();
                break;
            case 2 :
                fragmentManager = getSupportFragmentManager();
                AcademicInfoFragment academicInfoFragment = new AcademicInfoFragment();
                fragmentManager.beginTransaction().a(academicInfoFragment).commit();
                break;
            case 3 :
                fragmentManager = getSupportFragmentManager();
                TechnicalSkillsFragment technicalSkillsFragment = new TechnicalSkillsFragment();
                fragmentManager.beginTransaction().a(technicalSkillsFragment).commit();
                break;
            case 4 :
                fragmentManager = getSupportFragmentManager();
                ExperienceFragment experienceFragment = new ExperienceFragment();
                fragmentManager.beginTransaction().a(experienceFragment).commit();
                break;
            case 5 :
                fragmentManager = getSupportFragmentManager();
                ProjectsFragment projectsFragment = new ProjectsFragment();
                fragmentManager.beginTransaction().a(projectsFragment).commit();
                break;
            case 6 :
                fragmentManager = getSupportFragmentManager();
                CertificationFragment certificationFragment = new CertificationFragment();
                fragmentManager.beginTransaction().a(certificationFragment).commit();
                break;

            case 8 :
                fragmentManager = getSupportFragmentManager();
                ResumeGenerateFragment resumeGenerateFragment = new ResumeGenerateFragment();
                fragmentManager.beginTransaction().a(resumeGenerateFragment).commit();
                break;
            case 9 :
                fragmentManager = getSupportFragmentManager();
                ShowResumeFragment showResumeFragment = new ShowResumeFragment();
                fragmentManager.beginTransaction().a(showResumeFragment).commit();
                break;
        }
}
}
