/*
 * Robolectric tests that drive the resume builder through its screens and dialogs and check what
 * lands in SQLite through MyResumeDbHelper's static methods. Before each test, freshDatabase
 * clears DatabaseManager's singleton by reflection and builds a new helper. setUp then inserts one
 * profile and stores its userId in the CURRENT_USER preferences the screens read. Each section
 * screen is a SingleMenuItemFragmentActivity opened with a menu position. The list sections share
 * the addEditDelete flow: open the footer dialog, fill it, save, tap the row to update it, and
 * long-press to delete. Small static helpers type into the latest dialog, read adapter rows and
 * confirm alert dialogs.
 */
package com.fendarex.cv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fendarex.cv.database.DatabaseManager;
import com.fendarex.cv.database.MyResumeDbHelper;
import com.fendarex.cv.fragment.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

/** The resume builder as a user drives it, on the real database. */
@RunWith(RobolectricTestRunner.class)
public class ResumeBuilderTest {
    /**
     * The test's application, used for intents, resources and preferences.
     */
    Context app;
    /**
     * The userId of the profile setUp inserts, kept as a string. Tests parse it for preferences
     * and pass it to the row queries.
     */
    String uid;

    /** DatabaseManager is a process-wide singleton; each test has a new application and database. */
    static Context freshDatabase() throws Exception {
        // Nulls the private static instance, so the next helper creates its manager against this
        // test's new application. Without this, a manager left over from an earlier test would be
        // reused.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Context app = RuntimeEnvironment.getApplication();
        // Built only for its side effect of setting up the database; the object itself is
        // discarded.
        new MyResumeDbHelper(app);
        return app;
    }

    @Before
    public void setUp() throws Exception {
        app = freshDatabase();
        // A raw HashMap, the type insertUser takes; only profileName is set.
        HashMap profile = new HashMap();
        profile.put("profileName", "Asha");
        MyResumeDbHelper.insertUser(profile);
        // The id is read back from the first profile row rather than assumed, because the database
        // assigns it.
        uid = field(MyResumeDbHelper.getProfileList(), 0, "userId").toString();
        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the activity sees the current
        // user as soon as it is created.
        app.getSharedPreferences("CURRENT_USER", 0).edit().putInt("USER_ID", Integer.parseInt(uid))
                .putString("USER_PROFILE", "Asha").commit();
    }

