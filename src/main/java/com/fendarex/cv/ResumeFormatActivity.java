/*
 * Builds résumé PDFs with the iText (com.lowagie) API from one user's stored profile, and shows a
 * preview image of the chosen layout. onCreate reads the user id and profile name from
 * preferences, loads the user row and five lists of HashMap rows, and copies the user row into
 * string fields; no PDF is written at that point. A storage-permission result with request code
 * 112 to 116 then runs one of the five create methods. Each create method writes its own file
 * under external storage, closes the document in finally and reports the outcome through
 * showResult. Section text passes through shared fields, so two create calls must not overlap; the
 * permission callback runs them on the UI thread one at a time.
 */
package com.fendarex.cv;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.fendarex.cv.database.MyResumeDbHelper;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.ListItem;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.draw.LineSeparator;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Shows a preview image of the resume format chosen on the previous screen and writes resumes as
 * PDF files. All user data is read once in onCreate through MyResumeDbHelper, for the user id kept
 * in the CURRENT_USER preferences. The five create methods only read the fields filled there and
 * append to the builder fields, which each of them empties first.
 */
public class ResumeFormatActivity extends android.support.v7.app.AppCompatActivity {

    /** Text and rule colours of formats two to five. */
    private static final Color DARK_BLUE = new Color(0, 51, 102);
    /**
     * NEAR_BLACK colours the Place and Date labels of createFormat2Pdf and all three fonts built
     * in createFormat3Pdf and in createFormat4Pdf.
     */
    private static final Color NEAR_BLACK = new Color(51, 51, 51);
    /**
     * DARK_ORANGE is only ever a line colour: every LineSeparator that createFormat3Pdf draws uses
     * it, and no text font does.
     */
    private static final Color DARK_ORANGE = new Color(204, 102, 0);
    /**
     * TEAL plays the same role for the separators of createFormat4Pdf, so changing either colour
     * restyles exactly one format.
     */
    private static final Color TEAL = new Color(0, 128, 128);

    /**
     * Shows the drawable that onCreate picks from formatNumber; nothing else in this class changes
     * it.
     */
    ImageView formatImageView;
    /**
     * Its click listener is attached as the last step of onCreate, after every list and user field
     * has been loaded.
     */
    Button generateButton;

    /**
     * Read from the launching intent's "format" extra, with 0 as the default. Values 1 to 5 pick a
     * preview image; any other value, including a missing extra, leaves the ImageView as the
     * layout defines it. The create methods do not read it.
     */
    int formatNumber;


    /**
     * Bold 10-point font shared by the education header cells of createSimplePdf and by the label
     * Chunks assigned to the fields declared next, so changing it restyles those labels in all
     * five formats.
     */
    Font tableFont;
    /**
     * Each label is assigned afresh inside the section that uses it, just before that section's
     * loop. It therefore holds the text of the last section that set it, and a section never reads
     * a label that another section built.
     */
    Chunk fullNameLabel,genderLabel,birthDateLabel,permanentAddressLabel,languagesLabel,certificateNameLabel,instituteLabel,durationLabel,
            remarkLabel,projectTitleLabel,descriptionLabel,teamSizeLabel,organizationLabel,designationLabel,fromLabel,toLabel,roleLabel;
    /**
     * The three header cells are created once in onCreate. The five builders are created anew
     * at the start of every create method, so a later generation in the same activity, of any
     * format, starts empty. All five formats write into experienceTable; formats one to four also
     * use skillsTable, projectsTable and personalInfoTable.
     */
    Phrase courseHeaderCell,institutionHeaderCell,marksHeaderCell,experienceTable,projectsTable,certificationTable,skillsTable,personalInfoTable;
    /**
     * Like the builders declared above, this one gets a new instance on every createSimplePdf
     * call that has at least one skill.
     */
    private PdfPTable skillsPdfTable;

    /**
     * userId is the stored USER_ID int as text; userProfile names both the output folder and the
     * file-name prefix. The remaining fields come from the user row in onCreate and are "" when
     * that row lacks the key. If there is not exactly one row they stay null, and the create
     * methods call length() on them.
     */
    String userId,userProfile,gender,birthDate,email,mobileNum,landlineNum,addressComm,addressPermanent,languages,pincode;

    /**
     * userName is the title of createFormat2Pdf and createFormat3Pdf, and appears in the contact
     * block and the personal section of the other formats.
     */
    private String userName;

    /**
     * Scratch fields, overwritten on every skill row; after a create call they still hold the last
     * row's values.
     */
    private String skillName,skillSets;

    /**
     * Same scratch use for education rows: each loop pass overwrites all three before they are
     * added.
     */
    private String degree, college, percentage;

    /**
     * Experience scratch fields; toYear may be replaced with "till" text before use, as each
     * create method shows.
     */
    private String organization,designation,fromYear,toYear,role;

    /**
     * Certification scratch fields, overwritten per row and read only inside the same loop pass.
     */
    private String certificateName,institute,duration,remark;

    /**
     * Project scratch fields, filled from camelCase keys unlike the other row types.
     */
    private String projectName,description,teamSize;

    /**
     * Opened on the CURRENT_USER file in private mode; this class only reads it.
     */
    SharedPreferences prefs;

    /**
     * Raw lists whose elements are cast to HashMap and read by string key. Within this class they
     * are assigned only in onCreate, so rows saved after the activity starts do not appear in a
     * PDF until the activity is created again.
     */
    List userList,skillsList,educationList,experienceList,projectsList,certificationList;

    /**
     * Created before the queries, but those are static calls on MyResumeDbHelper and do not go
     * through this field.
     */
    MyResumeDbHelper dbHelper;


@Override
protected void onCreate(Bundle savedInstanceState) {
    // Loads everything the create methods need; nothing in onCreate writes a file.
    super.onCreate(savedInstanceState);
    // Must come before the findViewById calls below, which return null while no layout is set.
    setContentView(R.layout.resume_format_activity_layout);

    formatImageView=(ImageView)findViewById(R.id.iv11);
    generateButton=(Button)findViewById(R.id.btnGenerate);

    //To see from which format user click
    formatNumber=getIntent().getIntExtra("format",0);

    // An if-else chain keyed on the number: formatNumber 3, for example, shows format33, while 0
    // falls through every branch and sets no image.
    if(formatNumber==1){
        formatImageView.setImageResource(R.drawable.format11);
    }else if(formatNumber==2){
        formatImageView.setImageResource(R.drawable.format22);
    }else if(formatNumber==3){
        formatImageView.setImageResource(R.drawable.format33);
    }else if(formatNumber==4){
        formatImageView.setImageResource(R.drawable.format44);
    }else if(formatNumber==5){
        formatImageView.setImageResource(R.drawable.format55);
    }

    // bold font for labels
    tableFont = FontFactory.getFont("Times - Roman", 10.0F, Font.BOLD);

    // Built once per activity and passed to educationTable.addCell on each createSimplePdf call;
    // because they carry tableFont, only this header row of the table is bold.
    courseHeaderCell = new Phrase("Course",tableFont);
    institutionHeaderCell = new Phrase("Name of Institution/College",tableFont);
    marksHeaderCell = new Phrase("% of Marks",tableFont);


    // retrieve user profile and id from shared preference
    prefs = getSharedPreferences("CURRENT_USER", Context.MODE_PRIVATE);

    // getInt falls back to 0, so a missing id becomes the text "0"; String.valueOf gives the text
    // key that every query below receives.
    userId =(String.valueOf(prefs.getInt("USER_ID", 0)));
    // With no stored profile this is "", so the create methods write straight into the app folder
    // under names such as " simple.pdf", with a leading space.
    userProfile=String.valueOf(prefs.getString("USER_PROFILE", ""));

    //set Data to the list
    dbHelper = new MyResumeDbHelper(this);

    Log.e("current id",userId);

    // Six queries keyed by the same userId. The create methods walk each list with size() and
    // get(i), so an empty list just drops its section while the fixed text still prints.
    userList = MyResumeDbHelper.getUserDetails(userId);
    skillsList = MyResumeDbHelper.getTechnicalList(userId);
    educationList = MyResumeDbHelper.getAcademicList(userId);
    experienceList = MyResumeDbHelper.getExperienceList(userId);
    projectsList = MyResumeDbHelper.getProjectList(userId);
    certificationList = MyResumeDbHelper.getCertificationList(userId);

    // The user fields are filled only when exactly one row comes back; zero rows or more than one
    // leave them null.
    if(userList.size()==1){
        Log.e("usersize from fragment","size"+userList.size());

        // Raw HashMap cast; the keys are the column names read below, and a missing key gives null
        // from get().
        HashMap userData = (HashMap) userList.get(0);

        // Each field goes through the same ternary so a null column becomes "" and the later
        // length() checks can test for emptiness. For example a row with no landlineNum gives
        // landlineNum "", which hides the personal section in all five formats.
        userName = userData.get("userName") != null ? userData.get("userName").toString() : "";
        gender = userData.get("gender") != null ? userData.get("gender").toString() : "";
        birthDate = userData.get("birthDate") != null ? userData.get("birthDate").toString() : "";
        email = userData.get("email") != null ? userData.get("email").toString() : "";
        mobileNum = userData.get("mobileNum") != null ? userData.get("mobileNum").toString() : "";
        landlineNum = userData.get("landlineNum") != null ? userData.get("landlineNum").toString() : "";
        addressComm = userData.get("address_comm") != null ? userData.get("address_comm").toString() : "";
        addressPermanent = userData.get("address_permanent") != null ? userData.get("address_permanent").toString() : "";
        languages = userData.get("languages") != null ? userData.get("languages").toString() : "";
        pincode = userData.get("pincode") != null ? userData.get("pincode").toString() : "";
    }

    // The listener receives this activity. In this class the create methods themselves are invoked
    // from onRequestPermissionsResult, not from onCreate.
    generateButton.setOnClickListener(new ResumeGenerateClickListener(this));

}

    /** Empties the five section builders, so each generation starts from its own data alone. */
    private void newSectionBuilders() {
        // A new empty Phrase each time; add() only appends Chunks and Strings, so keeping the old
        // instances would carry the previous document's sections into the next one.
        experienceTable = new Phrase();
        projectsTable =new Phrase();
        certificationTable = new Phrase();
        skillsTable =new Phrase();
        personalInfoTable =new Phrase();
    }


