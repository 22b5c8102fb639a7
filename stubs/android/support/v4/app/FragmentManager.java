// Stand-in for the support library's FragmentManager; it hands
// the work on to the framework's FragmentManager.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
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
        public Transaction a(Fragment fragment) {
            transaction.add(android.R.id.content, fragment);
            return this;
        }

        /** Commits. */
        public int a() {
            return transaction.commit();
        }
    }
}