    static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(SingleMenuItemFragmentActivity.class, intent).setup().get();
        // Idles so that work the fragment posted during setup has run before any assertion.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    Activity open(int position) {
        // "position" selects the section and matches the menu row index used in
        // resumeMenuOpensEachSection.
        return open(new Intent(app, SingleMenuItemFragmentActivity.class).putExtra("position", position).putExtra("title", "T"));
    }

    /** Types into the latest dialog: view ids and texts alternate. */
    static Dialog fill(Object... idsAndTexts) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Arguments come in pairs of an Integer view id and a String. An odd count throws
        // ArrayIndexOutOfBoundsException, and an id that is not an EditText throws
        // ClassCastException.
        for (int k = 0; k < idsAndTexts.length; k += 2)
            ((EditText) dialog.findViewById((Integer) idsAndTexts[k])).setText((String) idsAndTexts[k + 1]);
        return dialog;
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idles so the click's posted work has run before the caller checks the dialog or the
        // list.
        ShadowLooper.idleMainLooper();
    }

    static Object field(List rows, int row, String key) {
        // Rows are HashMaps keyed by column name; a missing key yields null.
        return ((HashMap) rows.get(row)).get(key);
    }

    static void clickFooter(ListView list) {
        // The footer is the adapter's last item, so with n data rows it sits at index n. getView
        // builds it fresh and it is clicked directly.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
    }

    static String rowText(ListView list, int row, int textId) {
        // getView builds a new row view from the current adapter data, so the text reflects that
        // data rather than the on-screen view.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(textId)).getText().toString();
    }

    static void longPressYes(ListView list, int row) {
        // Calls the long-click listener directly with a null view and an id equal to the row. The
        // latest alert's positive button is then the confirming Yes.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void check(int radioId) {
        // Clicks a radio button in whatever dialog is latest.
        ShadowDialog.getLatestDialog().findViewById(radioId).performClick();
    }

    /** Add through the footer's dialog, a tap edits the row (Update), long press -> Yes deletes it. */
    void addEditDelete(int position, int listId, String key, Supplier<List> rows, Object[] add, Object[] edit) {
        // add and edit are id/text arrays for fill. add[1] and edit[1] are compared with the
        // column named by key, so the first pair must be the field stored under that key.
        ListView list = open(position).findViewById(listId);
        clickFooter(list);
        click(fill(add), R.id.btnSave);
        assertEquals(add[1], rowText(list, 0, R.id.titleText));
        assertEquals(add[1], field(rows.get(), 0, key));
        // Tapping row 0 reopens the dialog in update mode, with its save button labelled Update.
        list.performItemClick(null, 0, 0);
        Dialog dialog = fill(edit);
        assertEquals("Update", ((Button) dialog.findViewById(R.id.btnSave)).getText().toString());
        click(dialog, R.id.btnSave);
        assertEquals(edit[1], field(rows.get(), 0, key));
        longPressYes(list, 0);
        // After the delete no rows are stored, but the adapter still has one item: the footer.
        assertEquals(0, rows.get().size());
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void profilesAreCheckedAddedAndChosen() {
        UserProfilesActivity activity = Robolectric.buildActivity(UserProfilesActivity.class).setup().get();
        // Row 0 is the profile inserted by setUp.
        assertEquals("Asha", rowText(activity.profileList, 0, R.id.text));
        activity.createButton.performClick();
        // An empty name is refused: the dialog stays open and the field gets an error.
        click(fill(R.id.profileName, ""), R.id.btnSave);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Field Can't be Empty", ((EditText) dialog.findViewById(R.id.profileName)).getError().toString());
        // Reset clears the typed text, and Cancel then closes the dialog without saving.
        click(fill(R.id.profileName, "Ravi"), R.id.btnReset);
        assertEquals("", ((EditText) dialog.findViewById(R.id.profileName)).getText().toString());
        click(dialog, R.id.btnCancel);
        assertFalse(dialog.isShowing());

        activity.createButton.performClick();
        dialog = fill(R.id.profileName, "Ravi");
        click(dialog, R.id.btnSave);
        assertFalse(dialog.isShowing());
        // The saved profile appears at row 1.
        assertEquals("Ravi", rowText(activity.profileList, 1, R.id.text));

        activity.profileList.performItemClick(null, 1, 1);
        SharedPreferences prefs = app.getSharedPreferences("CURRENT_USER", 0);
        // Choosing row 1 makes the new profile current, and MainActivity is started. The test
        // expects its id to be one above the first profile's id.
        assertEquals(Integer.parseInt(uid) + 1, prefs.getInt("USER_ID", 0));
        assertEquals("Ravi", prefs.getString("USER_PROFILE", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resumeMenuOpensEachSection() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The arrays line up with the menu rows. Rows 0 and 7 are null, meaning a click on them
        // must start nothing.
        String[] titles = {null, "Personal Details", "Academic Details", "Technical Skills", "Experience", "Projects",
                "Certifications", null, "Generate Resume", "My Resumes"};
        Class[] fragments = {null, PersonalDetailFragment.class, AcademicInfoFragment.class, TechnicalSkillsFragment.class,
                ExperienceFragment.class, ProjectsFragment.class, CertificationFragment.class, null,
                ResumeGenerateFragment.class, ShowResumeFragment.class};
        for (int row = 0; row < titles.length; row++) {
            menu.menuList.performItemClick(null, row, row);
            Intent started = shadowOf(menu).getNextStartedActivity();
            if (titles[row] == null) {
                assertNull(started);
                continue;
            }
            // The started intent carries the row as its position. Opening it must show that row's
            // title and fragment.
            assertEquals(row, started.getIntExtra("position", -1));
            Activity section = open(started);
            assertEquals(titles[row], ((TextView) section.findViewById(R.id.toolbar_title)).getText().toString());
            assertEquals(fragments[row], section.getFragmentManager().getFragments().get(0).getClass());
        }
    }

    @Test
    public void personalDetailsAreShownPickedCheckedAndSaved() {
        // Seeds the stored user so the form has to load it. A stored gender of Female must leave
        // radioButton2 checked.
        ContentValues stored = new ContentValues();
        stored.put("userName", "Asha Rao");
        stored.put("gender", "Female");
        MyResumeDbHelper.updateRecord("user_info", "userId", Integer.parseInt(uid), stored);
        Activity activity = open(1);
        assertEquals("Asha Rao", ((EditText) activity.findViewById(R.id.fullName)).getText().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.radioButton2)).isChecked());

        activity.findViewById(R.id.dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March. The field shows day/month/year without
        // padding: 5/3/2001.
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("5/3/2001", ((EditText) activity.findViewById(R.id.dob)).getText().toString());

        fillPersonal(activity, "asha@example.com");
        ((RadioButton) activity.findViewById(R.id.radioButton1)).performClick();
        activity.findViewById(R.id.btnSave).performClick();
        HashMap user = (HashMap) MyResumeDbHelper.getUserDetails(uid).get(0);
        assertEquals("Asha Rao", user.get("userName"));
        assertEquals("Male", user.get("gender"));
        assertEquals("5/3/2001", user.get("birthDate"));
        assertEquals("asha@example.com", user.get("email"));
        // A successful save finishes the activity.
        assertTrue(activity.isFinishing());

        // Opened again: an empty address for communication is refused; a re-save with the radio
        // untouched keeps the gender the form shows.
        activity = open(1);
        // The second opening loads the saved data, so only the cleared address fails validation.
        EditText addressComm = activity.findViewById(R.id.addressComm);
        addressComm.setText("");
        activity.findViewById(R.id.btnSave).performClick();
        assertEquals(app.getString(R.string.textError), String.valueOf(addressComm.getError()));
        assertFalse(activity.isFinishing());
        addressComm.setText("2 MG Road");
        activity.findViewById(R.id.btnSave).performClick();
        user = (HashMap) MyResumeDbHelper.getUserDetails(uid).get(0);
        assertEquals("2 MG Road", user.get("address_comm"));
        // The gender stays Male from the previous save, because the radio was left untouched.
        assertEquals("Male", user.get("gender"));
    }

    static void fillPersonal(Activity activity, String email) {
        // ids and texts line up by index. The landline is left empty, and the saves in these tests
        // still succeed with it empty.
        int[] ids = {R.id.addressComm, R.id.addressPermanent, R.id.pincode, R.id.mobile, R.id.landline, R.id.languages, R.id.email};
        String[] texts = {"1 MG Road", "1 MG Road", "560001", "9876543210", "", "Kannada, English", email};
        for (int k = 0; k < ids.length; k++)
            ((EditText) activity.findViewById(ids[k])).setText(texts[k]);
    }

    @Test
    public void academicRowsAreAddedEditedAndDeleted() {
        // Each section test passes its menu position, its list id, the column that holds the row
        // title, and a getter for its rows.
        addEditDelete(2, R.id.listDegrees, "degree", () -> MyResumeDbHelper.getAcademicList(uid),
                new Object[] {R.id.course, "B.Tech", R.id.college, "NIT", R.id.marks, "80"},
                new Object[] {R.id.course, "M.Tech"});
    }

    @Test
    public void skillRowsAreAddedEditedAndDeleted() {
        addEditDelete(3, R.id.listTechnicalSkills, "skill_name", () -> MyResumeDbHelper.getTechnicalList(uid),
                new Object[] {R.id.skillName, "Java", R.id.skills, "Collections, JDBC"},
                new Object[] {R.id.skillName, "Kotlin"});
    }

    @Test
    public void experienceRowsAreAddedEditedAndDeleted() {
        addEditDelete(4, R.id.listExperience, "organization", () -> MyResumeDbHelper.getExperienceList(uid),
                new Object[] {R.id.compName, "Acme", R.id.designation, "Engineer", R.id.fromDate, "2018", R.id.role, "Backend"},
                new Object[] {R.id.compName, "Globex"});
    }

    @Test
    public void projectRowsAreAddedEditedAndDeleted() {
        addEditDelete(5, R.id.listProjects, "projectName", () -> MyResumeDbHelper.getProjectList(uid),
                new Object[] {R.id.projName, "Billing", R.id.prjDescription, "Invoices", R.id.duration, "6 months",
                        R.id.teamSize, "4", R.id.proRole, "Developer"},
                new Object[] {R.id.projName, "Payroll"});
    }

    @Test
    public void certificationRowsAreAddedEditedAndDeleted() {
        addEditDelete(6, R.id.listCertification, "certificate_name", () -> MyResumeDbHelper.getCertificationList(uid),
                new Object[] {R.id.certificate, "OCJP", R.id.institute, "Oracle", R.id.courseDuration, "3 months", R.id.grade, "A"},
                new Object[] {R.id.certificate, "AWS"});
    }

    @Test
    public void validationStopsAtFirstBadField() {
        Activity activity = open(1);
        EditText name = activity.findViewById(R.id.fullName);
        EditText dob = activity.findViewById(R.id.dob);
        EditText email = activity.findViewById(R.id.email);
        View save = activity.findViewById(R.id.btnSave);
        // A name of only spaces counts as empty and gets textError.
        name.setText("   ");
        save.performClick();
        assertEquals(app.getString(R.string.textError), name.getError().toString());
        name.setText("R2 D2");
        save.performClick();
        // Digits in the name give a different error, and the later dob field has no error, so
        // validation stopped at the name.
        assertEquals("Only Text Required", name.getError().toString());
        assertNull(dob.getError());
        name.setText("Asha Rao");
        dob.setText("5/3/2001");
        // With the name and date valid, this email is the first field that fails. It gets
        // emailError and nothing is saved, so userName stays null.
        fillPersonal(activity, "asha@example");
        save.performClick();
        assertEquals(app.getString(R.string.emailError), email.getError().toString());
        assertNull(field(MyResumeDbHelper.getUserDetails(uid), 0, "userName"));

        ListView projects = open(5).findViewById(R.id.listProjects);
        clickFooter(projects);
        // A blank description fails while the later duration field gets no error. The dialog stays
        // open and no project is stored.
        Dialog dialog = fill(R.id.projName, "Billing", R.id.prjDescription, " ");
        click(dialog, R.id.btnSave);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.textError), ((EditText) dialog.findViewById(R.id.prjDescription)).getError().toString());
        assertNull(((EditText) dialog.findViewById(R.id.duration)).getError());
        assertEquals(0, MyResumeDbHelper.getProjectList(uid).size());
    }

    @Test
    public void academicPursuingStoresPursuingGraduatedTheYear() {
        ListView list = open(2).findViewById(R.id.listDegrees);
        clickFooter(list);
        // First degree: Graduated with year 2015, which is stored as pass_year.
        check(R.id.radioBtnGraduated);
        click(fill(R.id.course, "B.Tech", R.id.college, "NIT", R.id.marks, "80", R.id.year, "2015"), R.id.btnSave);
        clickFooter(list);
        check(R.id.radioBtnGraduated);
        // A year is typed while Graduated is checked, then Pursuing is chosen. The stored
        // pass_year is the word Pursuing, not 2020.
        fill(R.id.year, "2020");
        check(R.id.radioBtnPursuing);
        click(fill(R.id.course, "M.Tech", R.id.college, "IIT", R.id.marks, "75"), R.id.btnSave);
        assertEquals("2015", field(MyResumeDbHelper.getAcademicList(uid), 0, "pass_year"));
        assertEquals("Pursuing", field(MyResumeDbHelper.getAcademicList(uid), 1, "pass_year"));

        // Reopening the Pursuing row shows Pursuing checked and the year disabled. Switching back
        // to Graduated with 2019 then stores the year.
        list.performItemClick(null, 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.radioBtnPursuing)).isChecked());
        assertFalse(dialog.findViewById(R.id.year).isEnabled());
        check(R.id.radioBtnGraduated);
        click(fill(R.id.year, "2019"), R.id.btnSave);
        assertEquals("2019", field(MyResumeDbHelper.getAcademicList(uid), 1, "pass_year"));
    }

    @Test
    public void experienceCurrentEmploymentStoresNoEndYear() {
        ListView list = open(4).findViewById(R.id.listExperience);
        // Fields shared by both jobs, filled after the employment radio has been chosen.
        Object[] job = {R.id.designation, "Engineer", R.id.fromDate, "2018", R.id.role, "Backend"};
        clickFooter(list);
        // Previous employment keeps the typed end year. The second entry types 2022 and then picks
        // current employment, so its to_year is stored as an empty string.
        check(R.id.prevEmp);
        fill(R.id.compName, "Acme", R.id.toDate, "2020");
        click(fill(job), R.id.btnSave);
        clickFooter(list);
        check(R.id.prevEmp);
        fill(R.id.compName, "Globex", R.id.toDate, "2022");
        check(R.id.currentEmp);
        click(fill(job), R.id.btnSave);
        assertEquals("2020", field(MyResumeDbHelper.getExperienceList(uid), 0, "to_year"));
        assertEquals("", field(MyResumeDbHelper.getExperienceList(uid), 1, "to_year"));

        // Reopening the current job shows currentEmp checked and toDate disabled.
        list.performItemClick(null, 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.currentEmp)).isChecked());
        assertFalse(dialog.findViewById(R.id.toDate).isEnabled());
    }

    @Test
    public void deleteProfileWithSectionRows() {
        HashMap row = new HashMap();
        // Each section insert is given only userId, which yields one row per section table tied to
        // the profile.
        row.put("userId", uid);
        MyResumeDbHelper.insertAcademic(row);
        MyResumeDbHelper.insertTechnical(row);
        MyResumeDbHelper.insertExperience(row);
        MyResumeDbHelper.insertProject(row);
        MyResumeDbHelper.insertCertification(row);
        UserProfilesActivity activity = Robolectric.buildActivity(UserProfilesActivity.class).setup().get();
        // Deleting the only profile also removes its rows from every section table, and the list
        // keeps just its footer item.
        longPressYes(activity.profileList, 0);
        assertEquals(0, MyResumeDbHelper.getProfileList().size());
        assertEquals(1, activity.profileList.getAdapter().getCount());
        assertEquals(0, MyResumeDbHelper.getAcademicList(uid).size() + MyResumeDbHelper.getTechnicalList(uid).size()
                + MyResumeDbHelper.getExperienceList(uid).size() + MyResumeDbHelper.getProjectList(uid).size()
                + MyResumeDbHelper.getCertificationList(uid).size());
    }

    @Test
    public void aNewDatabaseVersionStartsEmptyEvenWithSectionRows() {
        HashMap row = new HashMap();
        row.put("userId", uid);
        MyResumeDbHelper.insertAcademic(row);
        // Raising the static version makes the next helper open the database as version 2.
        // Afterwards user_info and academic_info are empty, even though setUp's profile and an
        // academic row were stored before. finally restores version 1, because the static field
        // would otherwise carry over into later tests.
        MyResumeDbHelper.DATABASE_VERSION = 2;
        try {
            android.database.sqlite.SQLiteDatabase db = new MyResumeDbHelper(app).getWritableDatabase();
            assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "user_info"));
            assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "academic_info"));
            db.close();
        } finally {
            MyResumeDbHelper.DATABASE_VERSION = 1;
        }
    }
}