    /**
     * Writes "<userProfile> simple.pdf": centred title, contact block, a rule, then career
     * objective, an education table, a skills table, projects, experience, certification, personal
     * information, declaration, Place and Date, with bold underlined 12-point headings. Runs when
     * request 112 is granted.
     */
    public final void createSimplePdf() {
        // Must come first, because the project, experience, certification and personal sections
        // below append to these builders.
        newSectionBuilders();
        Document document = new Document();
        // Becomes true only as the last statement of the try, so any caught exception leaves it
        // false and showResult shows the failure toast.
        boolean created = false;

        // bold, underlined heading font
        Font generalFont = FontFactory.getFont("Times-Roman", 12.0F, Font.BOLD | Font.UNDERLINE);

        try {
            //Write path of Pdf file And create directory if not exist
            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Mera CV Mera Career/"+userProfile;
            // External storage root, then the app folder, then userProfile; all five formats write
            // into this same folder and differ only in the file-name suffix.
            File folder = new File(folderPath);

            // mkdirs also creates missing parents. If the folder still cannot be made, the failure
            // appears as the IOException thrown by FileOutputStream below.
            if (!folder.exists()) {
                folder.mkdirs();//create folder
            }
            // The toast is shown before anything is written, so it appears even when writing later
            // fails and the failure toast follows it.
            Toast.makeText(com.fendarex.cv.ResumeFormatActivity.this, "Resume Generate at" + folderPath, Toast.LENGTH_LONG).show();
            Log.d("PDFCreator", "PDF Path: " + folderPath);

            // For userProfile "dev" the file is "dev simple.pdf"; FileOutputStream truncates an
            // existing file of that name, so each run replaces the previous one.
            File file = new File(folder, userProfile+" simple.pdf");

            // Not closed here: closing the document in finally closes the PdfWriter, which closes
            // this stream as well.
            FileOutputStream fileOutPutStream = new FileOutputStream(file);//Write Pdf in fileOutputStream

            // attach the writer and open the document
            PdfWriter.getInstance(document, fileOutPutStream);
            // open() must precede every document.add, and the writer has to be attached before it;
            // iText rejects body content added to a document that is not open.
            document.open();

            //Title Of Pdf
            Paragraph pdfTitle = new Paragraph("CURRICULUM VITAE", generalFont);
            new Font(Font.COURIER);
            pdfTitle.setAlignment(Element.ALIGN_CENTER);
            pdfTitle.add("\n");
            pdfTitle.setAlignment(Element.ALIGN_CENTER);

            // The title is the first element, so it always heads page one whatever data exists.
            document.add(pdfTitle);

            //Print UserName, UserEmail UserPhone in document
            if(userName.length()!=0 && email.length()!=0 && mobileNum.length()!=0 ) {

                // Name, email and mobile print only together: if any one is empty the whole block
                // is left out, while the rule below still prints.
                Paragraph userDetails = new Paragraph(userName + "\n" + email + "\n" + mobileNum + "\n");
                Font basicFont = new Font();
                userDetails.setAlignment(Element.ALIGN_LEFT);
                userDetails.setFont(basicFont);
                document.add(userDetails);
            }

            // A LineSeparator inside a paragraph draws a full-width horizontal rule; the newline
            // after it pushes the career objective below the line.
            Paragraph chunk = new Paragraph();
            chunk.add(new LineSeparator());
            chunk.add("\n");
            document.add(chunk);


            //Print career objective in pdf
            Phrase careerObjectiveHeadingTable = new Phrase("CAREER OBJECTIVE :", generalFont);
            // Each heading is a Phrase in generalFont wrapped in its own left-aligned Paragraph
            // with blank lines after it, so the body that follows starts on a new line in the
            // default font.
            Paragraph careerObjectiveTitleChunk = new Paragraph();

            careerObjectiveTitleChunk.setAlignment(Element.ALIGN_LEFT);
            careerObjectiveTitleChunk.add(careerObjectiveHeadingTable);
            careerObjectiveTitleChunk.add("\n\n");
            document.add(careerObjectiveTitleChunk);

            // Fixed objective text, the same for every user; only createSimplePdf uses this
            // wording.
            Paragraph chunk2 = new Paragraph("I wish to work in a challenging position where my analytical and problem solving skills can be put for the successful completion of the work and to fulfill the needs of the organization.");
            // Justified alignment spreads the objective to both margins; the other sections stay
            // left-aligned.
            chunk2.setAlignment(Element.ALIGN_JUSTIFIED);
            chunk2.add("\n");
            document.add(chunk2);


            //Print Academic Details in pdf
            if (educationList.size() > 0) {

                // This and the other list-driven sections print only when their list has at least
                // one row, so an empty list leaves no heading behind.
                Phrase educationHeadingTable = new Phrase("EDUCATION :", generalFont);
                Paragraph educationTitleChunk = new Paragraph();

                educationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                educationTitleChunk.add(educationHeadingTable);
                educationTitleChunk.add("\n\n");
                document.add(educationTitleChunk);

                Paragraph chunk3 = new Paragraph();
                chunk3.setAlignment(Element.ALIGN_LEFT);

                //**********Start Table Construction*****************************

                PdfPTable educationTable = new PdfPTable(3);


                // PdfPTable fills cells left to right and wraps after three, so the header cells
                // form the first row and each degree adds exactly one more; two degrees give nine
                // cells in three rows.
                educationTable.addCell(courseHeaderCell);
                educationTable.addCell(institutionHeaderCell);
                educationTable.addCell(marksHeaderCell);
                for (int i = 0; i < educationList.size(); i++) {

                    HashMap degreeList = (HashMap) educationList.get(i);
                    // Prints the row index to standard output for each degree.
                    System.out.println("current" + String.valueOf(i));

                    // Unlike the user fields, these values are not null-guarded: toString() is
                    // called directly, so every education row must carry degree, college and
                    // percentage.
                    degree = degreeList.get("degree").toString();
                    college = degreeList.get("college").toString();
                    percentage = degreeList.get("percentage").toString();


                    // addCell(String) builds the cell in the default font, so degree rows are
                    // plain while the header cells keep tableFont.
                    educationTable.addCell(degree);
                    educationTable.addCell(college);
                    educationTable.addCell(percentage);

                }

                // The table is nested in chunk3 so the trailing newline adds space before the next
                // heading.
                chunk3.add(educationTable);
                chunk3.add("\n");
                document.add(chunk3);
                //**********End Table Construction*****************************
            }

            //Print TechnicalSkills in pdf
            if (skillsList.size() > 0) {


                // Skills print as a two-column table with no header row, unlike education.
                Phrase technicalSkillsHeadingTable = new Phrase("TECHNICAL SKILLS :", generalFont);
                Paragraph technicalSkillsTitleChunk = new Paragraph();

                technicalSkillsTitleChunk.setAlignment(Element.ALIGN_LEFT);
                technicalSkillsTitleChunk.add(technicalSkillsHeadingTable);
                technicalSkillsTitleChunk.add("\n\n");
                document.add(technicalSkillsTitleChunk);

                Paragraph chunk4 = new Paragraph();
                chunk4.setAlignment(Element.ALIGN_LEFT);

                //**********Start Table Construction*****************************

                skillsPdfTable =new PdfPTable(2);


                // Each skill fills one row, name then sets; three skills give six cells in three
                // rows.
                for (int i = 0; i < skillsList.size(); i++) {

                    HashMap technicalSkills = (HashMap) skillsList.get(i);

                    // skill_name and skill_sets are read with toString(), so both must be present
                    // in every skill row.
                    skillName = technicalSkills.get("skill_name").toString();
                    skillSets = technicalSkills.get("skill_sets").toString();

                    skillsPdfTable.addCell(skillName);
                    skillsPdfTable.addCell(skillSets);

                }

                // Two newlines after the table, one more than education, separate it from the
                // projects heading.
                chunk4.add(skillsPdfTable);
                chunk4.add("\n\n");
                document.add(chunk4);
            }

            //Print Project Details in pdf
            if (projectsList.size() > 0) {

                // In this format projects come before experience.
                Phrase projectsHeadingTable = new Phrase("ACADEMIC PROJECTS :", generalFont);
                Paragraph projectsTitleChunk = new Paragraph();

                projectsTitleChunk.setAlignment(Element.ALIGN_LEFT);
                projectsTitleChunk.add(projectsHeadingTable);
                projectsTitleChunk.add("\n");
                document.add(projectsTitleChunk);

                Paragraph chunk5 = new Paragraph();
                chunk5.setAlignment(Element.ALIGN_LEFT);

                // These labels end in a space, so the value follows on the same line, as in
                // "Project Title : " and then the name.
                projectTitleLabel = new Chunk("Project Title : ", tableFont);
                descriptionLabel = new Chunk("Description : ", tableFont);
                teamSizeLabel = new Chunk("Team Size :", tableFont);

                for (int i = 0; i < projectsList.size(); i++) {

                    HashMap projectDetails = (HashMap) projectsList.get(i);

                    // These keys are camelCase, unlike the snake_case keys of the skill,
                    // experience and certification rows; each must match what the query returns
                    // exactly.
                    projectName = projectDetails.get("projectName").toString();
                    description = projectDetails.get("description").toString();
                    teamSize = projectDetails.get("teamSize").toString();


                    // Per project: a blank line, title and name on one line, the description label
                    // alone with the text on the next line, then team size. Two projects give two
                    // such blocks in the one Phrase.
                    projectsTable.add("\n");
                    projectsTable.add(projectTitleLabel);
                    projectsTable.add(projectName);
                    projectsTable.add("\n");
                    projectsTable.add(descriptionLabel);
                    projectsTable.add("\n");
                    projectsTable.add(description);
                    projectsTable.add("\n");
                    projectsTable.add(teamSizeLabel);
                    projectsTable.add(teamSize);
                    projectsTable.add("\n");


                }

                // The whole builder is added once, after the loop, so every project shares this
                // paragraph's alignment.
                chunk5.add(projectsTable);
                chunk5.add("\n");
                document.add(chunk5);
            }


            //Print Experience Details in pdf
            if (experienceList.size() > 0) {


                // This heading puts its blank line before the text rather than after it, so the
                // first job block's own leading newline supplies the gap below.
                Phrase experienceHeadingTable = new Phrase("WORK EXPERIENCE / INTERNSHIP :", generalFont);
                Paragraph experienceTitleChunk = new Paragraph();

                experienceTitleChunk.setAlignment(Element.ALIGN_LEFT);
                experienceTitleChunk.add("\n");
                experienceTitleChunk.add(experienceHeadingTable);
                document.add(experienceTitleChunk);

                Paragraph chunk7 = new Paragraph();
                chunk7.setAlignment(Element.ALIGN_LEFT);

                // These labels have no trailing space, so a from_year of 2019 prints as "From
                // :2019".
                organizationLabel = new Chunk("Organization Name :", tableFont);
                designationLabel = new Chunk("Designation :", tableFont);
                fromLabel = new Chunk("From :", tableFont);
                toLabel = new Chunk("To :", tableFont);
                roleLabel = new Chunk("Role :", tableFont);


                for (int i = 0; i < experienceList.size(); i++) {

                    HashMap experienceDetails = (HashMap) experienceList.get(i);


                    organization = experienceDetails.get("organization").toString();
                    designation = experienceDetails.get("designation").toString();
                    fromYear = experienceDetails.get("from_year").toString();
                    toYear = experienceDetails.get("to_year").toString();
                    role = experienceDetails.get("role").toString();

                    // An empty to_year is read as ongoing: "till " is printed in its place, giving
                    // "To :till ".
                    if(toYear.equals("")){
                        toYear="till ";
                    }

                    // Five lines per job, each label followed directly by its value: organization,
                    // designation, from, to and role.
                    experienceTable.add("\n");
                    experienceTable.add(organizationLabel);
                    experienceTable.add(organization);
                    experienceTable.add("\n");
                    experienceTable.add(designationLabel);
                    experienceTable.add(designation);

                    experienceTable.add("\n");
                    experienceTable.add(fromLabel);
                    experienceTable.add(fromYear);

                    experienceTable.add("\n");
                    experienceTable.add(toLabel);
                    experienceTable.add(toYear);

                    experienceTable.add("\n");
                    experienceTable.add(roleLabel);
                    experienceTable.add(role);
                    experienceTable.add("\n");


                }

                // All jobs sit in one Phrase inside one paragraph, added after the loop.
                chunk7.add(experienceTable);
                chunk7.add("\n");

                document.add(chunk7);
            }


            //Print Certification Details in PDF
            if (certificationList.size() > 0) {

                // The certification heading is followed by a single newline; each certificate
                // block then opens with its own blank line.
                Phrase certificationHeadingTable = new Phrase("CERTIFICATION DETAILS:", generalFont);
                Paragraph certificationTitleChunk = new Paragraph();

                certificationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                certificationTitleChunk.add(certificationHeadingTable);
                certificationTitleChunk.add("\n");
                document.add(certificationTitleChunk);

                Paragraph chunk6 = new Paragraph();
                chunk6.setAlignment(Element.ALIGN_LEFT);

                // Same no-trailing-space style as the experience labels, so a value follows the
                // colon directly.
                certificateNameLabel = new Chunk("Certification Name :", tableFont);
                instituteLabel = new Chunk("Institute name :", tableFont);
                durationLabel = new Chunk("Duration :", tableFont);
                remarkLabel = new Chunk("Remark :", tableFont);

                for (int i = 0; i < certificationList.size(); i++) {

                    HashMap certificationDetails = (HashMap) certificationList.get(i);


                    // Four snake_case keys per row, each read with toString() and so required.
                    certificateName = certificationDetails.get("certificate_name").toString();
                    institute = certificationDetails.get("institute").toString();
                    duration = certificationDetails.get("duration").toString();
                    remark = certificationDetails.get("remark").toString();


                    // Each certificate becomes four labelled lines after a blank line, in the same
                    // pattern as the experience blocks.
                    certificationTable.add("\n");
                    certificationTable.add(certificateNameLabel);
                    certificationTable.add(certificateName);
                    certificationTable.add("\n");
                    certificationTable.add(instituteLabel);
                    certificationTable.add(institute);
                    certificationTable.add("\n");
                    certificationTable.add(durationLabel);
                    certificationTable.add(duration);
                    certificationTable.add("\n");
                    certificationTable.add(remarkLabel);
                    certificationTable.add(remark);
                    certificationTable.add("\n");


                }

                chunk6.add(certificationTable);
                chunk6.add("\n");
                document.add(chunk6);
            }


            //Print personal info Details in pdf
            if(userName.length()!=0 && gender.length()!=0 && birthDate.length()!=0 && email.length()!=0 && mobileNum.length()!=0 && landlineNum.length()!=0 && addressComm.length()!=0 && addressPermanent.length()!=0 && languages.length()!=0 && pincode.length()!=0) {


                // Printed only when all ten user fields are non-empty, although just five appear
                // in it; an empty pincode or landline, for example, hides the whole section.
                Phrase personalInformationHeadingTable = new Phrase("PERSONAL INFORMATION :", generalFont);
                Paragraph personalInformationTitleChunk = new Paragraph();

                personalInformationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                personalInformationTitleChunk.add(personalInformationHeadingTable);
                personalInformationTitleChunk.add("\n");
                document.add(personalInformationTitleChunk);

                Paragraph chunk8 = new Paragraph();
                chunk8.setAlignment(Element.ALIGN_LEFT);

                // The padded label strings are identical in all five create methods; changing one
                // format's alignment means editing its own copy.
                fullNameLabel = new Chunk("Full Name          \t\t\t\t\t\t\t\t\t\t\t: ", tableFont);
                genderLabel = new Chunk("Gender              \t\t\t\t\t \t\t\t\t\t: ", tableFont);
                birthDateLabel = new Chunk("Date Of Birth       \t\t\t\t\t\t\t\t\t: ", tableFont);
                permanentAddressLabel = new Chunk("Permanent Address  \t\t: ", tableFont);
                languagesLabel = new Chunk("Languages Known    \t\t: ", tableFont);


                // Five lines: name, gender, birth date, permanent address and languages. Email,
                // phones, the communication address and pincode gate the section but are not
                // printed in it.
                personalInfoTable.add("\n");
                personalInfoTable.add(fullNameLabel);
                personalInfoTable.add(userName);

                personalInfoTable.add("\n");
                personalInfoTable.add(genderLabel);
                personalInfoTable.add(gender);

                personalInfoTable.add("\n");
                personalInfoTable.add(birthDateLabel);
                personalInfoTable.add(birthDate);

                personalInfoTable.add("\n");
                personalInfoTable.add(permanentAddressLabel);
                personalInfoTable.add(addressPermanent);

                personalInfoTable.add("\n");
                personalInfoTable.add(languagesLabel);
                personalInfoTable.add(languages);
                personalInfoTable.add("\n");

                // Added once, after all five lines, in the left-aligned paragraph.
                chunk8.add(personalInfoTable);
                chunk8.add("\n");

                document.add(chunk8);
            }

            //Print Declaration in pdf
            Phrase nameHeadingTable = new Phrase("DECLARATION :", generalFont);
            // The declaration, Place and Date lines are written for every user, whatever data
            // exists.
            Paragraph nameTitleChunk = new Paragraph();

            nameTitleChunk.setAlignment(Element.ALIGN_LEFT);
            nameTitleChunk.add(nameHeadingTable);
            nameTitleChunk.add("\n\n");
            document.add(nameTitleChunk);

            // Fixed declaration text, the same in all five formats.
            Phrase nameTable = new Phrase("I hereby declare that the above-mentioned information is correct up to my knowledge and I bear the responsibility for the correctness of the above-mentioned particulars.");


            Paragraph nameChunk = new Paragraph();
            nameChunk.setAlignment(Element.ALIGN_LEFT);
            nameChunk.add(nameTable);
            nameChunk.add("\n\n");

            document.add(nameChunk);

            // Place and Date are printed as labels only; no value is filled in after them.
            Phrase placeFiled = new Phrase("Place :", generalFont);


            Paragraph placeFiledTitleChunk = new Paragraph();
            nameTitleChunk.setAlignment(Element.ALIGN_LEFT);
            placeFiledTitleChunk.add(placeFiled);
            placeFiledTitleChunk.add("\n\n");
            document.add(placeFiledTitleChunk);

            Phrase dateFiled = new Phrase("Date :", generalFont);


            Paragraph dateFiledTitleChunk = new Paragraph();
            nameTitleChunk.setAlignment(Element.ALIGN_LEFT);
            dateFiledTitleChunk.add(dateFiled);
            dateFiledTitleChunk.add("\n");
            document.add(dateFiledTitleChunk);
            // Reached only after every document.add above has succeeded.
            created = true;

        } catch (DocumentException de) {
            // Only these two types are caught. They are logged here, and finally tells the user
            // that the resume could not be created.
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            // Also catches FileNotFoundException from FileOutputStream, since it is an
            // IOException; in both catch blocks created is still false.
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // close the document
            document.close();

            // This sits in finally, so the document is closed after every path through the try.
            // The dialog is shown only when the whole document was written; either logged
            // exception type gives the toast instead, and any uncaught exception propagates after
            // this block. OK hands control to ViewSimplePdfClickListener.
            showResult(created, new ViewSimplePdfClickListener(com.fendarex.cv.ResumeFormatActivity.this));

        }
    }


