/*
 * Shows the job-portal screen and opens each portal in a custom tab. onCreateView binds the custom
 * tabs service through JobPortalTabsConnection, which later writes the client and a session back
 * into this fragment. It then builds one CustomTabsIntent and attaches a listener to each of the
 * six buttons; every listener launches its page through that intent. onDestroyView unbinds the
 * connection made for that view.
 */
package com.fendarex.cv;

import android.os.Bundle;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class JobPortalFragment extends android.support.v4.app.Fragment {
  /**
   * Shared by all six button listeners, which read it at click time.
   */
  CustomTabsIntent browserLauncher;
  /**
   * Written by JobPortalTabsConnection once the service connects, which can happen after
   * onCreateView has returned.
   */
  CustomTabsSession session;
  CustomTabsClient customTabsClient;
  Button monsterButton,indeedButton,naukriButton,shineButton,timesJobsButton ,fresherButton;
  CustomTabsServiceConnection connection;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_one, container, false);
    connection = new JobPortalTabsConnection(this);
    // Binding is asynchronous, so the connection callback does not run inside this call.
    CustomTabsClient.bindCustomTabsService(f(), "com.android.chrome", connection);
    // The intent is built with whatever session is set at this moment; a session stored later by
    // the connection callback does not change this already built intent.
    browserLauncher = new CustomTabsIntent.Builder(session).setToolbarColor(ContextCompat.a(f())).setShowTitle(true).build();
    // Each button is looked up in R.layout.fragment_one and given its own listener holding this
    // fragment, through which the listener reaches browserLauncher.
    monsterButton = (Button) view.findViewById(R.id.btnMonster);
    monsterButton.setOnClickListener(new MonsterClickListener(this));
    indeedButton = (Button) view.findViewById(R.id.btnIndeed);
    indeedButton.setOnClickListener(new IndeedClickListener(this));
    naukriButton = (Button) view.findViewById(R.id.btnNaukri);
    naukriButton.setOnClickListener(new NaukriClickListener(this));
    shineButton= (Button) view.findViewById(R.id.btnShine);
    shineButton.setOnClickListener(new ShineClickListener(this));
    timesJobsButton = (Button) view.findViewById(R.id.btnTimesJob);
    timesJobsButton.setOnClickListener(new TimesJobsClickListener(this));
    fresherButton = (Button) view.findViewById(R.id.btnFresher);
    fresherButton.setOnClickListener(new FreshersClickListener(this));
     return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Each new view binds the tab service again, so this view's binding ends with it.
    f().unbindService(connection);
  }
}
