package com.fendarex.cv;

import android.content.DialogInterface;

/**
 * Custom confirm listener for RecordClickListener 
 */
final class RecordConfirmListener implements DialogInterface.OnClickListener {
    final RecordClickListener parent;
    RecordConfirmListener(RecordClickListener parent) {
        this.parent = parent;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // if confirm start the recording for question
        this.parent.dialog.startRecording();
    }
}
