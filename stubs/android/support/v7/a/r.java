// Stand-in for the support library's AlertDialog.Builder, under the shrunk name the app calls; it
// hands the work on to the framework's AlertDialog.Builder.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class r extends AlertDialog.Builder {
    public r(Context context) {
        super(context);
    }

    /** The message. */
    public r a(String message) {
        setMessage(message);
        return this;
    }

    /** The positive button. */
    public r a(String text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** The negative button, which only closes the dialog. */
    public r b(String text) {
        setNegativeButton(text, null);
        return this;
    }

    /** Creates the dialog. */
    public AlertDialog a() {
        return create();
    }
}
