// Stand-in for the support library's Fragment; it hands the work on to the framework's
// android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;

public class Fragment extends android.app.Fragment {
    /** The host, set while the fragment is attached. */
    public Host C;

    /** Asks for permissions on behalf of a fragment. */
    public static final class Host {
        /** Requests with the code of the host's last permission request, as the caller gives none. */
        public void a(Fragment fragment, String[] permissions) {
            fragment.requestPermissions(permissions, ActivityCompat.lastRequestCode);
        }
    }

    public final Activity f() {
        return getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        C = new Host();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        C = null;
    }
}
