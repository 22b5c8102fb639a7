/*
 * Asks the user to confirm deleting the current question's recording before anything is removed;
 * Yes hands off to DeleteConfirmListener and No to DeleteCancelListener, and both reach the dialog
 * through this listener's dialog field.
 */
package com.fendarex.cv;

import android.app.AlertDialog;
import android.view.View;

/**
 * Delete button click Listener class
 */
final class DeleteClickListener implements View.OnClickListener {
    final RecordDialog dialog;
    DeleteClickListener(RecordDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        // asks for delete confirmation
        new AlertDialog.Builder(this.dialog.activity)
                .setTitle("Delete")
                .setMessage("Are you sure?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("Yes", new DeleteConfirmListener(this))
                .setNegativeButton(android.R.string.no, new DeleteCancelListener(this))
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }
}
