package com.fendarex.cv;

import android.view.View;
import android.widget.Toast;

/**
 * Stop recording button click listener class
 */
final class StopRecordListener implements View.OnClickListener {
    final RecordDialog dialog;
    StopRecordListener(RecordDialog dialog) {
        this.dialog = dialog;
    }
    /**
     * stops file recording
     */
    @Override
    public final void onClick(View v) {
        try {
            // stop() throws RuntimeException if nothing valid was captured or the recorder is
            // null. A recorder that failed to stop is still freed in finally.
            this.dialog.recorder.stop();
            this.dialog.recorder.release();
            // Cleared so that a later stop without a new recording falls into the catch.
            this.dialog.recorder = null;
            Toast.makeText(this.dialog.activity, "Recording Stop..", Toast.LENGTH_SHORT).show();
            this.dialog.stopButton.setImageResource(R.drawable.stopbtn_disable);
            this.dialog.stopButton.setEnabled(false);
            this.dialog.recordButton.setImageResource(R.drawable.recordbtn);
            this.dialog.recordButton.setEnabled(true);
            this.dialog.deleteButton.setImageResource(R.drawable.deletebtn);
            this.dialog.deleteButton.setEnabled(true);
            this.dialog.playButton.setImageResource(R.drawable.playbtn);
            this.dialog.playButton.setEnabled(true);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (this.dialog.recorder != null) {
                this.dialog.recordingFailed();
            }
        }
    }
}
