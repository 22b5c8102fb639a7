/*
 * Opens a mail chooser addressed to the support mailbox with a fixed subject when a network is
 * available, and otherwise shows the internet-settings dialog from the activity's sessionManager.
 */
package com.fendarex.cv;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

final class HelpMailClickListener  implements View.OnClickListener{
    final AboutApp_Activity activity;
   HelpMailClickListener(AboutApp_Activity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {

        // The network check result is kept on the activity in speechEnabled, so the field holds
        // the state seen at the last tap.
        activity.speechEnabled=activity.sessionManager.isNetworkAvailable();
        if(activity.speechEnabled){
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:support@mailhost.example")); // only email apps should handle this

            intent.putExtra(Intent.EXTRA_SUBJECT, "Help us to improve app");
            try {

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The chooser lets the user pick a mail app; if startActivity throws
                // ActivityNotFoundException, the toast below reports it instead of crashing.
                activity.startActivity(Intent.createChooser(intent, "Send mail..."));

            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }


        }else{
            // No mail intent is built without a connection; the user is offered the system
            // settings instead.
            activity.sessionManager.showInternetDialog();

        }
    }
}
