/*
 * Toggles playback of the current question's recording on the dialog's shared MediaPlayer: a tap
 * while playing stops it, and otherwise the recorded file is loaded and started.
 */
package com.fendarex.cv;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

/**
 * Play button click listener class
 */
final class PlayClickListener implements View.OnClickListener {
    final RecordDialog dialog;
    PlayClickListener(RecordDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        Toast.makeText(this.dialog.activity, "Play", Toast.LENGTH_SHORT).show();

        System.out.println("sp value : "+Environment.getExternalStorageDirectory()+"/audio1/question"+this.dialog.questionId+".wav");
        if (this.dialog.player.isPlaying()) {
            this.dialog.player.stop();
        } else {
            try {
                // reset() returns the player to its idle state, which setDataSource needs after an
                // earlier stop or play; prepare() then loads the file synchronously.
                this.dialog.player.reset();
                this.dialog.player.setDataSource(android.os.Environment.getExternalStorageDirectory() + "/audio1/question"+this.dialog.questionId+".wav");
                this.dialog.player.prepare();
                this.dialog.player.start();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this.dialog.activity, "Recording could not be played", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
