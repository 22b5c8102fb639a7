/*
 * Builds the screen that offers five resume formats and loads the current user's data.
 * onCreateView inflates the layout and wires each of the five images to its own
 * ResumeFormatNClickListener. It then prepares a bold size-10 font and the heading phrases, and
 * reads the user id from the CURRENT_USER preferences. With that id it fetches the personal,
 * technical, academic, experience, project and certification lists through MyResumeDbHelper. When
 * exactly one personal row comes back, its fields are copied into string members, and a missing
 * key becomes an empty string.
 */
package com.fendarex.cv.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fendarex.cv.R;
import com.fendarex.cv.database.MyResumeDbHelper;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Phrase;

import java.util.HashMap;
import java.util.List;

public final class ResumeGenerateFragment extends android.support.v4.app.Fragment
{
    /**
     * Five format thumbnails; onCreateView gives each its own listener, which opens
     * ResumeFormatActivity with a format from 1 to 5 that matches the image.
     */
    ImageView formatImage1;

    ImageView formatImage2;

    ImageView formatImage3;

    ImageView formatImage4;

    ImageView formatImage5;

    /*Personal details of the current user*/
    private String userName;
    /**
     * Filled from the single personal-details row in onCreateView; with zero rows or several rows
     * they stay null.
     */
    String gender, birthDate, email, mobileNum, landlineNum, commAddress, permanentAddress, languages, pincode;

    String userId;

    /**
     * Bold heading phrases built once in onCreateView, all with the shared font.
     */
    Phrase courseHeading;
    Phrase institutionHeading;
    Phrase marksHeading;

    Phrase rowCell1;
    Phrase rowCell2;
    Phrase rowCell3;
    Phrase rowCell4;
    Phrase rowCell5;

    MyResumeDbHelper database;
    SharedPreferences userPrefs;
    /**
     * Raw Lists from MyResumeDbHelper; the single personal row is read as a HashMap<String,
     * String>.
     */
    List personalDetails, technicalSkills, academicDetails, experienceList, hobbyList, achievementList;


    Font font;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View resumeView = inflater.inflate(R.layout.fragment_resumegenerate, container, false);

        //bind view references for click listeners
        formatImage1 = (ImageView) resumeView.findViewById(R.id.imageView1);
        formatImage2 = (ImageView) resumeView.findViewById(R.id.imageView2);
        formatImage3 = (ImageView) resumeView.findViewById(R.id.imageView3);
        formatImage4 = (ImageView) resumeView.findViewById(R.id.imageView4);
        formatImage5 = (ImageView) resumeView.findViewById(R.id.imageView5);

        formatImage1.setOnClickListener(new ResumeFormat1ClickListener(this));
        formatImage2.setOnClickListener(new ResumeFormat2ClickListener(this));
        formatImage3.setOnClickListener(new ResumeFormat3ClickListener(this));
        formatImage4.setOnClickListener(new ResumeFormat4ClickListener(this));
        formatImage5.setOnClickListener(new ResumeFormat5ClickListener(this));


        //font for document
        font = FontFactory.getFont("Times - Roman", 10.0F, Font.BOLD);

        //repeating elements in document
        courseHeading = new Phrase("Course", font);
        institutionHeading = new Phrase("Name of Institution/College", font);
        marksHeading = new Phrase("% of Marks", font);

        /*course cells*/
        rowCell1 = new Phrase();
        rowCell2 = new Phrase();
        rowCell3 = new Phrase();
        rowCell4 = new Phrase();
        rowCell5 = new Phrase();

        userPrefs = f().getSharedPreferences("CURRENT_USER", Context.MODE_PRIVATE);
        // A missing USER_ID falls back to 0, so every query below then runs with the id "0".
        userId = String.valueOf(userPrefs.getInt("USER_ID", 0));

        database = new MyResumeDbHelper(f());
        Log.e("current id", userId);

        personalDetails = database.getUserDetails(userId);

        technicalSkills = database.getTechnicalList(userId);

        academicDetails = database.getAcademicList(userId);

        experienceList = database.getExperienceList(userId);

        // hobbyList is filled from the project list, and achievementList from the certification
        // list.
        hobbyList = database.getProjectList(userId);

        achievementList = database.getCertificationList(userId);


        // Only a size of exactly one is used. A row without "pincode", for example, leaves pincode
        // as an empty string, while the keys that are present are copied with toString().
        if(personalDetails.size() == 1)
        {

            Log.e("usersize from fragment", "size" + personalDetails.size());

            HashMap<String, String> userData = (HashMap<String, String>) personalDetails.get(0);

            userName = (userData.get("userName") != null) ? userData.get("userName").toString() : "";

            gender = (userData.get("gender") != null) ? userData.get("gender").toString() : "";

            birthDate = (userData.get("birthDate") != null) ? userData.get("birthDate").toString() : "";

            email = (userData.get("email") != null) ? userData.get("email").toString() : "";

            mobileNum = (userData.get("mobileNum") != null) ? userData.get("mobileNum").toString() : "";

            landlineNum = (userData.get("landlineNum") != null) ? userData.get("landlineNum").toString() : "";

            commAddress = (userData.get("address_comm") != null) ? userData.get("address_comm").toString() : "";

            permanentAddress = (userData.get("address_permanent") != null) ? userData.get("address_permanent").toString() : "";

            languages = (userData.get("languages") != null) ? userData.get("languages").toString() : "";

            pincode = (userData.get("pincode") != null) ? userData.get("pincode").toString() : "";

        }

        return resumeView;
    }
}