    /**
     * Writes "<userProfile> format1.pdf": a left-aligned bold title, a labelled contact block
     * between two rules, then career objective, skills as text lines, education as a list,
     * experience, projects, personal profile and declaration. It has no certification section.
     * Runs when request 113 is granted.
     */
    public final void createFormat1Pdf() {
        // Resets the builders before this method appends to skillsTable, experienceTable,
        // projectsTable and personalInfoTable.
        newSectionBuilders();
        Document document = new Document();
        // Same success flag as in createSimplePdf: set true only after the last add.
        boolean created = false;

        // generalFont is the underlined heading style; userNameFont drops the underline and is
        // used only for the title.
        Font generalFont = FontFactory.getFont("Times-Roman", 12.0F, Font.BOLD | Font.UNDERLINE);
        Font userNameFont = FontFactory.getFont("Times-Roman", 12.0F, Font.BOLD);

        try {
            //Write path of Pdf file And create directory if not exist
            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Mera CV Mera Career/"+userProfile;
            File folder = new File(folderPath);

            if (!folder.exists()) {
                folder.mkdirs();//create folder
            }
            Toast.makeText(com.fendarex.cv.ResumeFormatActivity.this, "Resume Generate at" + folderPath, Toast.LENGTH_LONG).show();
            Log.d("PDFCreator", "PDF Path: " + folderPath);

            // Same folder as the other formats; only the " format1.pdf" suffix tells the files
            // apart.
            File file = new File(folder, userProfile+" format1.pdf");

            FileOutputStream fileOutPutStream = new FileOutputStream(file);//Write Pdf in fileOutputStream

            // attach the writer and open the document
            PdfWriter.getInstance(document, fileOutPutStream);
            document.open();

            //Title Of Pdf
            Paragraph pdfTitle = new Paragraph("CURRICULUM VITAE", userNameFont);
            // Left alignment here, where createSimplePdf centres the same title.
            pdfTitle.setAlignment(Element.ALIGN_LEFT);
            pdfTitle.add("\n");
            pdfTitle.setAlignment(Element.ALIGN_LEFT);

            document.add(pdfTitle);

            // The rule sits directly under the title, before the contact block.
            Paragraph chunk = new Paragraph();
            chunk.add(new LineSeparator());
            chunk.add("\n");
            document.add(chunk);

            //Print UserName, Address, UserPhone, UserEmail in document
            if(userName.length()!=0 && email.length()!=0 && mobileNum.length()!=0 ) {

                // Four lines, each label followed by its value with no space, for example "Name :"
                // and then the user name. The address shown is the permanent one, not
                // address_comm.
                Phrase certificationHeadingTable = new Phrase();
                Paragraph certificationTitleChunk = new Paragraph();

                // These label chunks use the default font rather than tableFont, so the contact
                // labels are not bold.
                Chunk b1 = new Chunk("Name :");

                Chunk b2 = new Chunk("Address :");
                Chunk b3 = new Chunk("Contact No :");
                Chunk b4 = new Chunk("Email :");

                certificationHeadingTable.add(b1);
                certificationHeadingTable.add(userName);
                certificationHeadingTable.add("\n");

                certificationHeadingTable.add(b2);
                certificationHeadingTable.add(addressPermanent);
                certificationHeadingTable.add("\n");

                certificationHeadingTable.add(b3);
                certificationHeadingTable.add(mobileNum);
                certificationHeadingTable.add("\n");

                certificationHeadingTable.add(b4);
                certificationHeadingTable.add(email);
                certificationHeadingTable.add("\n");

                certificationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                certificationTitleChunk.add(certificationHeadingTable);
                document.add(certificationTitleChunk);
            }

            // A second rule closes the contact block; it and its two newlines print even when the
            // block above is skipped.
            Paragraph chunk1 = new Paragraph();
            chunk1.add(new LineSeparator());
            chunk1.add("\n");
            chunk1.add("\n");
            document.add(chunk1);


            //Print career objective in pdf
            Phrase careerObjectiveHeadingTable = new Phrase("CAREER OBJECTIVE :", generalFont);
            Paragraph careerObjectiveTitleChunk = new Paragraph();

            careerObjectiveTitleChunk.setAlignment(Element.ALIGN_LEFT);
            careerObjectiveTitleChunk.add(careerObjectiveHeadingTable);
            careerObjectiveTitleChunk.add("\n");
            careerObjectiveTitleChunk.add("\n");
            document.add(careerObjectiveTitleChunk);

            // Fixed objective text, shared word for word with createFormat3Pdf.
            Paragraph chunk2 = new Paragraph("To work in a globally competitive environment on challenging assignments that shall yield the twin benefits of job satisfaction and steady-paced professional growth.");
            chunk2.setAlignment(Element.ALIGN_JUSTIFIED);
            chunk2.add("\n");
            chunk2.add("\n");

            document.add(chunk2);


            //Print Technical skills in pdf
            if (skillsList.size() > 0) {

                // Skills come right after the objective here, and are written as plain lines
                // rather than a table.
                Phrase technicalSkillsHeadingTable = new Phrase("TECHNICAL PROFICIENCY :", generalFont);
                Paragraph technicalSkillsTitleChunk = new Paragraph();

                technicalSkillsTitleChunk.setAlignment(Element.ALIGN_LEFT);
                technicalSkillsTitleChunk.add(technicalSkillsHeadingTable);
                technicalSkillsTitleChunk.add("\n");
                document.add(technicalSkillsTitleChunk);

                Paragraph chunk4 = new Paragraph();
                chunk4.setAlignment(Element.ALIGN_LEFT);

                for (int i = 0; i < skillsList.size(); i++) {

                    HashMap technicalSkills = (HashMap) skillsList.get(i);

                    skillName = technicalSkills.get("skill_name").toString();
                    skillSets = technicalSkills.get("skill_sets").toString();

                    // Each skill becomes one line "name : sets". For example, skill_name "Java"
                    // and skill_sets "Core, JDBC" give "Java : Core, JDBC".
                    skillsTable.add("\n");
                    skillsTable.add(skillName + " : ");
                    skillsTable.add(skillSets);
                    skillsTable.add("\n");

                }

                // All skill lines reach the page as a single Phrase in this paragraph.
                chunk4.add(skillsTable);
                chunk4.add("\n");
                document.add(chunk4);

            }

            //Print Academic Details in pdf
            if (educationList.size() > 0) {

                Phrase educationHeadingTable = new Phrase("EDUCATIONAL QUALIFICATION :", generalFont);
                Paragraph educationTitleChunk = new Paragraph();

                educationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                educationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                educationTitleChunk.add(educationHeadingTable);
                educationTitleChunk.add("\n");
                document.add(educationTitleChunk);

                // No alignment is set on chunk3, so the list takes the paragraph's default.
                Paragraph chunk3 = new Paragraph();

                com.lowagie.text.List list = new com.lowagie.text.List(false);

                // Each degree becomes one item of a List(false), which is unnumbered and marks
                // items with the list's default symbol.
                for (int i = 0; i < educationList.size(); i++) {

                    HashMap degreeList = (HashMap) educationList.get(i);
                    System.out.println("current" + String.valueOf(i));

                    degree = degreeList.get("degree").toString();
                    college = degreeList.get("college").toString();
                    percentage = degreeList.get("percentage").toString();

                    // Example: degree "B.Sc", college "Arts College" and percentage "72" give
                    // "B.Sc from Arts College with 72 %", followed by two newlines that space the
                    // items apart.
                    list.add(new ListItem(degree + " from " + college + " with " + percentage + " %" + "\n\n"));

                }

                // The leading newline separates the list from the heading, which ends with a
                // single newline.
                chunk3.add("\n");
                chunk3.add(list);

                document.add(chunk3);
            }


            //Print Experience Details in pdf
            if (experienceList.size() > 0) {

                // Experience follows education in this format, under a different heading from
                // createSimplePdf.
                Phrase experienceHeadingTable = new Phrase("PROFESSIONAL EXPERIENCE :", generalFont);
                Paragraph experienceTitleChunk = new Paragraph();

                experienceTitleChunk.add("\n");
                experienceTitleChunk.setAlignment(Element.ALIGN_LEFT);
                experienceTitleChunk.add(experienceHeadingTable);
                document.add(experienceTitleChunk);

                Paragraph chunk7 = new Paragraph();
                chunk7.setAlignment(Element.ALIGN_LEFT);

                // Rebuilt here with the same text as in createSimplePdf, with no trailing space
                // after the colon.
                organizationLabel = new Chunk("Organization Name :", tableFont);
                designationLabel = new Chunk("Designation :", tableFont);
                fromLabel = new Chunk("From :", tableFont);
                toLabel = new Chunk("To :", tableFont);
                roleLabel = new Chunk("Role :", tableFont);

                for (int i = 0; i < experienceList.size(); i++) {

                    HashMap experienceDetails = (HashMap) experienceList.get(i);


                    organization = experienceDetails.get("organization").toString();
                    designation = experienceDetails.get("designation").toString();
                    fromYear = experienceDetails.get("from_year").toString();
                    toYear = experienceDetails.get("to_year").toString();
                    role = experienceDetails.get("role").toString();

                    // Same ongoing-job rule: an empty to_year prints as "till ".
                    if(toYear.equals("")){
                        toYear="till ";
                    }


                    // Same five-line layout per job as createSimplePdf.
                    experienceTable.add("\n");
                    experienceTable.add(organizationLabel);
                    experienceTable.add(organization);
                    experienceTable.add("\n");
                    experienceTable.add(designationLabel);
                    experienceTable.add(designation);

                    experienceTable.add("\n");
                    experienceTable.add(fromLabel);
                    experienceTable.add(fromYear);

                    experienceTable.add("\n");
                    experienceTable.add(toLabel);
                    experienceTable.add(toYear);

                    experienceTable.add("\n");
                    experienceTable.add(roleLabel);
                    experienceTable.add(role);
                    experienceTable.add("\n");

                }

                chunk7.add(experienceTable);
                chunk7.add("\n");

                document.add(chunk7);
            }


            //Print Project Details in pdf
            if (projectsList.size() > 0) {

                // Projects are the last list section in this format.
                Phrase projectsHeadingTable = new Phrase("ACADEMIC PROJECTS :", generalFont);
                Paragraph projectsTitleChunk = new Paragraph();

                projectsTitleChunk.setAlignment(Element.ALIGN_LEFT);
                projectsTitleChunk.add(projectsHeadingTable);
                projectsTitleChunk.add("\n");
                document.add(projectsTitleChunk);

                Paragraph chunk5 = new Paragraph();
                chunk5.setAlignment(Element.ALIGN_LEFT);

                // Without a trailing space; the value goes on the next line anyway.
                projectTitleLabel = new Chunk("Project Title :", tableFont);
                descriptionLabel = new Chunk("Description :", tableFont);
                teamSizeLabel = new Chunk("Team Size :", tableFont);

                for (int i = 0; i < projectsList.size(); i++) {

                    HashMap projectDetails = (HashMap) projectsList.get(i);

                    projectName = projectDetails.get("projectName").toString();
                    description = projectDetails.get("description").toString();
                    teamSize = projectDetails.get("teamSize").toString();


                    // Here the title label and the project name sit on separate lines, unlike
                    // createSimplePdf where they share one; description and team size follow that
                    // method's pattern.
                    projectsTable.add("\n");
                    projectsTable.add(projectTitleLabel);
                    projectsTable.add("\n");
                    projectsTable.add(projectName);
                    projectsTable.add("\n");
                    projectsTable.add(descriptionLabel);
                    projectsTable.add("\n");
                    projectsTable.add(description);
                    projectsTable.add("\n");
                    projectsTable.add(teamSizeLabel);
                    projectsTable.add(teamSize);
                    projectsTable.add("\n");


                }

                // All project blocks are added together after the loop.
                chunk5.add(projectsTable);
                chunk5.add("\n");
                document.add(chunk5);
            }


            //Print personal profile Details in pdf
            if(userName.length()!=0 && gender.length()!=0 && birthDate.length()!=0 && email.length()!=0 && mobileNum.length()!=0 && landlineNum.length()!=0 && addressComm.length()!=0 && addressPermanent.length()!=0 && languages.length()!=0 && pincode.length()!=0) {


                // Same ten-field condition as the other formats, under the heading PERSONAL
                // PROFILE.
                Phrase personalProfileHeadingTable = new Phrase("PERSONAL PROFILE :", generalFont);
                Paragraph personalProfileTitleChunk = new Paragraph();

                personalProfileTitleChunk.setAlignment(Element.ALIGN_LEFT);
                personalProfileTitleChunk.add(personalProfileHeadingTable);
                personalProfileTitleChunk.add("\n");
                document.add(personalProfileTitleChunk);

                Paragraph chunk8 = new Paragraph();
                chunk8.setAlignment(Element.ALIGN_LEFT);

                fullNameLabel = new Chunk("Full Name          \t\t\t\t\t\t\t\t\t\t\t: ", tableFont);
                genderLabel = new Chunk("Gender              \t\t\t\t\t \t\t\t\t\t: ", tableFont);
                birthDateLabel = new Chunk("Date Of Birth       \t\t\t\t\t\t\t\t\t: ", tableFont);
                permanentAddressLabel = new Chunk("Permanent Address  \t\t: ", tableFont);
                languagesLabel = new Chunk("Languages Known    \t\t: ", tableFont);

                // The same five lines as createSimplePdf, in the same order.
                personalInfoTable.add("\n");
                personalInfoTable.add(fullNameLabel);
                personalInfoTable.add(userName);

                personalInfoTable.add("\n");
                personalInfoTable.add(genderLabel);
                personalInfoTable.add(gender);

                personalInfoTable.add("\n");
                personalInfoTable.add(birthDateLabel);
                personalInfoTable.add(birthDate);

                personalInfoTable.add("\n");
                personalInfoTable.add(permanentAddressLabel);
                personalInfoTable.add(addressPermanent);

                personalInfoTable.add("\n");
                personalInfoTable.add(languagesLabel);
                personalInfoTable.add(languages);

                personalInfoTable.add("\n");
                chunk8.add(personalInfoTable);
                chunk8.add("\n");

                document.add(chunk8);
            }


            //Print Declaration in pdf
            Phrase nameHeadingTable = new Phrase("DECLARATION :", generalFont);
            // Declaration heading in the underlined style, always printed.
            Paragraph nameTitleChunk = new Paragraph();

            nameTitleChunk.setAlignment(Element.ALIGN_LEFT);
            nameTitleChunk.add(nameHeadingTable);
            nameTitleChunk.add("\n\n");
            document.add(nameTitleChunk);

            Phrase nameTable = new Phrase("I hereby declare that the above-mentioned information is correct up to my knowledge and I bear the responsibility for the correctness of the above-mentioned particulars.");


            Paragraph nameChunk = new Paragraph();
            nameChunk.setAlignment(Element.ALIGN_LEFT);
            nameChunk.add(nameTable);
            nameChunk.add("\n\n");

            document.add(nameChunk);

            Phrase placeFiled = new Phrase("Place :", generalFont);


            Paragraph placeFiledTitleChunk = new Paragraph();
            // Place and Date each get their own left-aligned paragraph.
            placeFiledTitleChunk.setAlignment(Element.ALIGN_LEFT);
            placeFiledTitleChunk.add(placeFiled);
            placeFiledTitleChunk.add("\n\n");
            document.add(placeFiledTitleChunk);

            Phrase dateFiled = new Phrase("Date :", generalFont);


            Paragraph dateFiledTitleChunk = new Paragraph();
            dateFiledTitleChunk.setAlignment(Element.ALIGN_LEFT);
            dateFiledTitleChunk.add(dateFiled);
            dateFiledTitleChunk.add("\n");
            document.add(dateFiledTitleChunk);
            // Only a run that reached this line offers to open the file.
            created = true;

        } catch (DocumentException de) {
            // Logged only; the finally block below reports the failure to the user.
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            // An unwritable folder or file ends here, after the toast announcing the path was
            // already shown.
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // close the document
            document.close();

            // OK opens the format1 file through ViewFormat1PdfClickListener. As in
            // createSimplePdf, it is shown only when the document was written.
            showResult(created, new ViewFormat1PdfClickListener(com.fendarex.cv.ResumeFormatActivity.this));

        }
    }

