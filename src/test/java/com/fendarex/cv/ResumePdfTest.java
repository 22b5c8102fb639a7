/*
 * Robolectric tests that drive the five resume format screens and the saved-resume list against
 * the app's own database helper and external storage. Each test first stores a profile through
 * MyResumeDbHelper and marks it current in the CURRENT_USER preferences. It then opens the
 * Generate Resume menu item (position 8) or the saved list (position 9) and taps buttons, reading
 * the PDFs back with PdfReader and PdfTextExtractor. Storage permission is set on the application
 * shadow, so grant() or denyPermissions must run before the Generate click that the test means to
 * allow or refuse.
 */
package com.fendarex.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fendarex.cv.database.MyResumeDbHelper;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

/** Resume PDFs in five formats and the saved-resume list, on the real database and storage. */
@RunWith(RobolectricTestRunner.class)
public class ResumePdfTest {
    /**
     * The write/read pair is used for granting, denying and as the permissions argument passed to
     * onRequestPermissionsResult.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * These arrays are indexed by n - 1 for format n from 1 to 5; for example, format 3 taps
     * imageView3, expects preview format33 and writes a file ending " format2.pdf".
     */
    static final int[] IMAGES = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5};
    static final int[] PREVIEWS = {R.drawable.format11, R.drawable.format22, R.drawable.format33, R.drawable.format44, R.drawable.format55};
    static final String[] FILES = {"simple", "format1", "format2", "format3", "format4"};
    /**
     * This context comes from setUp and is used to write the current-user preferences and to reach
     * the package manager's shadow.
     */
    Context app;

    @Before
    public void setUp() throws Exception {
        // The field is reassigned before every test, so each test uses the context that
        // ResumeBuilderTest.freshDatabase() returns.
        app = ResumeBuilderTest.freshDatabase();
    }

    /** A profile made current; full: personal details and a row in every section. */
    void profile(String name, boolean full) {
        HashMap row = new HashMap();
        row.put("profileName", name);
        MyResumeDbHelper.insertUser(row);
        List profiles = MyResumeDbHelper.getProfileList();
        // The id is read from the last profile in the list, which this helper takes to be the row
        // it just inserted.
        int id = (Integer) ((HashMap) profiles.get(profiles.size() - 1)).get("userId");
        // commit() writes synchronously, so the activities built right after see this USER_ID and
        // USER_PROFILE.
        app.getSharedPreferences("CURRENT_USER", 0).edit().putInt("USER_ID", id).putString("USER_PROFILE", name).commit();
        ContentValues user = new ContentValues();
        user.put("userName", "Asha Rao");
        user.put("email", "asha@example.com");
        user.put("mobileNum", "9876543210");
        // Without full, only name, e-mail and mobile are stored, leaving the other personal fields
        // empty.
        if (full) {
            String[][] rest = {{"gender", "Female"}, {"birthDate", "4/5/1995"}, {"landlineNum", "0201234567"},
                    {"pincode", "411001"}, {"address_comm", "Pune"}, {"address_permanent", "Nashik"}, {"languages", "Marathi"}};
            for (String[] kv : rest) user.put(kv[0], kv[1]);
        }
        MyResumeDbHelper.updateRecord("user_info", "userId", id, user);
        // A bare profile stops here, so it has no academic, skill, experience, project or
        // certification rows.
        if (!full) return;
        String uid = String.valueOf(id);
        MyResumeDbHelper.insertAcademic(map("userId", uid, "degree", "BTech", "college", "COEP", "percentage", "78", "pass_year", "2016"));
        MyResumeDbHelper.insertTechnical(map("userId", uid, "skill_name", "Kotlin", "skill_sets", "Coroutines"));
        MyResumeDbHelper.insertExperience(map("userId", uid, "organization", "Acmesoft", "designation", "Developer",
                "from_year", "2017", "to_year", "", "role", "Backend"));
        MyResumeDbHelper.insertProject(map("userId", uid, "projectName", "Libratrack", "description", "Library books",
                "duration", "6", "role", "Lead", "teamSize", "4"));
        MyResumeDbHelper.insertCertification(map("userId", uid, "certificate_name", "Cloudcert", "institute", "Skillhouse",
                "duration", "3", "remark", "Distinction"));
    }

    /**
     * Arguments alternate key and value, so map("a", "1", "b", "2") gives {a=1, b=2}; an odd count
     * throws on kv[i + 1].
     */
    static HashMap map(String... kv) {
        HashMap m = new HashMap();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static SingleMenuItemFragmentActivity menuItem(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleMenuItemFragmentActivity.class)
                .putExtra("position", position).putExtra("title", "Resume");
        SingleMenuItemFragmentActivity activity = Robolectric.buildActivity(SingleMenuItemFragmentActivity.class, intent).setup().get();
        // Idling runs work the activity posted during setup, such as its dialogs, before the
        // caller looks at it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps format n's image on the Generate Resume screen and opens the screen it starts. */
    static ResumeFormatActivity format(int n) {
        SingleMenuItemFragmentActivity menu = menuItem(8);
        menu.findViewById(IMAGES[n - 1]).performClick();
        // This is the intent the image click started; its component is checked, then it is reused
        // so the format screen gets the same extras.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(ResumeFormatActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ResumeFormatActivity.class, started).setup().get();
    }

    /**
     * For profile "Asha" and n = 2 this gives <external storage>/Mera CV Mera Career/Asha/Asha
     * format1.pdf.
     */
    static File pdf(String profile, int n) {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Mera CV Mera Career/" + profile,
                profile + " " + FILES[n - 1] + ".pdf");
    }

    /**
     * PdfReader pages are numbered from 1, hence the loop runs to getNumberOfPages() inclusive; a
     * missing file makes the reader throw, so this also fails a test whose PDF was not written.
     */
    static String text(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(new PdfTextExtractor(reader).getTextFromPage(page)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    static void clickOk() {
        // After the positive button, the looper is idled so work the button's handler posts, like
        // a permission request or an activity start, has happened on return.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String latestDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void eachFormatPreviewsGeneratesTheUsersPdfAndOpensIt() throws Exception {
        profile("Asha", true);
        grant();
        // One profile serves all five formats, so each format must produce its own file name under
        // the same folder.
        for (int n = 1; n <= 5; n++) {
            ResumeFormatActivity activity = format(n);
            ImageView preview = activity.findViewById(R.id.iv11);
            // getCreatedFromResId ties the shown preview to the drawable resource matching the
            // tapped format.
            assertEquals(PREVIEWS[n - 1], shadowOf(preview.getDrawable()).getCreatedFromResId());

            activity.findViewById(R.id.btnGenerate).performClick();
            File pdf = pdf("Asha", n);
            String text = text(pdf);
            for (String data : new String[]{"Asha Rao", "BTech", "Kotlin", "Libratrack", "Acmesoft"}) {
                assertTrue("format " + n + " lacks " + data, text.contains(data));
            }
            // Format 2 has no certification section.
            assertEquals(n != 2, text.contains("Cloudcert"));

            assertTrue(latestDialogMessage().contains("Do you want to open it?"));
            clickOk();
            // The dialog's OK is expected to start a viewer intent for the file just written.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.fromFile(pdf), view.getData());
            assertEquals("application/pdf", view.getType());
        }
    }

    @Test
    public void withoutPermissionEachFormatAsksWithTheCodeItsHandlerReads() throws Exception {
        profile("Asha", true);
        for (int n = 1; n <= 5; n++) {
            // Permission is denied again on each pass because the previous pass granted it near
            // its end.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
            ResumeFormatActivity activity = format(n);
            activity.findViewById(R.id.btnGenerate).performClick();
            // Each format has its own request code: format 1 asks with 112 and format 5 with 116.
            int code = 111 + n;
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(code, request.requestCode);
            assertFalse(pdf("Asha", n).exists());
            // The rationale dialog's OK asks again with the same code.
            assertTrue(latestDialogMessage().startsWith("Please Grant Storage permission"));
            clickOk();
            // A new request object shows that OK asked a second time rather than leaving the first
            // request as the latest one.
            assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
            assertEquals(code, shadowOf(activity).getLastRequestedPermission().requestCode);

            // The handler is called directly with the refused result; it must toast and still not
            // write the file.
            activity.onRequestPermissionsResult(code, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
            assertEquals("No permission to Read Or Write external storage.", ShadowToast.getTextOfLatestToast());
            assertFalse(pdf("Asha", n).exists());

            // The permission is granted on the shadow before the granted result, so a check made
            // inside the handler also passes.
            grant();
            activity.onRequestPermissionsResult(code, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
            assertTrue("format " + n, text(pdf("Asha", n)).contains("Libratrack"));
        }
    }

    @Test
    public void sectionsWithoutRowsAreLeftOut() throws Exception {
        // Name, e-mail and mobile only: no section rows, and personal information needs all ten fields.
        profile("Bare", false);
        grant();
        // Both upper-case and mixed-case headings are listed because the checks cover all five
        // formats.
        String[] headings = {"EDUCATION", "Education", "SKILLS", "PROFICIENCY", "Skill Highlights", "PROJECTS", "Projects",
                "EXPERIENCE", "Experience", "CERTIFICATION", "Certification", "PERSONAL", "Personal"};
        for (int n = 1; n <= 5; n++) {
            format(n).findViewById(R.id.btnGenerate).performClick();
            String text = text(pdf("Bare", n));
            assertTrue(text.contains("Asha Rao"));
            // The declaration text is expected even when every optional section is left out.
            assertTrue(text.contains("I hereby declare"));
            for (String heading : headings) {
                assertFalse("format " + n + " has " + heading, text.contains(heading));
            }
        }
    }

    @Test
    public void generatingTwiceOnOneScreenWritesEachEntryOnce() throws Exception {
        profile("Asha", true);
        grant();
        ResumeFormatActivity activity = format(1);
        activity.findViewById(R.id.btnGenerate).performClick();
        // A second click on the same activity must not append the entries again.
        activity.findViewById(R.id.btnGenerate).performClick();
        String text = text(pdf("Asha", 1));
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one counts
        // occurrences: "a Acmesoft b" splits into two pieces, giving 1.
        assertEquals(1, text.split("Acmesoft", -1).length - 1);
    }

    @Test
    public void aFolderThatCannotBeMadeIsReportedAndNotOfferedToOpen() throws Exception {
        profile("Asha", true);
        grant();
        File blocker = pdf("Asha", 1).getParentFile();
        blocker.getParentFile().mkdirs();
        // An ordinary file is created where the profile folder should be, so that folder cannot be
        // created.
        new FileOutputStream(blocker).close();
        for (int n = 1; n <= 5; n++) {
            // The dialog record is cleared each pass, so the null check only sees a dialog raised
            // by this format.
            ShadowAlertDialog.reset();
            format(n).findViewById(R.id.btnGenerate).performClick();
            assertNull("format " + n, ShadowAlertDialog.getLatestAlertDialog());
            assertEquals("Resume could not be created.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void myResumesListsOpensAndSharesThePdfs() throws Exception {
        profile("Asha", true);
        grant();
        format(1).findViewById(R.id.btnGenerate).performClick();
        format(2).findViewById(R.id.btnGenerate).performClick();

        // Position 9 is the saved-resume list; two PDFs exist for the profile at this point.
        SingleMenuItemFragmentActivity activity = menuItem(9);
        ListView list = activity.findViewById(R.id.list);
        // populateItems creates the row views, so their children can be searched below.
        shadowOf(list).populateItems();
        assertEquals(2, list.getCount());
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View each = list.getChildAt(i);
            // The row for the simple format is found by its name suffix; if none matches, row
            // stays null and the next click throws.
            if (((TextView) each.findViewById(R.id.foldername)).getText().toString().endsWith("Asha simple.pdf")) row = each;
        }
        Uri file = Uri.fromFile(pdf("Asha", 1));

        row.findViewById(R.id.btn_open).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(file, view.getData());
        assertEquals("application/pdf", view.getType());

        // Nothing on the device takes a PDF.
        row.findViewById(R.id.btn_share).performClick();
        assertEquals("No Application Available to Share PDF", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A fake activity whose filter takes ACTION_SEND with application/pdf is registered, so
        // sharing now finds a receiver and builds a chooser.
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Send");
        IntentFilter takesPdf = new IntentFilter(Intent.ACTION_SEND);
        takesPdf.addCategory(Intent.CATEGORY_DEFAULT);
        takesPdf.addDataType("application/pdf");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, takesPdf);
        row.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, which carries the file as EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertEquals(file, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void missingOrEmptyFolderShowsItsDialogWhoseOkClosesTheScreen() throws Exception {
        // The profile "Nobody" has no folder at all, which gives the first of the two messages.
        profile("Nobody", false);
        grant();
        SingleMenuItemFragmentActivity activity = menuItem(9);
        assertTrue(latestDialogMessage().startsWith("You have not yet generated any resume."));
        clickOk();
        assertTrue(activity.isFinishing());

        // mkdirs returning true confirms the folder was absent and is now present and empty, which
        // gives the second message.
        assertTrue(pdf("Nobody", 1).getParentFile().mkdirs());
        activity = menuItem(9);
        assertTrue(latestDialogMessage().startsWith("Directory is empty..."));
        clickOk();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPermissionItAsksWith113AndListsOnceGranted() throws Exception {
        profile("Asha", true);
        // An empty file is enough for the list to count it; no permission is granted before the
        // screen opens.
        File pdf = pdf("Asha", 1);
        pdf.getParentFile().mkdirs();
        new FileOutputStream(pdf).close();

        SingleMenuItemFragmentActivity activity = menuItem(9);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(113, request.requestCode);
        assertTrue(latestDialogMessage().startsWith("Please Grant Storage permission"));
        ListView list = activity.findViewById(R.id.list);
        // The adapter stays unset until permission is granted, so nothing is listed after a
        // refusal.
        assertNull(list.getAdapter());

        activity.onRequestPermissionsResult(113, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("No permission to Read Or Write external storage.", ShadowToast.getTextOfLatestToast());
        assertNull(list.getAdapter());

        grant();
        activity.onRequestPermissionsResult(113, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        // After the granted result the list holds the one file made above.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("permission granted  start reading.", ShadowToast.getTextOfLatestToast());
    }
}
