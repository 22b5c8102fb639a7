/*
 * Starts a recording for the dialog's current question, first asking for confirmation when a
 * recording file for it already exists.
 */
package com.fendarex.cv;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import java.io.File;

/**
 * Record button click listener class
 */
final class RecordClickListener implements View.OnClickListener {
    final RecordDialog dialog;

    RecordClickListener(RecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // if file exists asks to replace file else starts recording
        this.dialog.audioFile   = new File(Environment.getExternalStorageDirectory()+"/audio1/question"+this.dialog.questionId+".wav");

        // When the file exists, Yes calls startRecording through RecordConfirmListener and No only
        // greys out stop through RecordCancelListener; with no file, recording starts at once.
        if (this.dialog.audioFile.exists()) {
            new AlertDialog.Builder(this.dialog.activity)
                    .setTitle("Record")
                    .setMessage("This will replace the last recording. Are you sure you want to continue?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton("Yes", new RecordConfirmListener(this))
                    .setNegativeButton(android.R.string.no, new RecordCancelListener(this))
                    .setIcon(android.R.drawable.ic_dialog_alert).show();
        } else {
            this.dialog.startRecording();
        }
    }
}
