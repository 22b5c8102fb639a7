/*
 * Copies the splash screen's current progress value into its progress bar; SplashProgressRunnable
 * posts it through the screen's handler after each step.
 */
package com.fendarex.cv;

final     class SplashProgressUpdater  implements Runnable{
    final  SplashProgressRunnable task;
    SplashProgressUpdater(SplashProgressRunnable task){
        this.task=task;
    }
    @Override
    public void run() {
        task.screen.progressBar.setProgress(task.screen.progress);
    }
}