    /**
     * Writes "<userProfile> format2.pdf". The user's name is the title, and there is no career
     * objective. Order: name, an address-and-email line, certification, skills, experience,
     * education, projects, personal information, declaration, then Place and Date. Each heading is
     * followed by its own block holding a LineSeparator. Called once request 114 is granted.
     */
    public final void createFormat2Pdf() {
        // Resets the builders before this method appends to skillsTable, experienceTable,
        // projectsTable and personalInfoTable; certifications go into a List instead of
        // certificationTable.
        newSectionBuilders();
        Document document = new Document();
        boolean created = false;

        FontFactory.getFont("Times-Roman", 12.0F, Font.BOLD | Font.UNDERLINE);
        // Three fonts: 22-point bold dark blue for the name, 18-point bold dark blue for headings
        // and 12-point near-black for Place and Date. Body text keeps the default font.
        Font userNameFont = FontFactory.getFont("Times-Roman", 22.0F, Font.BOLD);
        userNameFont.setColor(DARK_BLUE);
        Font bigFont = FontFactory.getFont("Times-Roman", 18.0F, Font.BOLD);
        bigFont.setColor(DARK_BLUE);
        Font smallerFont = FontFactory.getFont("Times-Roman", 12.0F, Font.NORMAL);
        smallerFont.setColor(NEAR_BLACK);


        try {
            //Write path of Pdf file And create directory if not exist
            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Mera CV Mera Career/"+userProfile;
            File folder = new File(folderPath);

            if (!folder.exists()) {
                folder.mkdirs();//create folder
            }
            Toast.makeText(com.fendarex.cv.ResumeFormatActivity.this, "Resume Generate at" + folderPath, Toast.LENGTH_LONG).show();
            Log.d("PDFCreator", "PDF Path: " + folderPath);

            // Same folder as the other formats, with the " format2.pdf" suffix.
            File file = new File(folder, userProfile+" format2.pdf");


            FileOutputStream fileOutPutStream = new FileOutputStream(file);//Write Pdf in fileOutputStream

            // attach the writer and open the document
            PdfWriter.getInstance(document, fileOutPutStream);
            document.open();

            //Title Of Pdf
            Paragraph pdfTitle = new Paragraph(userName, userNameFont);
            // Centred name title; an empty userName leaves only the newline.
            pdfTitle.setAlignment(Element.ALIGN_CENTER);
            pdfTitle.add("\n");
            pdfTitle.setAlignment(Element.ALIGN_CENTER);

            document.add(pdfTitle);

            Paragraph chunk = new Paragraph();

            // Gray rule under the name; every separator in this format is gray.
            LineSeparator titleLine = new LineSeparator();
            titleLine.setLineColor(Color.GRAY);
            chunk.add(titleLine);
            chunk.add("\n");
            document.add(chunk);

            //Print Address and UserEmail in document
            if(userName.length()!=0 && email.length()!=0 && mobileNum.length()!=0 ) {

                // Writes the centred line "<permanent address> | <email>". Name and mobile number
                // gate it but are not printed on it.
                Phrase certificationHeadingTable = new Phrase();
                Paragraph certificationTitleChunk = new Paragraph();

                new Chunk("Name :");
                new Chunk("Address :");
                new Chunk("Contact No :");
                new Chunk("Email :");

                certificationHeadingTable.add(addressPermanent + " | ");

                certificationHeadingTable.add(email);
                certificationHeadingTable.add("\n");

                certificationTitleChunk.setAlignment(Element.ALIGN_CENTER);
                // The second newline leaves a blank line before the first section.
                certificationHeadingTable.add("\n");
                certificationTitleChunk.add(certificationHeadingTable);
                document.add(certificationTitleChunk);
            }


            //Print Certification Details in PDF
            if (certificationList.size() > 0) {

                // Headings are centred and followed by their own rule paragraph; the section
                // content goes in a third paragraph.
                Phrase certificationHeadingTable = new Phrase("Certification & Licences", bigFont);
                Paragraph certificationTitleChunk = new Paragraph();

                certificationTitleChunk.setAlignment(Element.ALIGN_CENTER);
                certificationTitleChunk.setAlignment(Element.ALIGN_CENTER);
                certificationTitleChunk.add(certificationHeadingTable);
                certificationTitleChunk.add("\n");
                document.add(certificationTitleChunk);

                Paragraph chunk6 = new Paragraph();

                // The two newlines after this rule leave a gap before the certification list.
                LineSeparator b2Chunk = new LineSeparator();
                b2Chunk.setLineColor(Color.GRAY);
                chunk6.add(b2Chunk);
                chunk6.add("\n");
                chunk6.add("\n");
                document.add(chunk6);

                Paragraph chunk66 = new Paragraph();

                com.lowagie.text.List list = new com.lowagie.text.List(false);


                // Concatenated into the item String below, the chunk contributes only its text, so
                // "Duration : " prints in the list item's font.
                durationLabel = new Chunk("Duration : ", tableFont);


                for (int i = 0; i < certificationList.size(); i++) {

                    HashMap certificationDetails = (HashMap) certificationList.get(i);


                    certificateName = certificationDetails.get("certificate_name").toString();
                    institute = certificationDetails.get("institute").toString();
                    duration = certificationDetails.get("duration").toString();
                    remark = certificationDetails.get("remark").toString();

                    // Example: certificate_name "Java SE", institute "Tech Institute", remark
                    // "distinction" and duration "3 months" give "Certified in Java SE from Tech
                    // Institute with distinction", then "Duration : 3 months" on the next line.
                    list.add(new ListItem("Certified in " + certificateName + " from " + institute + " with " + remark + "\n" + durationLabel + duration + "\n\n"));
                }

                // The list is indented 15 points; skills, experience, projects and personal lines
                // use 30.
                chunk66.setIndentationLeft(15f);
                chunk66.add(list);
                chunk66.add("\n");
                document.add(chunk66);
            }


            //Print Technical skills in pdf
            if (skillsList.size() > 0) {


                // Skills follow certification in this format.
                Phrase technicalSkillsHeadingTable = new Phrase("Skill Highlights ", bigFont);
                Paragraph technicalSkillsTitleChunk = new Paragraph();

                technicalSkillsTitleChunk.setAlignment(Element.ALIGN_CENTER);
                technicalSkillsTitleChunk.setAlignment(Element.ALIGN_CENTER);
                technicalSkillsTitleChunk.add(technicalSkillsHeadingTable);
                technicalSkillsTitleChunk.add("\n");
                document.add(technicalSkillsTitleChunk);

                Paragraph chunk4 = new Paragraph();

                LineSeparator b2Chunk1 = new LineSeparator();
                b2Chunk1.setLineColor(Color.GRAY);
                chunk4.add(b2Chunk1);
                chunk4.add("\n");
                document.add(chunk4);

                // Separate paragraph so the indentation set below applies to the skill lines only,
                // not to the rule above.
                Paragraph chunk5 = new Paragraph();

                for (int i = 0; i < skillsList.size(); i++) {

                    HashMap technicalSkills = (HashMap) skillsList.get(i);

                    skillName = technicalSkills.get("skill_name").toString();
                    skillSets = technicalSkills.get("skill_sets").toString();

                    // Same "name : sets" line per skill as createFormat1Pdf, appended to
                    // skillsTable.
                    skillsTable.add("\n");
                    skillsTable.add(skillName + " : ");
                    skillsTable.add(skillSets);
                    skillsTable.add("\n");

                }

                // 30-point indentation, matching the other text sections of this format.
                chunk5.setIndentationLeft(30f);
                chunk5.add(skillsTable);
                chunk5.add("\n");
                document.add(chunk5);
            }


            //Print Experience Details in pdf
            if (experienceList.size() > 0) {


                // The leading newline puts the blank line above this heading.
                Phrase experienceHeadingTable = new Phrase("Professional Experience", bigFont);
                Paragraph experienceTitleChunk = new Paragraph();

                experienceTitleChunk.add("\n");
                experienceTitleChunk.setAlignment(Element.ALIGN_CENTER);
                experienceTitleChunk.setAlignment(Element.ALIGN_CENTER);
                experienceTitleChunk.add(experienceHeadingTable);
                document.add(experienceTitleChunk);

                Paragraph chunk7 = new Paragraph();

                LineSeparator b2Chunk1 = new LineSeparator();
                b2Chunk1.setLineColor(Color.GRAY);
                chunk7.add(b2Chunk1);
                chunk7.add("\n");
                document.add(chunk7);

                Paragraph chunk77 = new Paragraph();

                // Bold labels with no trailing space, as in createSimplePdf.
                organizationLabel = new Chunk("Organization Name :", tableFont);
                designationLabel = new Chunk("Designation :", tableFont);
                fromLabel = new Chunk("From :", tableFont);
                toLabel = new Chunk("To :", tableFont);
                roleLabel = new Chunk("Role :", tableFont);


                for (int i = 0; i < experienceList.size(); i++) {

                    HashMap experienceDetails = (HashMap) experienceList.get(i);


                    organization = experienceDetails.get("organization").toString();
                    designation = experienceDetails.get("designation").toString();
                    fromYear = experienceDetails.get("from_year").toString();
                    toYear = experienceDetails.get("to_year").toString();
                    role = experienceDetails.get("role").toString();

                    // An empty to_year again becomes "till ".
                    if(toYear.equals("")){
                        toYear="till ";
                    }


                    experienceTable.add("\n");
                    experienceTable.add(organizationLabel);
                    experienceTable.add(organization);
                    experienceTable.add("\n");
                    experienceTable.add(designationLabel);
                    experienceTable.add(designation);

                    experienceTable.add("\n");
                    experienceTable.add(fromLabel);
                    experienceTable.add(fromYear);

                    experienceTable.add("\n");
                    experienceTable.add(toLabel);
                    experienceTable.add(toYear);

                    experienceTable.add("\n");
                    experienceTable.add(roleLabel);
                    experienceTable.add(role);
                    experienceTable.add("\n");


                }


                // Indentation set after the Phrase is added still applies, since the paragraph is
                // laid out only when passed to document.add.
                chunk77.add(experienceTable);
                chunk77.setIndentationLeft(30f);
                chunk77.add("\n");

                document.add(chunk77);
            }

            //Print Education Details in pdf
            if (educationList.size() > 0) {

                // Education comes after experience in this format.
                Phrase educationHeadingTable = new Phrase("Education", bigFont);
                Paragraph educationTitleChunk = new Paragraph();

                educationTitleChunk.setAlignment(Element.ALIGN_CENTER);
                educationTitleChunk.setAlignment(Element.ALIGN_CENTER);
                educationTitleChunk.add(educationHeadingTable);
                educationTitleChunk.add("\n");
                document.add(educationTitleChunk);

                Paragraph chunk6 = new Paragraph();

                LineSeparator b2Chunk2 = new LineSeparator();
                b2Chunk2.setLineColor(Color.GRAY);
                chunk6.add(b2Chunk2);
                chunk6.add("\n");
                document.add(chunk6);

                Paragraph chunk67 = new Paragraph();

                com.lowagie.text.List list = new com.lowagie.text.List(false);

                for (int i = 0; i < educationList.size(); i++) {

                    HashMap degreeList = (HashMap) educationList.get(i);
                    System.out.println("current" + String.valueOf(i));

                    degree = degreeList.get("degree").toString();
                    college = degreeList.get("college").toString();
                    percentage = degreeList.get("percentage").toString();

                    // Same item text as createFormat1Pdf, with two newlines between items.
                    list.add(new ListItem(degree + " from " + college + " with " + percentage + " %" + "\n\n"));

                }

                // Education uses the same 15-point list indentation as certification.
                chunk67.setIndentationLeft(15f);
                chunk67.add("\n");
                chunk67.add(list);
                chunk67.add("\n");

                document.add(chunk67);
            }


            //Print Project Details in pdf
            if (projectsList.size() > 0) {

                // Projects follow education and precede the personal section.
                Phrase projectsHeadingTable = new Phrase("Academic Projects", bigFont);
                Paragraph projectsTitleChunk = new Paragraph();

                projectsTitleChunk.setAlignment(Element.ALIGN_CENTER);
                projectsTitleChunk.setAlignment(Element.ALIGN_CENTER);
                projectsTitleChunk.add(projectsHeadingTable);
                projectsTitleChunk.add("\n");
                document.add(projectsTitleChunk);

                Paragraph chunk7 = new Paragraph();

                LineSeparator b2Chunk2 = new LineSeparator();
                b2Chunk2.setLineColor(Color.GRAY);
                chunk7.add(b2Chunk2);
                chunk7.add("\n");
                document.add(chunk7);

                Paragraph chunk77 = new Paragraph();

                chunk77.setAlignment(Element.ALIGN_LEFT);

                // These labels end in a space, so each value follows on the same line.
                projectTitleLabel = new Chunk("Project Title : ", tableFont);
                descriptionLabel = new Chunk("Description : ", tableFont);
                teamSizeLabel = new Chunk("Team Size : ", tableFont);

                for (int i = 0; i < projectsList.size(); i++) {

                    HashMap projectDetails = (HashMap) projectsList.get(i);

                    projectName = projectDetails.get("projectName").toString();
                    description = projectDetails.get("description").toString();
                    teamSize = projectDetails.get("teamSize").toString();


                    // Title and name share a line, as do the description label and its text, so
                    // each project takes three lines after a blank one.
                    projectsTable.add("\n");
                    projectsTable.add(projectTitleLabel);
                    projectsTable.add(projectName);
                    projectsTable.add("\n");
                    projectsTable.add(descriptionLabel);
                    projectsTable.add(description);
                    projectsTable.add("\n");
                    projectsTable.add(teamSizeLabel);
                    projectsTable.add(teamSize);
                    projectsTable.add("\n");


                }

                // Same 30-point indentation as the other text blocks.
                chunk77.setIndentationLeft(30f);
                chunk77.add(projectsTable);
                chunk77.add("\n");
                document.add(chunk77);
            }

            //Print personal Information Details in pdf
            if(userName.length()!=0 && gender.length()!=0 && birthDate.length()!=0 && email.length()!=0 && mobileNum.length()!=0 && landlineNum.length()!=0 && addressComm.length()!=0 && addressPermanent.length()!=0 && languages.length()!=0 && pincode.length()!=0) {


                // Same ten-field condition; the heading is centred in bigFont.
                Phrase personalProfileHeadingTable = new Phrase("Personal Information :", bigFont);
                Paragraph personalProfileTitleChunk = new Paragraph();

                personalProfileTitleChunk.setAlignment(Element.ALIGN_CENTER);
                personalProfileTitleChunk.setAlignment(Element.ALIGN_CENTER);
                personalProfileTitleChunk.add(personalProfileHeadingTable);
                personalProfileTitleChunk.add("\n");
                document.add(personalProfileTitleChunk);

                Paragraph chunk8 = new Paragraph();

                // The gray rule sits in its own paragraph, so it spans the full width without the
                // indentation of the lines below.
                LineSeparator b2Chunk = new LineSeparator();
                b2Chunk.setLineColor(Color.GRAY);
                chunk8.add(b2Chunk);
                chunk8.add("\n");
                document.add(chunk8);

                Paragraph chunk88 = new Paragraph();

                fullNameLabel = new Chunk("Full Name          \t\t\t\t\t\t\t\t\t\t\t: ", tableFont);
                genderLabel = new Chunk("Gender              \t\t\t\t\t \t\t\t\t\t: ", tableFont);
                birthDateLabel = new Chunk("Date Of Birth       \t\t\t\t\t\t\t\t\t: ", tableFont);
                permanentAddressLabel = new Chunk("Permanent Address  \t\t: ", tableFont);
                languagesLabel = new Chunk("Languages Known    \t\t: ", tableFont);

                // The five personal lines, as in the other formats.
                personalInfoTable.add("\n");
                personalInfoTable.add(fullNameLabel);
                personalInfoTable.add(userName);

                personalInfoTable.add("\n");
                personalInfoTable.add(genderLabel);
                personalInfoTable.add(gender);

                personalInfoTable.add("\n");
                personalInfoTable.add(birthDateLabel);
                personalInfoTable.add(birthDate);

                personalInfoTable.add("\n");
                personalInfoTable.add(permanentAddressLabel);
                personalInfoTable.add(addressPermanent);

                personalInfoTable.add("\n");
                personalInfoTable.add(languagesLabel);
                personalInfoTable.add(languages);

                personalInfoTable.add("\n");
                // Only the lines are indented, not the heading above them.
                chunk88.setIndentationLeft(30f);
                chunk88.add(personalInfoTable);
                chunk88.add("\n");

                document.add(chunk88);
            }


            //Print Declaration in pdf
            Phrase nameHeadingTable = new Phrase("Declaration", bigFont);
            // The declaration heading is always written, in bigFont.
            Paragraph nameTitleChunk = new Paragraph();

            nameTitleChunk.setAlignment(Element.ALIGN_CENTER);
            nameTitleChunk.setAlignment(Element.ALIGN_CENTER);
            nameTitleChunk.add(nameHeadingTable);
            nameTitleChunk.add("\n");
            document.add(nameTitleChunk);

            Paragraph chunk8 = new Paragraph();

            // The rule is followed by two newlines before the declaration text.
            LineSeparator b2Chunk1 = new LineSeparator();
            b2Chunk1.setLineColor(Color.GRAY);
            chunk8.add(b2Chunk1);
            chunk8.add("\n\n");
            document.add(chunk8);

            Phrase nameTable = new Phrase("I hereby declare that the above-mentioned information is correct up to my knowledge and I bear the responsibility for the correctness of the above-mentioned particulars.");


            Paragraph nameChunk = new Paragraph();
            // The declaration text and the Place and Date lines share the 30-point indentation.
            nameChunk.setIndentationLeft(30f);
            nameChunk.add(nameTable);
            nameChunk.add("\n\n");

            document.add(nameChunk);

            // Place and Date use smallerFont, the only use of that font in this method.
            Phrase placeFiled = new Phrase("Place :", smallerFont);

            Paragraph placeFiledTitleChunk = new Paragraph();
            placeFiledTitleChunk.setIndentationLeft(30f);
            placeFiledTitleChunk.add(placeFiled);
            placeFiledTitleChunk.add("\n");
            placeFiledTitleChunk.add("\n");

            document.add(placeFiledTitleChunk);

            Phrase dateFiled = new Phrase("Date :", smallerFont);


            Paragraph dateFiledTitleChunk = new Paragraph();
            dateFiledTitleChunk.setIndentationLeft(30f);
            dateFiledTitleChunk.add(dateFiled);
            dateFiledTitleChunk.add("\n");
            document.add(dateFiledTitleChunk);
            // Set only after the Date paragraph is added.
            created = true;

        } catch (DocumentException de) {
            // Logged only; finally shows the failure toast.
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            // Covers file-creation failures as well as write errors.
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // close the document
            document.close();

            // OK opens the format2 file through ViewFormat2PdfClickListener; shown only when the document was written.
            showResult(created, new ViewFormat2PdfClickListener(com.fendarex.cv.ResumeFormatActivity.this));

        }
    }






