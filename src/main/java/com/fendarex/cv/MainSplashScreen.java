package com.fendarex.cv;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

/**
 * The launcher: fills the progress bar on its own thread, then opens the home screen.
 */
public class MainSplashScreen extends Activity {
    int progress;
    Handler handler = new Handler();
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done once at start, before any screen draws its text.
        FontUtils.replaceFont(this, "DEFAULT", "ttf_font.ttf");
        setContentView(R.layout.activity_splash);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        new Thread(new SplashProgressRunnable(this)).start();
    }
}
