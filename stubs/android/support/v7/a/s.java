// Stand-in for the support library's AppCompatActivity, under the shrunk name the app calls; it
// hands the work on to the framework's Activity, action bar and fragments.
package android.support.v7.a;

import android.app.Activity;
import android.app.Fragment;
import android.support.v4.app.ae;
import android.support.v4.app.u;
import android.widget.Toolbar;

public class s extends Activity {

    /** The delegate that sets up the action bar. */
    public final class Delegate {
        /** Uses the toolbar as the action bar. */
        public void a(Toolbar toolbar) {
            setActionBar(toolbar);
        }

        /** The action bar. */
        public Bar a() {
            return new Bar();
        }
    }

    public final class Bar {
        /** Hides the bar's own title: the layouts carry their own. */
        public void a() {
            getActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public Delegate e() {
        return new Delegate();
    }

    public ae d() {
        return new ae(getFragmentManager());
    }

    /** Hands permission results on to the fragments. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof u) {
                ((u) fragment).a(requestCode, permissions, grantResults);
            }
        }
    }
}
