// Stand-in for the support library's AppCompatActivity; it hands the work on to the
// framework's Activity, action bar and fragments.
package android.support.v7.app;

import android.app.Activity;
import android.app.Fragment;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /** The delegate that sets up the action bar. */
    public final class AppCompatDelegate {
        /** Uses the toolbar as the action bar. */
        public void setSupportActionBar(Toolbar toolbar) {
            setActionBar(toolbar);
        }

        /** The action bar. */
        public ActionBar getSupportActionBar() {
            return new ActionBar();
        }
    }

    public final class ActionBar {
        /** Hides the bar's own title: the layouts carry their own. */
        public void a() {
            getActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public AppCompatDelegate getDelegate() {
        return new AppCompatDelegate();
    }

    public android.support.v4.app.FragmentManager getSupportFragmentManager() {
        return new android.support.v4.app.FragmentManager(getFragmentManager());
    }

    /** Hands permission results on to the fragments. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof android.support.v4.app.Fragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
