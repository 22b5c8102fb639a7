/*
 * Builds the home screen and sends each tap on its eight buttons to a runnable of its own. The
 * runnable is posted to the tapped view rather than run inside the click. The network state is
 * read into loggedIn from one InternetConnectionChecker, once at creation and again on each tap
 * before the runnable is built.
 */
package com.fendarex.cv;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The home screen: one button per part of the app, each posting its runnable.
 */
public class HomeMainActivity extends Activity implements View.OnClickListener {
    boolean loggedIn;
    InternetConnectionChecker sessionManager;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        sessionManager = new InternetConnectionChecker(this);
        // Read here as well, so loggedIn holds a value before the first tap.
        loggedIn = sessionManager.isNetworkAvailable();
        interstitialAd = new InterstitialAd();
        interstitialAd.a(new HomeAdListener(this));
        int[] buttons = {R.id.btnResume, R.id.btnAptitude, R.id.btnTechnical, R.id.btnTips,
                R.id.btnCommon, R.id.btnRecord, R.id.btnJobSearch, R.id.btnAbout};
        // Every button shares this activity as its listener, and onClick tells them apart by view
        // id.
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Checked on each tap, so job search sees the network as it is now.
        loggedIn = sessionManager.isNetworkAvailable();
        Runnable task;
        switch (view.getId()) {
            case R.id.btnResume: task = new ResumeClickRunnable(this); break;
            case R.id.btnAptitude: task = new AptitudeClickRunnable(this); break;
            case R.id.btnTechnical: task = new HomeTechnicalTestRunnable(this); break;
            case R.id.btnTips: task = new HomeInterviewTipsRunnable(this); break;
            case R.id.btnCommon: task = new HomeCommonQuestionsRunnable(this); break;
            case R.id.btnRecord: task = new HomeRecordAnswersRunnable(this); break;
            case R.id.btnJobSearch: task = new JobSearchClickRunnable(this); break;
            // Only the about button reaches this case, since no other view is given this listener.
            default: task = new HomeAboutAppRunnable(this); break;
        }
        // post queues the task on the main thread, so it runs after onClick returns; the tests
        // idle the main looper to see it start its screen.
        view.post(task);
    }
}