    /**
     * Writes "<userProfile> format3.pdf" with the user's name as title, non-bold near-black fonts
     * and dark orange rules under left-aligned headings. Order: address-and-email line, career
     * objective, education list, skills, experience, projects, certification, personal
     * information, declaration, Place and Date. Runs when request 115 is granted.
     */
    public final void createFormat3Pdf() {
        // Resets the builders before this method appends to skillsTable, experienceTable,
        // projectsTable and personalInfoTable.
        newSectionBuilders();
        Document document = new Document();
        boolean created = false;

        FontFactory.getFont("Times-Roman", 12.0F, Font.BOLD | Font.UNDERLINE);


        // Fonts are 25, 20 and 16 points, all normal weight, so only the tableFont labels are bold
        // in this format.
        Font userNameFont = FontFactory.getFont("Times-Roman", 25.0F, Font.NORMAL);
        userNameFont.setColor(NEAR_BLACK);
        Font bigFont = FontFactory.getFont("Times-Roman", 20.0F, Font.NORMAL);
        bigFont.setColor(NEAR_BLACK);
        Font smallerFont = FontFactory.getFont("Times-Roman", 16.0F, Font.NORMAL);
        smallerFont.setColor(NEAR_BLACK);


        try {
            //Write path of Pdf file And create directory if not exist
            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Mera CV Mera Career/"+userProfile;
            File folder = new File(folderPath);

            if (!folder.exists()) {
                folder.mkdirs();//create folder
            }
            Toast.makeText(com.fendarex.cv.ResumeFormatActivity.this, "Resume Generate at" + folderPath, Toast.LENGTH_LONG).show();
            Log.d("PDFCreator", "PDF Path: " + folderPath);

            // Same folder, with the " format3.pdf" suffix.
            File file = new File(folder, userProfile+" format3.pdf");


            FileOutputStream fileOutPutStream = new FileOutputStream(file);//Write Pdf in fileOutputStream

            // attach the writer and open the document
            PdfWriter.getInstance(document, fileOutPutStream);
            document.open();

            //Title Of Pdf
            Paragraph pdfTitle = new Paragraph(userName, userNameFont);
            // Centred name title with no rule under it.
            pdfTitle.setAlignment(Element.ALIGN_CENTER);
            pdfTitle.add("\n");
            pdfTitle.setAlignment(Element.ALIGN_CENTER);

            document.add(pdfTitle);

            //Print Address and UserEmail in document
            if(userName.length()!=0 && email.length()!=0 && mobileNum.length()!=0 ) {

                // Same gated address-and-email line as createFormat2Pdf; name and mobile must be
                // non-empty for it to print.
                Phrase certificationHeadingTable = new Phrase();
                Paragraph certificationTitleChunk = new Paragraph();

                new Chunk("Name :");
                new Chunk("Address :");
                new Chunk("Contact No :");
                new Chunk("Email :");

                certificationHeadingTable.add(addressPermanent+" | ");

                certificationHeadingTable.add(email);
                certificationHeadingTable.add("\n");

                certificationTitleChunk.setAlignment(Element.ALIGN_CENTER);
                certificationHeadingTable.add("\n");
                certificationTitleChunk.add(certificationHeadingTable);
                document.add(certificationTitleChunk);
            }


            //Print Career Objective in pdf
            Phrase careerObjectiveHeadingTable = new Phrase("Career Objective", bigFont);
            // Headings are left-aligned, each followed by a dark orange rule paragraph.
            Paragraph careerObjectiveTitleChunk = new Paragraph();

            careerObjectiveTitleChunk.setAlignment(Element.ALIGN_LEFT);
            careerObjectiveTitleChunk.add(careerObjectiveHeadingTable);
            careerObjectiveTitleChunk.add("\n");
            document.add(careerObjectiveTitleChunk);

            Paragraph careerObjectiveLineChunk = new Paragraph();

            LineSeparator careerObjectiveLine = new LineSeparator();
            careerObjectiveLine.setLineColor(DARK_ORANGE);
            careerObjectiveLineChunk.add(careerObjectiveLine);
            careerObjectiveLineChunk.add("\n");
            careerObjectiveLineChunk.add("\n");
            document.add(careerObjectiveLineChunk);

            // Same objective wording as createFormat1Pdf, indented 50 points.
            Paragraph careerObjectiveTextChunk = new Paragraph("To work in a globally competitive environment on challenging assignments that shall yield the twin benefits of job satisfaction and steady-paced professional growth.");
            careerObjectiveTextChunk.setIndentationLeft(50f);
            careerObjectiveTextChunk.add("\n");
            careerObjectiveTextChunk.add("\n");
            document.add(careerObjectiveTextChunk);


            //Print Education Details in pdf
            if (educationList.size() > 0) {

                // Education is the first list-driven section in this format.
                Phrase educationHeadingTable = new Phrase("Education", bigFont);
                Paragraph educationTitleChunk = new Paragraph();

                educationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                educationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                educationTitleChunk.add(educationHeadingTable);
                educationTitleChunk.add("\n");
                document.add(educationTitleChunk);

                Paragraph chunk6 = new Paragraph();

                LineSeparator b2Chunk2 = new LineSeparator();
                b2Chunk2.setLineColor(DARK_ORANGE);
                chunk6.add(b2Chunk2);
                chunk6.add("\n");
                document.add(chunk6);

                Paragraph chunk67 = new Paragraph();

                com.lowagie.text.List list = new com.lowagie.text.List(false);

                for (int i = 0; i < educationList.size(); i++) {

                    HashMap degreeList = (HashMap) educationList.get(i);
                    System.out.println("current" + String.valueOf(i));

                    degree = degreeList.get("degree").toString();
                    college = degreeList.get("college").toString();
                    percentage = degreeList.get("percentage").toString();

                    // Same item text as createFormat1Pdf.
                    list.add(new ListItem(degree + " from " + college + " with " + percentage + " %" + "\n\n"));

                }

                // The education and certification lists are indented 25 points; the other bodies
                // use 50.
                chunk67.setIndentationLeft(25f);
                chunk67.add("\n");
                chunk67.add(list);
                chunk67.add("\n");

                document.add(chunk67);
            }


            //Print Technical skills in pdf
            if (skillsList.size() > 0) {


                // Skills follow education.
                Phrase technicalSkillsHeadingTable = new Phrase("Skill Highlights", bigFont);
                Paragraph technicalSkillsTitleChunk = new Paragraph();

                technicalSkillsTitleChunk.setAlignment(Element.ALIGN_LEFT);
                technicalSkillsTitleChunk.setAlignment(Element.ALIGN_LEFT);
                technicalSkillsTitleChunk.add(technicalSkillsHeadingTable);
                technicalSkillsTitleChunk.add("\n");
                document.add(technicalSkillsTitleChunk);

                Paragraph chunk4 = new Paragraph();

                LineSeparator b2Chunk1 = new LineSeparator();
                b2Chunk1.setLineColor(DARK_ORANGE);
                chunk4.add(b2Chunk1);
                chunk4.add("\n");
                document.add(chunk4);

                Paragraph chunk5 = new Paragraph();

                for (int i = 0; i < skillsList.size(); i++) {

                    HashMap technicalSkills = (HashMap) skillsList.get(i);

                    skillName = technicalSkills.get("skill_name").toString();
                    skillSets = technicalSkills.get("skill_sets").toString();

                    skillsTable.add("\n");
                    skillsTable.add(skillName+" : ");
                    skillsTable.add(skillSets);
                    skillsTable.add("\n");

                }

                // The skill lines are indented 50 points.
                chunk5.setIndentationLeft(50f);
                chunk5.add(skillsTable);
                chunk5.add("\n");
                document.add(chunk5);
            }


            //Print Experience Details in pdf
            if (experienceList.size() > 0) {


                // The newline before the heading separates it from the skills block.
                Phrase experienceHeadingTable = new Phrase("Professional Experience", bigFont);
                Paragraph experienceTitleChunk = new Paragraph();

                experienceTitleChunk.add("\n");
                experienceTitleChunk.setAlignment(Element.ALIGN_LEFT);
                experienceTitleChunk.setAlignment(Element.ALIGN_LEFT);
                experienceTitleChunk.add(experienceHeadingTable);
                document.add(experienceTitleChunk);

                Paragraph chunk7 = new Paragraph();

                LineSeparator b2Chunk1 = new LineSeparator();
                b2Chunk1.setLineColor(DARK_ORANGE);
                chunk7.add(b2Chunk1);
                chunk7.add("\n");
                document.add(chunk7);

                // These labels end in a space, so each value is separated from its colon.
                organizationLabel = new Chunk("Organization Name : ", tableFont);
                designationLabel = new Chunk("Designation : ", tableFont);
                fromLabel = new Chunk("From : ", tableFont);
                // The leading spaces separate "To" from the from value on the shared line:
                // from_year 2019 and an empty to_year give "From : 2019           To : till ".
                toLabel = new Chunk("           To : ", tableFont);
                roleLabel = new Chunk("Role : ", tableFont);


                Paragraph chunk77 = new Paragraph();


                for (int i = 0; i < experienceList.size(); i++) {

                    HashMap experienceDetails = (HashMap) experienceList.get(i);


                    organization = experienceDetails.get("organization").toString();
                    designation = experienceDetails.get("designation").toString();
                    fromYear = experienceDetails.get("from_year").toString();
                    toYear = experienceDetails.get("to_year").toString();
                    role = experienceDetails.get("role").toString();

                    // Same ongoing-job text, with its trailing space.
                    if(toYear.equals("")){
                        toYear="till ";
                    }


                    // Four lines per job here, since from and to share one.
                    experienceTable.add("\n");
                    experienceTable.add(organizationLabel);
                    experienceTable.add(organization);
                    experienceTable.add("\n");
                    experienceTable.add(designationLabel);
                    experienceTable.add(designation);

                    experienceTable.add("\n");
                    experienceTable.add(fromLabel);
                    experienceTable.add(fromYear);

                    // "To" stays on the same line as "From"
                    experienceTable.add(toLabel);
                    experienceTable.add(toYear);

                    experienceTable.add("\n");
                    experienceTable.add(roleLabel);
                    experienceTable.add(role);
                    experienceTable.add("\n");


                }


                // Indented 50 points after the Phrase is added.
                chunk77.add(experienceTable);
                chunk77.setIndentationLeft(50f);
                chunk77.add("\n");

                document.add(chunk77);
            }

            //Print Project Details in pdf
            if (projectsList.size() > 0) {

                // Heading text differs from the other formats, but the block layout matches
                // createFormat2Pdf.
                Phrase projectsHeadingTable = new Phrase("Projects Details", bigFont);
                Paragraph projectsTitleChunk = new Paragraph();

                projectsTitleChunk.setAlignment(Element.ALIGN_LEFT);
                projectsTitleChunk.setAlignment(Element.ALIGN_LEFT);
                projectsTitleChunk.add(projectsHeadingTable);
                projectsTitleChunk.add("\n");
                document.add(projectsTitleChunk);

                Paragraph chunk7 = new Paragraph();

                LineSeparator b2Chunk2 = new LineSeparator();
                b2Chunk2.setLineColor(DARK_ORANGE);
                chunk7.add(b2Chunk2);
                chunk7.add("\n");
                document.add(chunk7);

                Paragraph chunk77 = new Paragraph();

                projectTitleLabel = new Chunk("Project Title : ", tableFont);
                descriptionLabel = new Chunk("Description : ", tableFont);
                teamSizeLabel = new Chunk("Team Size : ", tableFont);

                for (int i = 0; i < projectsList.size(); i++) {

                    HashMap projectDetails = (HashMap) projectsList.get(i);

                    projectName = projectDetails.get("projectName").toString();
                    description = projectDetails.get("description").toString();
                    teamSize = projectDetails.get("teamSize").toString();


                    // Three lines per project after a blank one, as in createFormat2Pdf.
                    projectsTable.add("\n");
                    projectsTable.add(projectTitleLabel);
                    projectsTable.add(projectName);
                    projectsTable.add("\n");
                    projectsTable.add(descriptionLabel);
                    projectsTable.add(description);
                    projectsTable.add("\n");
                    projectsTable.add(teamSizeLabel);
                    projectsTable.add(teamSize);
                    projectsTable.add("\n");


                }

                chunk77.setIndentationLeft(50f);
                chunk77.add(projectsTable);
                chunk77.add("\n");
                document.add(chunk77);
            }


            //Print Certification Details in PDF
            if (certificationList.size() > 0) {

                // Certification comes after projects in this format.
                Phrase certificationHeadingTable = new Phrase("Certification & Licences", bigFont);
                Paragraph certificationTitleChunk = new Paragraph();

                certificationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                certificationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                certificationTitleChunk.add(certificationHeadingTable);
                certificationTitleChunk.add("\n");
                document.add(certificationTitleChunk);

                Paragraph chunk6 = new Paragraph();

                LineSeparator b2Chunk = new LineSeparator();
                b2Chunk.setLineColor(DARK_ORANGE);
                chunk6.add(b2Chunk);
                chunk6.add("\n");
                chunk6.add("\n");

                document.add(chunk6);

                Paragraph chunk66 = new Paragraph();

                com.lowagie.text.List list = new com.lowagie.text.List(false);


                // Only the duration label is needed; the rest of each item is built as plain text.
                durationLabel = new Chunk("Duration : ", tableFont);


                for (int i = 0; i < certificationList.size(); i++) {

                    HashMap certificationDetails = (HashMap) certificationList.get(i);


                    certificateName = certificationDetails.get("certificate_name").toString();
                    institute = certificationDetails.get("institute").toString();
                    duration = certificationDetails.get("duration").toString();
                    remark = certificationDetails.get("remark").toString();

                    // Same item text as createFormat2Pdf.
                    list.add(new ListItem("Certified in " + certificateName + " from " + institute + " with " + remark + "\n" + durationLabel + duration + "\n\n"));
                }

                // Indented 25 points to match the education list.
                chunk66.setIndentationLeft(25f);
                chunk66.add(list);
                chunk66.add("\n");
                document.add(chunk66);
            }

            //Print personal Information Details in pdf
            if(userName.length()!=0 && gender.length()!=0 && birthDate.length()!=0 && email.length()!=0 && mobileNum.length()!=0 && landlineNum.length()!=0 && addressComm.length()!=0 && addressPermanent.length()!=0 && languages.length()!=0 && pincode.length()!=0) {

                // Writes the user name to standard output whenever this section runs.
                System.out.println("ff"+userName);
                Phrase personalProfileHeadingTable = new Phrase("Personal Information :", bigFont);
                Paragraph personalProfileTitleChunk = new Paragraph();

                personalProfileTitleChunk.setAlignment(Element.ALIGN_LEFT);
                personalProfileTitleChunk.setAlignment(Element.ALIGN_LEFT);
                personalProfileTitleChunk.add(personalProfileHeadingTable);
                personalProfileTitleChunk.add("\n");
                document.add(personalProfileTitleChunk);

                Paragraph chunk8 = new Paragraph();

                LineSeparator b2Chunk = new LineSeparator();
                b2Chunk.setLineColor(DARK_ORANGE);
                chunk8.add(b2Chunk);
                chunk8.add("\n");
                document.add(chunk8);

                Paragraph chunk88 = new Paragraph();

                // Same padded labels as the other formats.
                fullNameLabel = new Chunk("Full Name          \t\t\t\t\t\t\t\t\t\t\t: ", tableFont);
                genderLabel = new Chunk("Gender              \t\t\t\t\t \t\t\t\t\t: ", tableFont);
                birthDateLabel = new Chunk("Date Of Birth       \t\t\t\t\t\t\t\t\t: ", tableFont);
                permanentAddressLabel = new Chunk("Permanent Address  \t\t: ", tableFont);
                languagesLabel = new Chunk("Languages Known    \t\t: ", tableFont);

                personalInfoTable.add("\n");
                personalInfoTable.add(fullNameLabel);
                personalInfoTable.add(userName);

                personalInfoTable.add("\n");
                personalInfoTable.add(genderLabel);
                personalInfoTable.add(gender);

                personalInfoTable.add("\n");
                personalInfoTable.add(birthDateLabel);
                personalInfoTable.add(birthDate);

                personalInfoTable.add("\n");
                personalInfoTable.add(permanentAddressLabel);
                personalInfoTable.add(addressPermanent);

                personalInfoTable.add("\n");
                personalInfoTable.add(languagesLabel);
                personalInfoTable.add(languages);

                personalInfoTable.add("\n");
                // Personal lines are indented 50 points.
                chunk88.setIndentationLeft(50f);
                chunk88.add(personalInfoTable);
                chunk88.add("\n");

                document.add(chunk88);
            }


            //Print Declaration in pdf
            Phrase nameHeadingTable = new Phrase("Declaration", bigFont);
            // The declaration heading is always written.
            Paragraph nameTitleChunk = new Paragraph();

            nameTitleChunk.setAlignment(Element.ALIGN_LEFT);
            nameTitleChunk.add(nameHeadingTable);
            nameTitleChunk.add("\n");
            document.add(nameTitleChunk);

            Paragraph chunk8 = new Paragraph();

            // A dark orange rule, then two newlines.
            LineSeparator b2Chunk1 = new LineSeparator();
            b2Chunk1.setLineColor(DARK_ORANGE);
            chunk8.add(b2Chunk1);
            chunk8.add("\n\n");
            document.add(chunk8);

            Phrase nameTable = new Phrase("I hereby declare that the above-mentioned information is correct up to my knowledge and I bear the responsibility for the correctness of the above-mentioned particulars.");


            Paragraph nameChunk = new Paragraph();
            // The declaration text is indented 50 points, but Place and Date below stay at the
            // margin.
            nameChunk.setIndentationLeft(50f);
            nameChunk.add(nameTable);
            nameChunk.add("\n\n");

            document.add(nameChunk);

            // smallerFont is used for Place and Date only.
            Phrase placeFiled = new Phrase("Place :", smallerFont);

            Paragraph placeFiledTitleChunk = new Paragraph();
            placeFiledTitleChunk.setAlignment(Element.ALIGN_LEFT);
            placeFiledTitleChunk.add(placeFiled);
            placeFiledTitleChunk.add("\n");
            placeFiledTitleChunk.add("\n");
            document.add(placeFiledTitleChunk);

            Phrase dateFiled = new Phrase("Date :", smallerFont);


            Paragraph dateFiledTitleChunk = new Paragraph();
            dateFiledTitleChunk.setAlignment(Element.ALIGN_LEFT);
            dateFiledTitleChunk.add(dateFiled);
            dateFiledTitleChunk.add("\n");
            document.add(dateFiledTitleChunk);
            // Set only after the Date paragraph is added.
            created = true;

        } catch (DocumentException de) {
            // Logged only; finally reports the failure.
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            // Also covers a folder or file that could not be opened.
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // close the document
            document.close();

            // OK opens the format3 file through ViewFormat3PdfClickListener; shown only when the document was written.
            showResult(created, new ViewFormat3PdfClickListener(com.fendarex.cv.ResumeFormatActivity.this));

        }
    }


