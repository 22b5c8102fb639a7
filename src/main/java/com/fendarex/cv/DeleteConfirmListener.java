/*
 * Deletes the recording of the dialog's current question once the user confirms, then greys out
 * and disables the delete and play buttons.
 */
package com.fendarex.cv;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

/**
 * Custom confirm listener for delete button dialog
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;
    DeleteConfirmListener(DeleteClickListener parent) {
        this.parent = parent;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // deletes file from sdcard and disables delete and play buttons
        try {
            // This is the same path the record and play listeners build from questionId; for
            // example, id 7 gives audio1/question7.wav under external storage.
            File outFile = new File(Environment.getExternalStorageDirectory() + "/audio1/question" + this.parent.dialog.questionId + ".wav");
            outFile.delete();
            this.parent.dialog.deleteButton.setImageResource(R.drawable.deletebtn_disable);
            this.parent.dialog.deleteButton.setEnabled(false);
            this.parent.dialog.playButton.setImageResource(R.drawable.playbtn_disable);
            this.parent.dialog.playButton.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
