/*
 * Robolectric tests for the quiz flow: syncing question tables from a local HTTP QuizServer into
 * the database, playing a quiz, scoring it, and drawing the result chart. Tests that need data
 * start the server on the port taken from R.string.quiz_server. Every AsyncTask's background work
 * goes to a PausedExecutorService, so nothing runs until finishSync drains the executor and then
 * idles the main looper. That split lets a test see the progress dialog while a sync is pending
 * and then check the rows the sync wrote. tearDown stops the server and shuts down the executor,
 * so no two tests share either one.
 */
package com.fendarex.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.fendarex.cv.feed.FeedStore;
import com.fendarex.cv.feed.PreferenceEditor;
import com.fendarex.cv.quiz.QuestionDatabase;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import quizserver.QuizServer;

/** The quizzes against the quiz server stand-in, and the video screen that hands on to them. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Relative path, resolved against the working directory of the test run. It holds one JSON
     * file per table, and the sync test expects five questions in each.
     */
    private static final Path SERVER_DATA = Paths.get("stubs/quizserver/data");
    /**
     * Order matters: the wrong-answer test indexes this array by answer position, A through D.
     */
    private static final int[] OPTIONS = {R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /** FirstLoadTask's background part waits here until runAll(). */
    private final PausedExecutorService background = new PausedExecutorService();
    /**
     * Stays null when a test never starts a server, which is why tearDown checks it.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        // This must run before any activity is built. Otherwise the first load task would run on
        // the default executor, and the pending state could not be observed.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        background.shutdown();
    }

    /** Starts the quiz server on the port R.string.quiz_server names. */
    private void startServer(Path dataDir) throws Exception {
        // Only the port of the configured URL is used, so the app's own URL reaches this server
        // unchanged.
        server = QuizServer.start(URI.create(app.getString(R.string.quiz_server)).getPort(), dataDir);
    }

    private AptitudeMainActivity openQuiz(String table) {
        // The "value" extra names the table that the start screen syncs and quizzes from.
        return Robolectric.buildActivity(AptitudeMainActivity.class, new Intent().putExtra("value", table)).setup().get();
    }

    /**
     * runAll finishes the queued background parts first. Idling the looper then delivers their
     * main-thread completion, which hides the progress dialog.
     */
    private void finishSync() {
        background.runAll();
        ShadowLooper.idleMainLooper();
    }

    private static int background(View view) {
        // Reads the drawable resource id the background was created from; this is how the tests
        // tell right, wrong and unselected options apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Options are looked up by their displayed text rather than by position. The test fails if no
     * option shows the given text.
     */
    private static View option(QuestionActivity quiz, String text) {
        for (int id : OPTIONS) {
            if (((TextView) quiz.findViewById(id)).getText().toString().equals(text)) {
                return quiz.findViewById(id);
            }
        }
        throw new AssertionError("no option " + text);
    }

    @Test
    public void quizSyncsFromServerAndScoresAnswers() throws Exception {
        startServer(SERVER_DATA);
        TechnicalTestActivity technical = Robolectric.buildActivity(TechnicalTestActivity.class).setup().get();
        int[] buttons = {R.id.btnc, R.id.btnjava, R.id.btnjs, R.id.btnphp};
        String[] tables = {"c_programming", "java", "javascript", "php"};
        // The button and table arrays line up by index. Each button must open the start screen
        // with its own table name.
        for (int i = 0; i < buttons.length; i++) {
            technical.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(technical).getNextStartedActivity();
            assertEquals(AptitudeMainActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(tables[i], started.getStringExtra("value"));
        }
        // Opening each table shows a progress dialog while its sync is queued. Once the sync is
        // drained the dialog is gone and the table holds five rows.
        for (String table : Arrays.asList("Aptitude", "c_programming", "java", "javascript", "php")) {
            AptitudeMainActivity start = openQuiz(table);
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ProgressDialog && progress.isShowing());
            finishSync();
            assertFalse(progress.isShowing());
            assertEquals(table, 5, start.quizHelper.getRowCount(table));
        }

        AptitudeMainActivity start = openQuiz("java");
        // The toolbar shows a display form of the table name: "java" appears as "Java".
        assertEquals("Java", ((TextView) start.findViewById(R.id.toolbar_title)).getText().toString());
        start.findViewById(R.id.btn_start).performClick();
        Intent questions = shadowOf(start).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), questions.getComponent().getClassName());
        QuestionActivity quiz = Robolectric.buildActivity(QuestionActivity.class, questions).setup().get();
        // The expected questions and answers are read straight from the database, the same rows
        // the quiz screen loads.
        List<QuestionItem> stored = new QuestionDatabase(app).getQuestions("java");
        TextView counter = quiz.findViewById(R.id.btn_counter);
        assertEquals(stored.get(0).question, ((TextView) quiz.findViewById(R.id.txt_question)).getText().toString());
        assertEquals("1/5", counter.getText().toString());

        View right = option(quiz, stored.get(0).answer);
        right.performClick();
        // A correct tap marks the tapped option with right_answer.
        assertEquals(R.drawable.right_answer, background(right));

        quiz.findViewById(R.id.btn_next).performClick();
        assertEquals("2/5", counter.getText().toString());
        assertEquals(stored.get(1).question, ((TextView) quiz.findViewById(R.id.txt_question)).getText().toString());
        QuestionItem second = stored.get(1);
        // Picks optionB when optionA is the answer and optionA otherwise, so this tap is always
        // wrong.
        View wrong = option(quiz, second.optionA.equals(second.answer) ? second.optionB : second.optionA);
        wrong.performClick();
        assertEquals(R.drawable.wrong_answer, background(wrong));
        // After a wrong tap the correct option is still revealed with right_answer.
        assertEquals(R.drawable.right_answer, background(option(quiz, second.answer)));

        // Four clicks: three move on to questions 3, 4 and 5, and the fourth, on the last
        // question, starts the result screen.
        for (int click = 0; click < 4; click++) {   // questions 3 to 5, then the result
            quiz.findViewById(R.id.btn_next).performClick();
        }
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // Only the first question was answered correctly, so the result is Right = 1 out of Total
        // = 5.
        assertEquals(1, result.getIntExtra("Right", -1));
        assertEquals(5, result.getIntExtra("Total", -1));
        ResultActivity resultScreen = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        // The pie's first entry is the right count and the second is the remainder: 1 right, and 5
        // - 1 = 4 others.
        PieDataSet dataSet = ((PieChart) resultScreen.findViewById(R.id.chart)).data.dataSet;
        assertEquals(1f, dataSet.entries.get(0).value, 0f);
        assertEquals(4f, dataSet.entries.get(1).value, 0f);
    }

    @Test
    public void syncRunsOnlyWhenTheLastSyncIsOlderThanADay() throws Exception {
        startServer(SERVER_DATA);
        // Month-first pattern with Locale.US, written under the key the sync reads its last-run
        // time from.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
        PreferenceEditor prefs = new PreferenceEditor(app);
        prefs.edit();
        prefs.editor.putString("LastTimeStamp_Classified", format.format(new Date()));
        prefs.commit();
        // A stamp of now is less than a day old, so the sync skips the fetch and the java table
        // stays empty.
        AptitudeMainActivity fresh = openQuiz("java");
        finishSync();
        assertEquals(0, fresh.quizHelper.getRowCount("java"));

        prefs.edit();
        // 25 * 3600 * 1000 ms is 25 hours, so the stamp is more than a day old; the L suffix keeps
        // the product in long arithmetic. The sync then fills php with five rows.
        prefs.editor.putString("LastTimeStamp_Classified", format.format(new Date(System.currentTimeMillis() - 25 * 3600 * 1000L)));
        prefs.commit();
        AptitudeMainActivity stale = openQuiz("php");
        finishSync();
        assertEquals(5, stale.quizHelper.getRowCount("php"));
    }

    @Test
    public void fetchReplacesOldRowsOnlyWhenItBringsQuestions() throws Exception {
        // A fresh data folder with an empty java list, a copy of the real c_programming file, and
        // no php file at all.
        Path data = tmp.newFolder().toPath();
        Files.writeString(data.resolve("java.json"), "[]");
        Files.copy(SERVER_DATA.resolve("c_programming.json"), data.resolve("c_programming.json"));
        startServer(data);
        FeedStore store = new FeedStore(app);
        for (String table : Arrays.asList("java", "php", "c_programming")) {
            // Each table is seeded with one row, old1, so the test can tell whether a sync
            // replaced it.
            store.saveItems(Arrays.asList(new QuestionItem("old1", "Old question?", "a", "b", "c", "d", "a")), table);
        }
        openQuiz("java");   // the server has no java questions
        openQuiz("php");    // the server does not know php: 404
        openQuiz("c_programming");
        // A single drain runs all three queued syncs.
        finishSync();

        // An empty list and a 404 both leave the single old row in place. Only the c_programming
        // fetch, which brought questions, replaced it with five rows starting at c01.
        assertEquals("old1", store.dbHelper.getQuestions("java").get(0).objectId);
        assertEquals(1, store.dbHelper.getRowCount("java"));
        assertEquals("old1", store.dbHelper.getQuestions("php").get(0).objectId);
        List<QuestionItem> replaced = store.dbHelper.getQuestions("c_programming");
        assertEquals(5, replaced.size());
        assertEquals("c01", replaced.get(0).objectId);
    }

    @Test
    public void wrongAnswerIsMarkedAndTheRightOneShown() {
        // The answers sit at A, B, C and D in turn, so question i's answer is OPTIONS[i].
        List<QuestionItem> items = Arrays.asList(
                new QuestionItem("q1", "Answer A?", "a1", "b1", "c1", "d1", "a1"),
                new QuestionItem("q2", "Answer B?", "a2", "b2", "c2", "d2", "b2"),
                new QuestionItem("q3", "Answer C?", "a3", "b3", "c3", "d3", "c3"),
                new QuestionItem("q4", "Answer D?", "a4", "b4", "c4", "d4", "d4"));
        new FeedStore(app).saveItems(items, "php");
        QuestionActivity quiz = Robolectric.buildActivity(QuestionActivity.class,
                new Intent().putExtra("tbl_name", "php")).setup().get();
        for (int answer = 0; answer < 4; answer++) {
            // Taps the option after the answer, wrapping round: answer 3 (D) taps index 0 (A).
            int tapped = (answer + 1) % 4;
            for (int id : OPTIONS) {
                assertEquals(R.drawable.bg_unselected, background(quiz.findViewById(id)));
                assertTrue(quiz.findViewById(id).isEnabled());
            }
            quiz.findViewById(OPTIONS[tapped]).performClick();
            // After a tap all four options are disabled. The tapped one shows wrong_answer, the
            // answer shows right_answer, and the rest stay unselected.
            for (int k = 0; k < 4; k++) {
                View view = quiz.findViewById(OPTIONS[k]);
                int expected = k == tapped ? R.drawable.wrong_answer : k == answer ? R.drawable.right_answer : R.drawable.bg_unselected;
                assertEquals("question " + answer + " option " + k, expected, background(view));
                assertFalse(view.isEnabled());
            }
            quiz.findViewById(R.id.btn_next).performClick();
        }
        Intent result = shadowOf(quiz).getNextStartedActivity();
        // Four questions attempted with none right.
        assertEquals(0, result.getIntExtra("Right", -1));
        assertEquals(4, result.getIntExtra("Attempted", -1));
    }

    @Test
    public void startWithEmptyTableOfflineShowsInternetSettingsDialog() {
        // With no active network info, the app sees no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AptitudeMainActivity start = openQuiz("javascript");
        // An empty table plus no network already shows an alert on opening. It is dismissed here
        // so the next alert can be told apart from it.
        AlertDialog firstOpen = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(firstOpen.isShowing());
        firstOpen.dismiss();

        start.findViewById(R.id.btn_start).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The start click must raise a new dialog, not re-show the first one.
        assertNotSame(firstOpen, dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Please check your Internet settings.", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(start).getNextStartedActivity());
        // No sync task was queued, because nothing is fetched while offline.
        assertFalse(background.hasQueuedTasks());
    }

    @Test
    public void youtubeScreenHandsOnToTheAptitudeQuiz() {
        YoutubePlayerActivity youtube = Robolectric.buildActivity(YoutubePlayerActivity.class).setup().get();
        // Setup alone is enough for this screen to start the aptitude quiz with the table
        // "Aptitude".
        Intent started = shadowOf(youtube).getNextStartedActivity();
        assertEquals(AptitudeMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Aptitude", started.getStringExtra("value"));
    }
}
