/*
 * Lists the current user's generated resume files from a per-profile folder on external storage.
 * onCreateView reads USER_PROFILE from the CURRENT_USER preferences. On API 23 and later it calls
 * setupFileList at once only if write storage is already granted; otherwise it requests both
 * storage permissions and leaves the setup to onRequestPermissionsResult. setupFileList builds the
 * folder path, lets populateFiles fill resumeFiles with one HeaderTip per file, and binds a
 * PdfListAdapter. A missing folder, or one with no listable files, shows an alert whose OK button
 * calls finish().
 */
package com.fendarex.cv.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.fendarex.cv.HeaderTip;
import com.fendarex.cv.R;
import com.fendarex.cv.adapters.PdfListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ShowResumeFragment extends android.support.v4.app.Fragment
{

    private ListView fileList;
    /**
     * Raw list of HeaderTip entries handed to PdfListAdapter; populateFiles clears and refills it.
     */
    private List resumeFiles;
    SharedPreferences userPrefs;
    String profileName, resumeDir;
    PdfListAdapter fileAdapter;

    /*Read All Files in a dir*/
    private void populateFiles(File fileDir)
    {
        // A folder that cannot be listed counts as empty.
        if (fileDir.list() == null || fileDir.list().length == 0)
        {

            // Only an alert is shown here: resumeFiles keeps its previous contents, so
            // setupFileList still binds an adapter, which is empty on first load.
            new AlertDialog.Builder(f())
                    .setMessage("Directory is empty...\nPlease generate resume.")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton("Ok", new EmptyResumeDialogOkListener(this))
                    .show();

        } else
        {

            //list all the files of the directory in an array
            File allTheFiles[] = fileDir.listFiles();

            // Clearing first makes a repeated call replace the entries instead of appending
            // duplicates.
            resumeFiles.clear();

            //add every file to the list
            for (File eachFile : allTheFiles)
            {

                // Every entry in the folder is added, built from its full path, with no filter on
                // name or type.
                HeaderTip headerTip = new HeaderTip(eachFile.getPath());

                resumeFiles.add(headerTip);
            }
        }
    }

    /*Get the resume Pdf file directory*/
    private void setupFileList()
    {

        // The folder is the external storage root, then a fixed app folder, then the profile name;
        // with an empty USER_PROFILE it is the app folder itself.
        resumeDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Mera CV Mera Career/" + profileName;

        File compPath = new File(resumeDir);

        if (compPath.exists())
        {
            populateFiles(compPath);

        } else
        {
            new AlertDialog.Builder(f())

                    .setMessage("You have not yet generated any resume.\nPlease generate it")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton("Ok", new NoResumeDialogOkListener(this))
                    .show();

        }

        fileAdapter = new PdfListAdapter(f(), resumeFiles);
        fileList.setAdapter(fileAdapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View parent = inflater.inflate(R.layout.fragment_show_resume, container, false);

        resumeFiles = new ArrayList();

        fileList = (ListView) parent.findViewById(R.id.list);

        userPrefs = f().getSharedPreferences("CURRENT_USER", Context.MODE_PRIVATE);
        profileName = String.valueOf(userPrefs.getString("USER_PROFILE", ""));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {

            if (f().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {

                // If a rationale should be shown for both permissions, nothing extra appears;
                // otherwise an alert points the user to the app settings. The request below runs
                // in both cases.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE))
                {

                } else
                    {

                    new AlertDialog.Builder(f())
                            .setMessage("Please Grant Storage permission from Application Setting\nApplication manager->Mera CV Mera Career->Permissions")
                            .setPositiveButton("OK", new StoragePermissionRequestListener(this))
                            .setNegativeButton("Cancel", null)
                            .create()
                            .show();
                }

                // Code 113 must match the check in onRequestPermissionsResult; the file list is
                // set up there, not here.
                android.support.v4.app.ActivityCompat.requestPermissions(f(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        113);

            } else
                {

                setupFileList();
            }

        } else
        {

            setupFileList();
        }


        return parent;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 113)
        {

            // Only the first result is read, which is write storage by the order of the request
            // array; an empty results array counts as denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {

                setupFileList();

                Toast.makeText(f(), "permission granted  start reading.", Toast.LENGTH_LONG).show();

            } else
                {

                Toast.makeText(f(), "No permission to Read Or Write external storage.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
