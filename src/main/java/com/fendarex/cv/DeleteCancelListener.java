package com.fendarex.cv;

import android.content.DialogInterface;

/**
 * Custom cancel listener for Delete confirmation dialog
 */
final class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;
    DeleteCancelListener(DeleteClickListener parent) {
        this.parent = parent;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // disables stop button and dismisses dialog
        this.parent.dialog.stopButton.setEnabled(false);
        this.parent.dialog.stopButton.setImageResource(R.drawable.stopbtn_disable);
        dialogInterface.cancel();
    }
}
