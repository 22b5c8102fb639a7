/*
 * Robolectric tests of app start and the home screen. They check that the splash hands over to
 * HomeMainActivity, that each home button opens its screen and logs its event, and that job search
 * without a network shows the internet-settings dialog instead. Each tap is followed by idling the
 * main looper, because the home buttons post their work rather than run it inside the click.
 */
package com.fendarex.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Takes the network down, as airplane mode would. */
    static void goOffline() {
        // Works on the application's ConnectivityManager, so it also affects activities already
        // built, as in the offline test, which calls it after setup.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Shows the internet-settings dialog; its Settings button opens the system settings. */
    static void assertInternetDialog(android.app.Activity activity) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Only the latest dialog is checked, so no other dialog may open between the action and
        // this call.
        assertEquals("Internet settings", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the button's click work run before the started activity is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void splashFillsItsProgressThenOpensTheHomeScreen() throws Exception {
        MainSplashScreen splash = Robolectric.buildActivity(MainSplashScreen.class).setup().get();
        Intent next = null;
        // The progress runs on its own thread, so the test polls: up to 100 rounds of 100 ms,
        // about 10 seconds, idling the main looper each round for work that thread posts.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // If next is still null here, the splash did not start the home screen within the wait.
        assertEquals(HomeMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachHomeButtonLogsItsEventAndOpensItsScreen() {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        int[] buttons = {R.id.btnResume, R.id.btnAptitude, R.id.btnTechnical, R.id.btnTips,
                R.id.btnCommon, R.id.btnRecord, R.id.btnJobSearch, R.id.btnAbout};
        Class<?>[] screens = {UserProfilesActivity.class, AptitudeMainActivity.class,
                TechnicalTestActivity.class, InterviewTips_Activity.class, CommonQuestions_Activity.class,
                RecordAnswersActivity.class, JobSearchActivity.class, AboutApp_Activity.class};
        // The three arrays are matched by index; the 0 marks job search, for which no logged event
        // is checked.
        int[] events = {R.string.ResumeGenerate_click, R.string.Aptitude_click, R.string.AptitudeTest_click,
                R.string.Interviewtips_click, R.string.CommonQuestions_click, R.string.RecordAnswers_click,
                0, R.string.About_App_click};
        for (int i = 0; i < buttons.length; i++) {
            // Clearing the log each round makes get(0) the event of this click alone.
            ShadowLog.clear();
            home.findViewById(buttons[i]).performClick();
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity takes the intent off the queue, so each round sees only its
            // own button's screen.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("FlurryAgent");
            if (events[i] != 0) {
                assertEquals(home.getString(events[i]), logged.get(0).msg);
            }
        }
    }

    @Test
    public void jobSearchOfflineShowsTheInternetSettingsDialog() {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // Called after setup, so only the check made in onClick sees the network down.
        goOffline();
        home.findViewById(R.id.btnJobSearch).performClick();
        ShadowLooper.idleMainLooper();
        // Nothing is started; the dialog is shown in its place.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNotNull(ShadowAlertDialog.getLatestDialog());
        assertInternetDialog(home);
    }
}
