// Stand-in for the support library's FragmentPagerAdapter, under the shrunk name the app calls: the
// pages (fragments and titles) that a host shows.
package android.support.v4.app;

public abstract class ao {
    protected final ae fragmentManager;

    public ao(ae fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The page at a position. */
    public abstract u a(int position);

    /** The page count. */
    public abstract int b();

    /** The page title at a position. */
    public abstract CharSequence b(int position);
}
