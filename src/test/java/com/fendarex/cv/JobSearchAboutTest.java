/*
 * Robolectric tests that drive the job-search and about screens by clicking their buttons and
 * checking the intent each click starts. clickAndFollow is the shared step: it clicks a view,
 * drains the main looper so posted work runs, then takes the next started activity from the shadow
 * and returns its data URI. The social buttons live behind the second tab, so those tests click
 * that tab and idle the looper first. The offline about test reuses HomeTest's helpers to cut the
 * network and to check the settings dialog.
 */
package com.fendarex.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobSearchAboutTest {

    /**
     * Returns null when the click started nothing, so callers can assert that no navigation
     * happened. getNextStartedActivity consumes the intent, so each call sees only what was
     * started since the previous call.
     */
    static String clickAndFollow(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs anything the click posted before the shadow is queried; without it a posted
        // startActivity would be missed.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getDataString();
    }

    @Test
    public void portalAndSocialButtonsOpenTheirLinks() {
        JobSearchActivity activity = Robolectric.buildActivity(JobSearchActivity.class).setup().get();
        int[] portals = {R.id.btnMonster, R.id.btnIndeed, R.id.btnNaukri, R.id.btnShine, R.id.btnTimesJob, R.id.btnFresher};
        for (int id : portals) {
            // A portal that starts nothing would make this line throw NullPointerException rather
            // than fail the assertion.
            assertTrue(clickAndFollow(activity, id).startsWith("http"));
        }
        // Clicking the Monster button a second time works because the loop above already consumed
        // the earlier intents.
        assertEquals("http://www.monsterindia.com/", clickAndFollow(activity, R.id.btnMonster));
        ((LinearLayout) activity.findViewById(R.id.tabs)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        for (int id : new int[]{R.id.btngov, R.id.btnInter, R.id.btnOnline, R.id.btnJobSeek}) {
            assertTrue(clickAndFollow(activity, id).startsWith("https://www.facebook.com/"));
        }
    }

    @Test
    public void socialLinksGoThroughARecentFacebookAppOnly() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = 3002849;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        JobSearchActivity activity = Robolectric.buildActivity(JobSearchActivity.class).setup().get();
        ((LinearLayout) activity.findViewById(R.id.tabs)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://www.facebook.com/examplepage2/", clickAndFollow(activity, R.id.btnInter));
        facebook.versionCode = 3002850;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/examplepage2/", clickAndFollow(activity, R.id.btnInter));
    }

    @Test
    public void aLinkNothingCanOpenShowsAToast() {
        JobSearchActivity activity = Robolectric.buildActivity(JobSearchActivity.class).setup().get();
        ((LinearLayout) activity.findViewById(R.id.tabs)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which drives the screen into its toast path. Nothing is recorded as started, so
        // clickAndFollow returns null.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(clickAndFollow(activity, R.id.btngov));
        assertEquals("No application found to open the link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOpensTheStoreLinkAndTheHelpMail() {
        AboutApp_Activity activity = Robolectric.buildActivity(AboutApp_Activity.class).setup().get();
        assertTrue(clickAndFollow(activity, R.id.btnMoreApps).startsWith("https://play.google.com/store/apps/developer"));
        activity.findViewById(R.id.btnHelp).performClick();
        // The help button wraps its mail intent in a chooser, so the SENDTO intent has to be read
        // from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@mailhost.example", mail.getDataString());
        assertEquals("Help us to improve app", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aboutOfflineShowsTheInternetSettingsDialogForBothButtons() {
        AboutApp_Activity activity = Robolectric.buildActivity(AboutApp_Activity.class).setup().get();
        // The screen is built while online and goes offline only afterwards. Each button must then
        // start nothing and show the same settings dialog.
        HomeTest.goOffline();
        for (int id : new int[]{R.id.btnMoreApps, R.id.btnHelp}) {
            assertNull(clickAndFollow(activity, id));
            HomeTest.assertInternetDialog(activity);
        }
    }
}
