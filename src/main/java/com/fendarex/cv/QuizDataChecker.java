package com.fendarex.cv;

/**
 * Syncs the activity's quiz table with FirstLoadTask when the network is up, else shows the
 * internet-settings dialog.
 */
final class QuizDataChecker {
    final AptitudeMainActivity activity;
    final InternetConnectionChecker connectionChecker;

    QuizDataChecker(AptitudeMainActivity activity) {
        this.activity = activity;
        connectionChecker = new InternetConnectionChecker(activity);
    }

    void check() {
        if (connectionChecker.isNetworkAvailable()) {
            // FirstLoadTask casts its params to String[], so the array is passed as it is.
            new FirstLoadTask(activity).execute((Object[]) new String[]{"1"});
        } else {
            connectionChecker.showInternetDialog();
        }
    }
}
