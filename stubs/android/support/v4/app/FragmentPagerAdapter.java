// Stand-in for the support library's FragmentPagerAdapter: the pages (fragments and titles)
// that a host shows.
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    protected final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The page at a position. */
    public abstract Fragment getItem(int position);

    /** The page count. */
    public abstract int getCount();

    /** The page title at a position. */
    public abstract CharSequence getPageTitle(int position);
}
