// Stand-in for the support library's FragmentTransaction; it hands the work on to the framework's
// FragmentTransaction.
package android.support.v4.app;

public final class FragmentTransaction {
    final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment to the content view, the only container the caller can mean. */
    public FragmentTransaction a(Fragment fragment) {
        transaction.add(android.R.id.content, fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