    /**
     * Writes "<userProfile> format4.pdf" with a centred "CURRICULUM VITAE" title, a labelled
     * contact block, teal rules and near-black 20-point headings. Order: career objective,
     * education as a one-column table, skills, certification, experience, projects, personal
     * information, declaration, Place and Date. Runs when request 116 is granted.
     */
    public final void createFormat4Pdf() {
        // Resets the builders before this method appends to skillsTable, experienceTable,
        // projectsTable and personalInfoTable.
        newSectionBuilders();
        Document document = new Document();
        boolean created = false;

        FontFactory.getFont("Times-Roman", 12.0F, Font.BOLD | Font.UNDERLINE);


        // The title and the headings share the same 20-point normal near-black style.
        Font userNameFont = FontFactory.getFont("Times-Roman", 20.0F, Font.NORMAL);
        userNameFont.setColor(NEAR_BLACK);
        Font bigFont = FontFactory.getFont("Times-Roman", 20.0F, Font.NORMAL);
        bigFont.setColor(NEAR_BLACK);
        Font smallerFont = FontFactory.getFont("Times-Roman", 16.0F, Font.NORMAL);
        smallerFont.setColor(NEAR_BLACK);


        try {
            //Write path of Pdf file And create directory if not exist
            String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Mera CV Mera Career/"+userProfile;
            File folder = new File(folderPath);

            if (!folder.exists()) {
                folder.mkdirs();//create folder
            }
            Toast.makeText(com.fendarex.cv.ResumeFormatActivity.this, "Resume Generate at" + folderPath, Toast.LENGTH_LONG).show();
            Log.d("PDFCreator", "PDF Path: " + folderPath);

            // Same folder, with the " format4.pdf" suffix.
            File file = new File(folder, userProfile+" format4.pdf");


            FileOutputStream fileOutPutStream = new FileOutputStream(file);//Write Pdf in fileOutputStream

            // attach the writer and open the document
            PdfWriter.getInstance(document, fileOutPutStream);
            document.open();

            //Title Of Pdf
            Paragraph pdfTitle = new Paragraph("CURRICULUM VITAE", userNameFont);
            // Centred title with no rule beneath it.
            pdfTitle.setAlignment(Element.ALIGN_CENTER);
            pdfTitle.add("\n");
            pdfTitle.setAlignment(Element.ALIGN_CENTER);

            document.add(pdfTitle);

            //Print UserName, Address, UserEmail, UserPhone in document
            if(userName.length()!=0 && email.length()!=0 && mobileNum.length()!=0 ) {

                // Same labelled block as createFormat1Pdf, except that the email line comes before
                // the contact number.
                Phrase certificationHeadingTable = new Phrase();
                Paragraph certificationTitleChunk = new Paragraph();

                Chunk b1 = new Chunk("Name :");

                Chunk b2 = new Chunk("Address :");
                Chunk b3 = new Chunk("Contact No :");
                Chunk b4 = new Chunk("Email :");

                certificationHeadingTable.add(b1);
                certificationHeadingTable.add(userName);
                certificationHeadingTable.add("\n");

                certificationHeadingTable.add(b2);
                certificationHeadingTable.add(addressPermanent);
                certificationHeadingTable.add("\n");

                certificationHeadingTable.add(b4);
                certificationHeadingTable.add(email);
                certificationHeadingTable.add("\n");

                certificationHeadingTable.add(b3);
                certificationHeadingTable.add(mobileNum);
                certificationHeadingTable.add("\n");

                certificationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                // The extra newline leaves a blank line before the objective heading.
                certificationHeadingTable.add("\n");
                certificationTitleChunk.add(certificationHeadingTable);
                document.add(certificationTitleChunk);
            }


            //Print Career Objective in pdf
            Phrase careerObjectiveHeadingTable = new Phrase("Career Objective", bigFont);
            // The objective heading is printed for every user.
            Paragraph careerObjectiveTitleChunk = new Paragraph();

            careerObjectiveTitleChunk.setAlignment(Element.ALIGN_LEFT);
            careerObjectiveTitleChunk.add(careerObjectiveHeadingTable);
            careerObjectiveTitleChunk.add("\n");
            document.add(careerObjectiveTitleChunk);

            Paragraph careerObjectiveLineChunk = new Paragraph();

            // The teal rule under the heading is followed by two newlines.
            LineSeparator careerObjectiveLine = new LineSeparator();
            careerObjectiveLine.setLineColor(TEAL);
            careerObjectiveLineChunk.add(careerObjectiveLine);
            careerObjectiveLineChunk.add("\n");
            careerObjectiveLineChunk.add("\n");
            document.add(careerObjectiveLineChunk);

            // Objective text used only by this format.
            Paragraph careerObjectiveTextChunk = new Paragraph("To put all my efforts and knowledge to ensure the best output and to make the organization to reach great position, I work with.");
            careerObjectiveTextChunk.setIndentationLeft(50f);
            careerObjectiveTextChunk.add("\n");
            careerObjectiveTextChunk.add("\n");
            document.add(careerObjectiveTextChunk);


            //Print Education Details in pdf
            if (educationList.size() > 0) {

                // Heading text as in createFormat1Pdf, but in the 20-point style.
                Phrase educationHeadingTable = new Phrase("Educational Qualification", bigFont);
                Paragraph educationTitleChunk = new Paragraph();

                educationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                educationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                educationTitleChunk.add(educationHeadingTable);
                educationTitleChunk.add("\n");
                document.add(educationTitleChunk);

                Paragraph chunk6 = new Paragraph();

                LineSeparator b2Chunk2 = new LineSeparator();
                b2Chunk2.setLineColor(TEAL);
                chunk6.add(b2Chunk2);
                chunk6.add("\n");
                document.add(chunk6);

                // Holds the one-column table between two newlines.
                Paragraph chunk67 = new Paragraph();

                // Education goes into a new PdfPTable(1) here instead of a list. Each degree is added as
                // a single string.
                PdfPTable list = new PdfPTable(1);

                new com.lowagie.text.List(false);

                for (int i = 0; i < educationList.size(); i++) {

                    HashMap degreeList = (HashMap) educationList.get(i);
                    System.out.println("current" + String.valueOf(i));

                    degree = degreeList.get("degree").toString();
                    college = degreeList.get("college").toString();
                    percentage = degreeList.get("percentage").toString();


                    // With one column, each degree is a row of its own; degree "B.Sc", college
                    // "Arts College" and percentage "72" give a cell reading "B.Sc from Arts
                    // College with 72 %", padded by two newlines above and below.
                    list.addCell("\n\n" + degree + " from " + college + " with " + percentage + " %" + "\n\n");
                    // Sets 5 points of space after the table; repeating it per row keeps the same
                    // value.
                    list.setSpacingAfter(5);

                }

                // Indented 25 points, as are the certification items.
                chunk67.setIndentationLeft(25f);
                chunk67.add("\n");
                chunk67.add(list);
                chunk67.add("\n");

                document.add(chunk67);
            }


            //Print Technical skills in pdf
            if (skillsList.size() > 0) {


                // Skills follow education.
                Phrase technicalSkillsHeadingTable = new Phrase("Skill Highlights", bigFont);
                Paragraph technicalSkillsTitleChunk = new Paragraph();

                technicalSkillsTitleChunk.setAlignment(Element.ALIGN_LEFT);
                technicalSkillsTitleChunk.setAlignment(Element.ALIGN_LEFT);
                technicalSkillsTitleChunk.add(technicalSkillsHeadingTable);
                technicalSkillsTitleChunk.add("\n");
                document.add(technicalSkillsTitleChunk);

                Paragraph chunk4 = new Paragraph();

                LineSeparator b2Chunk1 = new LineSeparator();
                b2Chunk1.setLineColor(TEAL);
                chunk4.add(b2Chunk1);
                chunk4.add("\n");
                document.add(chunk4);

                Paragraph chunk5 = new Paragraph();

                for (int i = 0; i < skillsList.size(); i++) {

                    HashMap technicalSkills = (HashMap) skillsList.get(i);

                    skillName = technicalSkills.get("skill_name").toString();
                    skillSets = technicalSkills.get("skill_sets").toString();

                    skillsTable.add("\n");
                    skillsTable.add(skillName+" : ");
                    skillsTable.add(skillSets);
                    skillsTable.add("\n");

                }

                // Skill lines are indented 50 points.
                chunk5.setIndentationLeft(50f);
                chunk5.add(skillsTable);
                chunk5.add("\n");
                document.add(chunk5);
            }


            //Print Certification Details in PDF
            if (certificationList.size() > 0) {

                // Certification comes before experience in this format.
                Phrase certificationHeadingTable = new Phrase("Certification & Licences", bigFont);
                Paragraph certificationTitleChunk = new Paragraph();

                certificationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                certificationTitleChunk.setAlignment(Element.ALIGN_LEFT);
                certificationTitleChunk.add(certificationHeadingTable);
                certificationTitleChunk.add("\n");
                document.add(certificationTitleChunk);

                Paragraph chunk6 = new Paragraph();

                LineSeparator b2Chunk = new LineSeparator();
                b2Chunk.setLineColor(TEAL);
                chunk6.add(b2Chunk);
                chunk6.add("\n");
                chunk6.add("\n");

                document.add(chunk6);

                Paragraph chunk66 = new Paragraph();

                com.lowagie.text.List list = new com.lowagie.text.List(false);


                // Only the duration label is built here; the item text is plain.
                durationLabel = new Chunk("Duration : ", tableFont);


                for (int i = 0; i < certificationList.size(); i++) {

                    HashMap certificationDetails = (HashMap) certificationList.get(i);


                    certificateName = certificationDetails.get("certificate_name").toString();
                    institute = certificationDetails.get("institute").toString();
                    duration = certificationDetails.get("duration").toString();
                    remark = certificationDetails.get("remark").toString();

                    // Same item text as createFormat2Pdf.
                    list.add(new ListItem("Certified in " + certificateName + " from " + institute + " with " + remark + "\n" + durationLabel + duration + "\n\n"));
                }

                // Unlike the other sections here, chunk66 gets no trailing newline; the experience
                // heading that follows starts with its own.
                chunk66.setIndentationLeft(25f);
                chunk66.add(list);
                document.add(chunk66);
            }

            //Print Experience Details in pdf
            if (experienceList.size() > 0) {


                // The leading newline gives the gap above this heading.
                Phrase experienceHeadingTable = new Phrase("Professional Experience", bigFont);
                Paragraph experienceTitleChunk = new Paragraph();

                experienceTitleChunk.add("\n");
                experienceTitleChunk.setAlignment(Element.ALIGN_LEFT);
                experienceTitleChunk.setAlignment(Element.ALIGN_LEFT);
                experienceTitleChunk.add(experienceHeadingTable);
                document.add(experienceTitleChunk);

                Paragraph chunk7 = new Paragraph();

                LineSeparator b2Chunk1 = new LineSeparator();
                b2Chunk1.setLineColor(TEAL);
                chunk7.add(b2Chunk1);
                chunk7.add("\n");
                document.add(chunk7);

                // Trailing spaces after each colon, with a padded "To" label that shares the from
                // line.
                organizationLabel = new Chunk("Organization Name : ", tableFont);
                designationLabel = new Chunk("Designation : ", tableFont);
                fromLabel = new Chunk("From : ", tableFont);
                toLabel = new Chunk("           To : ", tableFont);
                roleLabel = new Chunk("Role : ", tableFont);


                Paragraph chunk77 = new Paragraph();


                for (int i = 0; i < experienceList.size(); i++) {

                    HashMap experienceDetails = (HashMap) experienceList.get(i);


                    organization = experienceDetails.get("organization").toString();
                    designation = experienceDetails.get("designation").toString();
                    fromYear = experienceDetails.get("from_year").toString();
                    toYear = experienceDetails.get("to_year").toString();
                    role = experienceDetails.get("role").toString();

                    if(toYear.equals("")){
                        // Here the ongoing text is "till" with no trailing space, so an empty
                        // to_year prints "To : till".
                        toYear="till";
                    }


                    // Four lines per job, as in createFormat3Pdf.
                    experienceTable.add("\n");
                    experienceTable.add(organizationLabel);
                    experienceTable.add(organization);
                    experienceTable.add("\n");
                    experienceTable.add(designationLabel);
                    experienceTable.add(designation);

                    experienceTable.add("\n");
                    experienceTable.add(fromLabel);
                    experienceTable.add(fromYear);

                    // "To" stays on the same line as "From"
                    experienceTable.add(toLabel);
                    experienceTable.add(toYear);

                    experienceTable.add("\n");
                    experienceTable.add(roleLabel);
                    experienceTable.add(role);
                    experienceTable.add("\n");


                }

                // Experience lines are indented 50 points.
                chunk77.add(experienceTable);
                chunk77.setIndentationLeft(50f);
                chunk77.add("\n");

                document.add(chunk77);
            }


            //Print Project Details in pdf
            if (projectsList.size() > 0) {

                // Projects follow experience.
                Phrase projectsHeadingTable = new Phrase("Projects Details", bigFont);
                Paragraph projectsTitleChunk = new Paragraph();

                projectsTitleChunk.setAlignment(Element.ALIGN_LEFT);
                projectsTitleChunk.setAlignment(Element.ALIGN_LEFT);
                projectsTitleChunk.add(projectsHeadingTable);
                projectsTitleChunk.add("\n");
                document.add(projectsTitleChunk);

                Paragraph chunk7 = new Paragraph();

                LineSeparator b2Chunk2 = new LineSeparator();
                b2Chunk2.setLineColor(TEAL);
                chunk7.add(b2Chunk2);
                chunk7.add("\n");
                document.add(chunk7);

                Paragraph chunk77 = new Paragraph();

                projectTitleLabel = new Chunk("Project Title : ", tableFont);
                descriptionLabel = new Chunk("Description : ", tableFont);
                teamSizeLabel = new Chunk("Team Size : ", tableFont);

                for (int i = 0; i < projectsList.size(); i++) {

                    HashMap projectDetails = (HashMap) projectsList.get(i);

                    projectName = projectDetails.get("projectName").toString();
                    description = projectDetails.get("description").toString();
                    teamSize = projectDetails.get("teamSize").toString();


                    // Three lines per project after a blank one.
                    projectsTable.add("\n");
                    projectsTable.add(projectTitleLabel);
                    projectsTable.add(projectName);
                    projectsTable.add("\n");
                    projectsTable.add(descriptionLabel);
                    projectsTable.add(description);
                    projectsTable.add("\n");
                    projectsTable.add(teamSizeLabel);
                    projectsTable.add(teamSize);
                    projectsTable.add("\n");


                }

                // Indented 50 points.
                chunk77.setIndentationLeft(50f);
                chunk77.add(projectsTable);
                chunk77.add("\n");
                document.add(chunk77);
            }

            //Print personal Information Details in pdf
            if(userName.length()!=0 && gender.length()!=0 && birthDate.length()!=0 && email.length()!=0 && mobileNum.length()!=0 && landlineNum.length()!=0 && addressComm.length()!=0 && addressPermanent.length()!=0 && languages.length()!=0 && pincode.length()!=0) {

                // Writes the user name to standard output whenever this section runs.
                System.out.println("ff"+userName);
                // The heading has no trailing colon in this format.
                Phrase personalProfileHeadingTable = new Phrase("Personal Information", bigFont);
                Paragraph personalProfileTitleChunk = new Paragraph();

                personalProfileTitleChunk.setAlignment(Element.ALIGN_LEFT);
                personalProfileTitleChunk.setAlignment(Element.ALIGN_LEFT);
                personalProfileTitleChunk.add(personalProfileHeadingTable);
                personalProfileTitleChunk.add("\n");
                document.add(personalProfileTitleChunk);

                Paragraph chunk8 = new Paragraph();

                LineSeparator b2Chunk = new LineSeparator();
                b2Chunk.setLineColor(TEAL);
                chunk8.add(b2Chunk);
                chunk8.add("\n");
                document.add(chunk8);

                Paragraph chunk88 = new Paragraph();

                // Same padded labels as the other formats.
                fullNameLabel = new Chunk("Full Name          \t\t\t\t\t\t\t\t\t\t\t: ", tableFont);
                genderLabel = new Chunk("Gender              \t\t\t\t\t \t\t\t\t\t: ", tableFont);
                birthDateLabel = new Chunk("Date Of Birth       \t\t\t\t\t\t\t\t\t: ", tableFont);
                permanentAddressLabel = new Chunk("Permanent Address  \t\t: ", tableFont);
                languagesLabel = new Chunk("Languages Known    \t\t: ", tableFont);

                personalInfoTable.add("\n");
                personalInfoTable.add(fullNameLabel);
                personalInfoTable.add(userName);

                personalInfoTable.add("\n");
                personalInfoTable.add(genderLabel);
                personalInfoTable.add(gender);

                personalInfoTable.add("\n");
                personalInfoTable.add(birthDateLabel);
                personalInfoTable.add(birthDate);

                personalInfoTable.add("\n");
                personalInfoTable.add(permanentAddressLabel);
                personalInfoTable.add(addressPermanent);

                personalInfoTable.add("\n");
                personalInfoTable.add(languagesLabel);
                personalInfoTable.add(languages);

                personalInfoTable.add("\n");
                // Personal lines are indented 50 points.
                chunk88.setIndentationLeft(50f);
                chunk88.add(personalInfoTable);
                chunk88.add("\n");

                document.add(chunk88);
            }


            //Print Declaration in pdf
            Phrase nameHeadingTable = new Phrase("Declaration ", bigFont);
            // The declaration heading is always written.
            Paragraph nameTitleChunk = new Paragraph();

            nameTitleChunk.setAlignment(Element.ALIGN_LEFT);
            nameTitleChunk.add(nameHeadingTable);
            nameTitleChunk.add("\n");
            document.add(nameTitleChunk);

            Paragraph chunk8 = new Paragraph();

            // A teal rule, then two newlines.
            LineSeparator b2Chunk1 = new LineSeparator();
            b2Chunk1.setLineColor(TEAL);
            chunk8.add(b2Chunk1);
            chunk8.add("\n\n");
            document.add(chunk8);

            Phrase nameTable = new Phrase("I hereby declare that the above-mentioned information is correct up to my knowledge and I bear the responsibility for the correctness of the above-mentioned particulars.");


            Paragraph nameChunk = new Paragraph();
            // Only the declaration text is indented; Place and Date stay at the margin.
            nameChunk.setIndentationLeft(50f);
            nameChunk.add(nameTable);
            nameChunk.add("\n\n");

            document.add(nameChunk);

            // smallerFont is used for Place and Date only.
            Phrase placeFiled = new Phrase("Place :", smallerFont);

            Paragraph placeFiledTitleChunk = new Paragraph();
            placeFiledTitleChunk.setAlignment(Element.ALIGN_LEFT);
            placeFiledTitleChunk.add(placeFiled);
            placeFiledTitleChunk.add("\n");
            placeFiledTitleChunk.add("\n");
            document.add(placeFiledTitleChunk);

            Phrase dateFiled = new Phrase("Date :", smallerFont);


            Paragraph dateFiledTitleChunk = new Paragraph();
            dateFiledTitleChunk.setAlignment(Element.ALIGN_LEFT);
            dateFiledTitleChunk.add(dateFiled);
            dateFiledTitleChunk.add("\n");
            document.add(dateFiledTitleChunk);
            // Set only after the Date paragraph is added.
            created = true;

        } catch (DocumentException de) {
            // Logged only; finally reports the failure.
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            // Covers failures to open the file as well as write errors.
            Log.e("PDFCreator", "ioException:" + e);
        } finally {
            // close the document
            document.close();

            // OK opens the format4 file through ViewFormat4PdfClickListener; shown only when the document was written.
            showResult(created, new ViewFormat4PdfClickListener(com.fendarex.cv.ResumeFormatActivity.this));

        }
    }


