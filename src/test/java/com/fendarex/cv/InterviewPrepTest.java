/*
 * Robolectric tests of the interview preparation screens: the tips list and its detail screen,
 * common questions read aloud by TextToSpeech, and the record-answers dialog with its record,
 * stop, play, hear and delete buttons. Each test drives text-to-speech init by calling the init
 * listener by hand with a chosen status. The recorder, player and storage are Robolectric shadows,
 * and the tests create the answer files themselves with writeFile. Tests that reach the recorder
 * grant storage and audio permissions before the activity is built, because the activity checks
 * them when it is created.
 */
package com.fendarex.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Interview preparation: tips, common questions spoken aloud, record answers. */
@RunWith(RobolectricTestRunner.class)
public class InterviewPrepTest {
    /**
     * The two permissions are handled together: the recording tests grant both, and the refusal
     * test answers for both.
     */
    private static final String[] RECORD_PERMISSIONS =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    /**
     * Recording needs mounted external storage, so each test starts with it mounted; one test
     * unmounts it to see recording refused.
     */
    @Before
    public void mountedStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The text a list row shows, through the activity's own adapter. */
    private static String rowText(ListView list, int position, int textId) {
        // Passing null as convertView makes the adapter build a fresh row, so the text comes from
        // the adapter's binding alone, not from a laid-out list.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * Idles the main looper after the click so the dialog's listener has run before the test
     * checks its effects.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tipsListHeadersAndATapShowsThatTipsDetails() {
        InterviewTips_Activity tips = Robolectric.buildActivity(InterviewTips_Activity.class).setup().get();
        ListView list = tips.findViewById(R.id.listView);
        assertEquals("Interview Tips", title(tips));
        // Five tip headers, read in id order from the tips table.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Before the interview", rowText(list, 0, R.id.txtheader));

        // Position 2 is the third header, and the intent it starts carries that header to the
        // detail screen.
        shadowOf(list).performItemClick(2);
        Intent intent = shadowOf(tips).getNextStartedActivity();
        assertEquals(DataListActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen is built from the intent the tap produced, so its title and its query
        // both use the header passed there.
        DataListActivity details = Robolectric.buildActivity(DataListActivity.class, intent).setup().get();
        ListView lines = details.findViewById(R.id.listView);
        assertEquals("During the interview", title(details));
        assertEquals(4, lines.getAdapter().getCount());
        assertEquals("Greet the panel politely and wait to be asked to sit.", rowText(lines, 0, R.id.txtdataheader));
    }

    @Test
    public void commonQuestionsSpeakTheTappedQuestion() {
        CommonQuestions_Activity activity = Robolectric.buildActivity(CommonQuestions_Activity.class).setup().get();
        // Adding the default locale before init makes setLanguage report it available, so a tap
        // speaks instead of showing a toast.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        ShadowTextToSpeech tts = shadowOf(activity.tts);
        // The init listener is called here with SUCCESS, which stores setLanguage's result in the
        // activity.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ListView list = activity.findViewById(R.id.listView);
        assertEquals("Common Questions", title(activity));
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("Tell me about yourself.", rowText(list, 0, R.id.txtheader));

        // Position 1 is the second question, and it is spoken with QUEUE_FLUSH, which drops
        // anything still queued.
        shadowOf(list).performItemClick(1);
        assertEquals("Why do you want to work for this company?", tts.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
    }

    @Test
    public void unsupportedLanguageOrEngineToastsAndLeavingShutsSpeechDown() {
        // No language is available: setLanguage reports LANG_NOT_SUPPORTED and a tap only toasts.
        ActivityController<CommonQuestions_Activity> screen =
                Robolectric.buildActivity(CommonQuestions_Activity.class).setup();
        CommonQuestions_Activity activity = screen.get();
        ShadowTextToSpeech tts = shadowOf(activity.tts);
        // This test adds no locale, so the language result stored at init marks the language as
        // unusable.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf((ListView) activity.findViewById(R.id.listView)).performItemClick(0);
        assertNull(tts.getLastSpokenText());
        assertEquals("Feature not Supported in Your Android Device", ShadowToast.getTextOfLatestToast());

        // An engine that fails to start says so too.
        ShadowToast.reset();
        // After ShadowToast.reset, this check sees only the toast shown for the ERROR init.
        tts.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals("Feature not Supported in Your Android Device", ShadowToast.getTextOfLatestToast());

        // Destroying the activity runs onDestroy, which stops and shuts down the engine.
        screen.destroy();
        assertTrue(tts.isShutdown());
    }

    @Test
    public void recordStopPlayHearDeleteAQuestionsAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so no rationale dialog opens at creation.
        shadowOf(app).grantPermissions(RECORD_PERMISSIONS);
        RecordAnswersActivity activity = Robolectric.buildActivity(RecordAnswersActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        assertEquals("Record your answers", title(activity));
        // Six questions; tapping position 1 opens a RecordDialog headed by the second one.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("Introduce yourself in one minute.", rowText(list, 0, R.id.txtrecord));

        shadowOf(list).performItemClick(1);
        RecordDialog dialog = (RecordDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Describe your final year project.", dialog.headerView.getText().toString());
        // No recording exists yet for this question, so only record is enabled.
        assertButtons(dialog, true, false, false, false);

        dialog.findViewById(R.id.btnRecord).performClick();
        // The answer to position 1 goes to audio1/question1.wav under external storage; another
        // test shows position 0 using question0.wav.
        File answer = new File(Environment.getExternalStorageDirectory(), "audio1/question1.wav");
        ShadowMediaRecorder recorder = shadowOf(dialog.recorder);
        assertEquals(answer.getAbsolutePath(), recorder.getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertButtons(dialog, false, true, false, false);

        dialog.findViewById(R.id.btnStop).performClick();
        // Stop releases the recorder; record can start again, and play and delete now act on the
        // file.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertButtons(dialog, true, false, true, true);

        // MediaInfo(1000, 0) gives the file a 1000 ms length and no prepare delay, so the player
        // can start it at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(answer.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        dialog.findViewById(R.id.btnPlay).performClick();
        assertTrue(dialog.player.isPlaying());

        // The dialog has its own TextToSpeech, so its init listener is run here just like the
        // activity's.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        ShadowTextToSpeech tts = shadowOf(dialog.tts);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Hear speaks the dialog's header text.
        dialog.findViewById(R.id.btnHear).performClick();
        assertEquals("Describe your final year project.", tts.getLastSpokenText());

        // The shadowed recorder writes nothing; stand in for the recording it would have made.
        writeFile(answer);
        dialog.findViewById(R.id.btnDelete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure?", shadowOf(confirm).getMessage().toString());
        // Yes deletes the file and returns the buttons to the no-recording state.
        click(confirm, AlertDialog.BUTTON_POSITIVE);
        assertFalse(answer.exists());
        assertButtons(dialog, true, false, false, false);
    }

    @Test
    public void withoutPermissionATapOnlyAsks() {
        RecordAnswersActivity activity = Robolectric.buildActivity(RecordAnswersActivity.class).setup().get();
        // Without granted permissions, the activity shows its rationale dialog and requests them
        // at creation.
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(rationale).getMessage().toString().startsWith("Please Grant Storage permission"));
        // 113 is the request code the activity uses; the same code is expected again after the
        // tap.
        assertEquals(113, shadowOf(activity).getLastRequestedPermission().requestCode);

        ShadowAlertDialog.reset();
        shadowOf((ListView) activity.findViewById(R.id.listView)).performItemClick(0);
        // While permission is missing, a tap opens no RecordDialog and only repeats the request.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RecordDialog);
        assertEquals(113, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The result is passed in directly under the same code: denied for both shows one toast,
        // granted for both shows another.
        activity.onRequestPermissionsResult(113, RECORD_PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("No permission to Read Or Write external storage.", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(113, RECORD_PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("permission granted  start reading.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExistingRecordingAsksBeforeItIsReplacedOrDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_PERMISSIONS);
        File answer = new File(Environment.getExternalStorageDirectory(), "audio1/question0.wav");
        // An existing file for position 0 makes the dialog open with play and delete already
        // enabled.
        writeFile(answer);
        RecordAnswersActivity activity = Robolectric.buildActivity(RecordAnswersActivity.class).setup().get();
        shadowOf((ListView) activity.findViewById(R.id.listView)).performItemClick(0);
        RecordDialog dialog = (RecordDialog) ShadowDialog.getLatestDialog();
        assertButtons(dialog, true, false, true, true);

        // No keeps the old recording and starts nothing.
        dialog.findViewById(R.id.btnRecord).performClick();
        AlertDialog replace = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This will replace the last recording. Are you sure you want to continue?",
                shadowOf(replace).getMessage().toString());
        // No leaves the recorder unmade and the buttons as they were.
        click(replace, AlertDialog.BUTTON_NEGATIVE);
        assertNull(dialog.recorder);
        assertButtons(dialog, true, false, true, true);

        // No on delete keeps the file too.
        dialog.findViewById(R.id.btnDelete).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(answer.exists());

        // Yes records over it.
        dialog.findViewById(R.id.btnRecord).performClick();
        // Yes starts a recorder that writes to the same file.
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(answer.getAbsolutePath(), shadowOf(dialog.recorder).getOutputPath());
        assertButtons(dialog, false, true, false, false);
    }

    @Test
    public void aFailedStartOrAClosedDialogLeavesNoRecorderOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_PERMISSIONS);
        RecordAnswersActivity activity = Robolectric.buildActivity(RecordAnswersActivity.class).setup().get();
        shadowOf((ListView) activity.findViewById(R.id.listView)).performItemClick(0);
        // Idled so that work posted by the tap has run before the dialog is read.
        ShadowLooper.idleMainLooper();
        RecordDialog dialog = (RecordDialog) ShadowDialog.getLatestDialog();

        // Without mounted storage nothing records, and record is offered again.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // With storage unmounted, this tap makes no recorder and shows no start toast, and record
        // stays enabled.
        dialog.findViewById(R.id.btnRecord).performClick();
        assertNull(dialog.recorder);
        assertFalse(ShadowToast.showedToast("Recording started.."));
        assertButtons(dialog, true, false, false, false);

        // Closing the dialog stops the recording that runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        dialog.findViewById(R.id.btnRecord).performClick();
        ShadowMediaRecorder recorder = shadowOf(dialog.recorder);
        // Dismissing the dialog releases the recorder that was still running.
        dialog.dismiss();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
    }

    /**
     * Each assertion carries the button's name, so a failure says which button had the wrong
     * state.
     */
    private static void assertButtons(RecordDialog dialog, boolean record, boolean stop, boolean play, boolean delete) {
        assertEquals("record", record, dialog.recordButton.isEnabled());
        assertEquals("stop", stop, dialog.stopButton.isEnabled());
        assertEquals("play", play, dialog.playButton.isEnabled());
        assertEquals("delete", delete, dialog.deleteButton.isEnabled());
    }

    private static void writeFile(File file) {
        // Parent folders are made first, since audio1 may not exist yet; the file is left empty.
        file.getParentFile().mkdirs();
        try {
            new java.io.FileOutputStream(file).close();
        } catch (java.io.IOException e) {
            // A failed write fails the test at once rather than leaving a missing file for a later
            // assertion to trip over.
            throw new AssertionError(e);
        }
    }
}
