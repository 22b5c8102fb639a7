package com.fendarex.cv;

import android.content.DialogInterface;

/**
 * Custom cancel listener for replace confirmation dialog 
 */
final class RecordCancelListener implements DialogInterface.OnClickListener {
    final RecordClickListener parent;
    RecordCancelListener(RecordClickListener parent) {
        this.parent = parent;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // disables stop button and dismisses dialog
        this.parent.dialog.stopButton.setImageResource(R.drawable.stopbtn_disable);
        this.parent.dialog.stopButton.setEnabled(false);
        // Only the confirmation closes here. No recording was started, so stop stays off.
        dialogInterface.cancel();
    }
}
