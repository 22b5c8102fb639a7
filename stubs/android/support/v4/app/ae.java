// Stand-in for the support library's FragmentManager, under the shrunk name the app calls; it hands
// the work on to the framework's FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class ae {
    final FragmentManager manager;

    public ae(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public Transaction a() {
        return new Transaction(manager.beginTransaction());
    }

    public static final class Transaction {
        final FragmentTransaction transaction;

        Transaction(FragmentTransaction transaction) {
            this.transaction = transaction;
        }

        /** Adds the fragment to the content view, the only container the caller can mean. */
        public Transaction a(u fragment) {
            transaction.add(android.R.id.content, fragment);
            return this;
        }

        /** Commits. */
        public int a() {
            return transaction.commit();
        }
    }
}
