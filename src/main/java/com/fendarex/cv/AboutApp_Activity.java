package com.fendarex.cv;

import android.app.Activity;
import android.os.Bundle;

/**
 * About the app, with a link to more apps and a help mail; both need the network.
 */
public class AboutApp_Activity extends Activity {
    boolean speechEnabled;
    InternetConnectionChecker sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        sessionManager = new InternetConnectionChecker(this);
        findViewById(R.id.btnMoreApps).setOnClickListener(new AboutAppClickListener(this));
        findViewById(R.id.btnHelp).setOnClickListener(new HelpMailClickListener(this));
    }
}
