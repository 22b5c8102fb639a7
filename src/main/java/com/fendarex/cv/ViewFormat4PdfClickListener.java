/*
 * Opens format 4 of the selected profile's resume PDF in an external viewer. The folder path joins
 * external storage, "/Mera CV Mera Career/" and the activity's userProfile, the folder is created
 * when missing, and the file sought is "<userProfile> format4.pdf".
 */
package com.fendarex.cv;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

final class ViewFormat4PdfClickListener implements android.content.DialogInterface.OnClickListener {
    final ResumeFormatActivity activity;

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        String path = (new StringBuilder()).append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/Mera CV Mera Career/").append(activity.userProfile).toString();
        File file = new File(path);
        // mkdirs also creates any missing parent folders.
        if(!file.exists())
        {
            file.mkdirs();
        }
        Log.d("PDFCreator", (new StringBuilder()).append("PDF Path: ").append(path).toString());
        file = new File(file, (new StringBuilder()).append(activity.userProfile).append(" format4.pdf").toString());
        // A missing file means nothing opens and no message shows; e.g. userProfile "Main" expects
        // .../Mera CV Mera Career/Main/Main format4.pdf.
        if(file.exists())
        {
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try
            {
                activity.startActivity(intent);
            }
            catch(ActivityNotFoundException activitynotfoundexception)
            {
                // When no PDF viewer is installed, a short toast is shown.
                Toast.makeText(activity, "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
            }
        }
    }

    ViewFormat4PdfClickListener(ResumeFormatActivity resumeformatactivity)
    {
        activity = resumeformatactivity;
    }
}
