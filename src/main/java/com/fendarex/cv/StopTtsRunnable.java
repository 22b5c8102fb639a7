package com.fendarex.cv;

/**
 * stops the adapter's text to speech
 */
final class StopTtsRunnable implements Runnable {
    final QuestionAdapter adapter;
    StopTtsRunnable(QuestionAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public final void run() {
        // adapter.tts must be set before this runs, or stop() is called on null.
        this.adapter.tts.stop();
    }
}
