/*
 * Shows four buttons that open fixed Facebook links in a Chrome Custom Tab. onCreateView binds the
 * Custom Tabs service through a SocialLinksTabsConnection that later fills the client and session
 * fields, builds one CustomTabsIntent for the four click listeners, and wires each button to its
 * listener; onDestroyView unbinds that connection. The listeners call resolveFacebookUrl to
 * rewrite each link for the Facebook app.
 */
package com.fendarex.cv;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class SocialLinksFragment extends Fragment
{

  /**
   * Set by SocialLinksTabsConnection once the service connects; the client is set back to null on
   * disconnect.
   */
  CustomTabsClient customTabsClient;
  CustomTabsSession customTabsSession;
  CustomTabsServiceConnection connection;
  CustomTabsIntent customTabsIntent;
  Button govButton;
  Button interviewButton;
  Button onlineButton;
  Button jobSeekButton;

  public SocialLinksFragment()
  {
  }

  // Routes the link through the Facebook app when a recent enough version is installed
  public static String resolveFacebookUrl(Context context, String url)
  {
    PackageManager packagemanager = context.getPackageManager();
    try
    {
      if(packagemanager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850)
      {
          url = (new StringBuilder("fb://facewebmodal/f?href=")).append(url).toString();
      }
    }
    catch(android.content.pm.PackageManager.NameNotFoundException ignored) { }
      // When the app is not installed, NameNotFoundException is ignored and the plain web link
      // comes back.
      return url;
  }

  @Override
  public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle savedInstanceState)
  {
    View view = layoutinflater.inflate(R.layout.fragment_two, viewgroup, false);
    connection = new SocialLinksTabsConnection(this);
    // Binding completes later, and only SocialLinksTabsConnection assigns customTabsSession, so the
    // next line may still see it null.
    CustomTabsClient.bindCustomTabsService(f(), "com.android.chrome", connection);
    // One intent per view, with a toolbar color and the page title shown, is shared by all four
    // listeners.
    customTabsIntent = (new CustomTabsIntent.Builder(customTabsSession)).setToolbarColor(ContextCompat.a(f())).setShowTitle(true).build();
    govButton = (Button) view.findViewById(R.id.btngov);
    govButton.setOnClickListener(new GovtJobsClickListener(this));
    interviewButton = (Button) view.findViewById(R.id.btnInter);
    interviewButton.setOnClickListener(new InterviewFacebookClickListener(this));
    onlineButton = (Button) view.findViewById(R.id.btnOnline);
    onlineButton.setOnClickListener(new OnlineJobsClickListener(this));
    jobSeekButton = (Button) view.findViewById(R.id.btnJobSeek);
    jobSeekButton.setOnClickListener(new JobSeekGroupClickListener(this));
    return view;
  }

  @Override
  public final void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
  }

  @Override
  public final void onDestroyView()
  {
    super.onDestroyView();
    // Each new view binds the tab service again, so this view's binding ends with it.
    f().unbindService(connection);
  }
}
