// Stand-in for the support library's Fragment; it hands the work on to the framework's android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** onRequestPermissionsResult. */
    public void a(int requestCode, String[] permissions, int[] grantResults) {
    }

    public final Activity f() {
        return getActivity();
    }

    public final Resources g() {
        return getResources();
    }

    public final void a(Intent intent) {
        startActivity(intent);
    }

    public final boolean a(String permission) {
        return shouldShowRequestPermissionRationale(permission);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        a(requestCode, permissions, grantResults);
    }
}
