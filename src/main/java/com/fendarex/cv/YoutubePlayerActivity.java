/*
 * On creation it only shows its layout and starts AptitudeMainActivity with the extra "value" set
 * to "Aptitude". It does not finish itself, so it stays beneath on the back stack.
 */
package com.fendarex.cv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class YoutubePlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_activity_layout);
        Intent intent=new Intent(this,AptitudeMainActivity.class);
        intent.putExtra("value","Aptitude");
        startActivity(intent);
    }
}
