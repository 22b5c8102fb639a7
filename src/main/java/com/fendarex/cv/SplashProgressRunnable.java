/*
 * Advances the splash screen's progress by 20 each second and posts a SplashProgressUpdater to the
 * screen's handler after each step. Once progress reaches 100, it waits 300 ms, starts
 * HomeMainActivity and finishes the splash screen.
 */
package com.fendarex.cv;

import android.content.Intent;

final class SplashProgressRunnable implements Runnable{
    final  MainSplashScreen screen;
    SplashProgressRunnable(MainSplashScreen screen){
        this.screen=screen;
    }
    @Override
    public void run() {
        // Starting from 0, five steps reach 100 after about five seconds; an interrupted sleep
        // only prints the trace, and the loop carries on.
        while (screen.progress < 100){
            screen.progress +=20;
            try {
                Thread.sleep(1000);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
            screen.handler.post(new SplashProgressUpdater(this));
        }
        // True whenever the loop has ended; if the 300 ms sleep is interrupted, the home screen is
        // not started.
        if(screen.progress >= 100){
            try {
                Thread.sleep(300);

                Intent intent =new Intent(screen.getBaseContext(), HomeMainActivity.class);
                screen.startActivity(intent);
                screen.finish();
            }catch (InterruptedException e){
                e.printStackTrace();
            }
        }
    }
}
