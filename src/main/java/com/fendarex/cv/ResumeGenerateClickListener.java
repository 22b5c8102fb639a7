/*
 * Handles the generate button of ResumeFormatActivity: after logging an analytics event, it picks
 * a PDF builder by the activity's formatNumber, from 1 to 5, and runs it only when
 * external-storage write access is already there. On API 23 and later, missing permission leads to
 * a runtime request with one code per format, from 112 to 116, and may first show an alert whose
 * button, a StorageRationale listener, repeats that same request. The activity's permission-result
 * handling receives the code. A formatNumber outside 1 to 5 does nothing after the event is
 * logged.
 */
package com.fendarex.cv;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.flurry.android.FlurryAgent;

final   class ResumeGenerateClickListener  implements View.OnClickListener{
    final ResumeFormatActivity activity;
    ResumeGenerateClickListener(ResumeFormatActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // Logged before the format check, so every tap is counted, including taps that build
        // nothing.
        FlurryAgent.logEvent(activity.getResources().getString(R.string.Genrate_Resume_Button_Click));
        // Format 1 builds createSimplePdf and uses request code 112.
        if(activity.formatNumber==1){
            // Below API 23, permissions are granted at install time, so the PDF is built directly.
            if (Build.VERSION.SDK_INT >= 23) {

                // Only the write permission is checked; read permission is requested along with it
                // but not tested here.
                if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // Should we show an explanation?
                    if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || !activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // Shown when shouldShowRequestPermissionRationale is false for at least
                        // one of the two permissions, which includes a first request and a denial
                        // marked never ask again; the request below runs whether or not this alert
                        // appears.
                        activity.showAlertDialog("Please Grant Storage permission from Application Setting\nApplication manager->Mera CV Mera Career->Permissions", new StorageRationale112Listener(this));
                    }
                    // The permission result callback receives request code 112. No PDF is created
                    // in this call when permission is missing.
                    android.support.v4.app.ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            112);
                }else
                {
                    activity.createSimplePdf();    //Permission already granted
                }
            }else{
                activity.createSimplePdf(); //No Need of permission
            }
        }else if(activity.formatNumber==2){
            // Format 2 builds createFormat1Pdf with code 113; the later formats keep this shift,
            // so format n builds createFormat(n-1)Pdf with code 111+n, e.g. format 4 builds
            // createFormat3Pdf with 115.
            if (Build.VERSION.SDK_INT >= 23) {
                if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // Should we show an explanation?
                    if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || !activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // Same alert rule as format 1; StorageRationale113Listener makes its
                        // button repeat code 113.
                        activity.showAlertDialog("Please Grant Storage permission from Application Setting\nApplication manager->Mera CV Mera Career->Permissions", new StorageRationale113Listener(this));
                    }
                    // Issued right after the alert, without waiting for the user to press its
                    // button.
                    android.support.v4.app.ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            113);
                }else
                { activity.createFormat1Pdf();

                }
            }else{
                // Below API 23 the format 2 PDF is built without any request.
                activity.createFormat1Pdf();
            }

        }
        else if(activity.formatNumber==3){
            // Format 3 builds createFormat2Pdf and uses code 114.
            if (Build.VERSION.SDK_INT >= 23) {


                if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // Should we show an explanation?
                    if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || !activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // Its button, StorageRationale114Listener, repeats the request with code
                        // 114.
                        activity.showAlertDialog("Please Grant Storage permission from Application Setting\nApplication manager->Mera CV Mera Career->Permissions", new StorageRationale114Listener(this));
                    }
                    // Requested with code 114, the same code this format's dialog button uses.
                    android.support.v4.app.ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            114);

                } else {
                    activity.createFormat2Pdf();    //Permission already granted
                }
            }
            else
            {activity.createFormat2Pdf();}
        }
        else if(activity.formatNumber==4){
            // Format 4 builds createFormat3Pdf and uses code 115.
            if (Build.VERSION.SDK_INT >= 23) {
                if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // Should we show an explanation?
                    if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || !activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // StorageRationale115Listener makes the alert's button repeat code 115.
                        activity.showAlertDialog("Please Grant Storage permission from Application Setting\nApplication manager->Mera CV Mera Career->Permissions", new StorageRationale115Listener(this));
                    }
                    // Requested with code 115, the same code this format's dialog button uses.
                    android.support.v4.app.ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            115);
                } else {

                    activity.createFormat3Pdf();    //Permission already granted

                }
            }else {
                activity.createFormat3Pdf();
            }
        }else if(activity.formatNumber==5){
            // Format 5 builds createFormat4Pdf and uses code 116, the highest code in this
            // handler.
            if (Build.VERSION.SDK_INT >= 23) {
                if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // Should we show an explanation?
                    if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || !activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        // StorageRationale116Listener makes the alert's button repeat code 116.
                        activity.showAlertDialog("Please Grant Storage permission from Application Setting\nApplication manager->Mera CV Mera Career->Permissions", new StorageRationale116Listener(this));


                    }
                    // Requested even when the alert above is showing, like the other formats.
                    android.support.v4.app.ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            116);
                } else {

                    activity.createFormat4Pdf();    //Permission already granted


                }

            }else{
                activity.createFormat4Pdf();
            }

        }

    }
}