    /** Offers to open the written resume through openListener, or says that it could not be created. */
    private void showResult(boolean created, DialogInterface.OnClickListener openListener) {
        // created comes from the caller's flag, which is true only when its try block ran to the
        // end; openListener runs only if the user taps OK.
        if (created) {
            showAlertDialog("Resume created successfully.Do you want to open it?", openListener);
        } else {
            // The failure path gives only this toast; details are in the log written by the
            // caller's catch block.
            Toast.makeText(this, "Resume could not be created.", Toast.LENGTH_LONG).show();
        }
    }

    // dialog with message, "OK" running the listener and "Cancel"
    final void showAlertDialog(String message, DialogInterface.OnClickListener clickListener){

        // Cancel has no listener, so tapping it just closes the dialog; the dialog is built on
        // this activity and shown on the thread that calls it.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK",clickListener).setNegativeButton("Cancel", null).create().show();
    }


// Methods override to Check result of permission granted or not granted

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Calls the superclass first so it can handle the result as well, before the codes below are
    // checked.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Codes 112 to 116 map in order to createSimplePdf and createFormat1Pdf to createFormat4Pdf,
    // and any other code is ignored. Only grantResults[0] decides; an empty array, as when the
    // request is cancelled, gives the denial toast. The PDF is then built synchronously on this
    // thread.
    if(requestCode==112){
        //Success
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            //Perform task which you wants to create PDF
            createSimplePdf();

        }else{
            //Failed
            Toast.makeText(this,"No permission to Read Or Write external storage.",Toast.LENGTH_SHORT).show();
        }

    }else if(requestCode==113){
        // Code 113: a grant writes the format1 file; a denial or empty result gives the same
        // toast.
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){

            createFormat1Pdf();

        }else{
            //Failed
            Toast.makeText(this,"No permission to Read Or Write external storage.",Toast.LENGTH_SHORT).show();
        }

    }else if(requestCode==114){
        // Code 114: a grant writes the format2 file; otherwise the denial toast.
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            createFormat2Pdf();

        }else{
            //Failed
            Toast.makeText(this,"No permission to Read Or Write external storage.",Toast.LENGTH_SHORT).show();
        }

    }else if(requestCode==115){
        // Code 115: a grant writes the format3 file; otherwise the denial toast.
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            createFormat3Pdf();

        }else{
            //Failed
            Toast.makeText(this,"No permission to Read Or Write external storage.",Toast.LENGTH_SHORT).show();
        }

    }else if(requestCode==116){
        // Code 116: a grant writes the format4 file; otherwise the denial toast.
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            createFormat4Pdf();

        }else{
            //Failed
            Toast.makeText(this,"No permission to Read Or Write external storage.",Toast.LENGTH_SHORT).show();
        }

    }
}


}
