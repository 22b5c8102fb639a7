/*
 * When a row in RecordAnswersActivity is tapped and checkPermissions passes, saves the row id and
 * the tip's header into the "record" SharedPreferences and then opens RecordDialog over the
 * activity. If checkPermissions fails, nothing happens.
 */
package com.fendarex.cv;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;

 final  class RecordItemClickListener  implements AdapterView.OnItemClickListener {
      final RecordAnswersActivity activity;
          RecordItemClickListener(RecordAnswersActivity activity){
           this.activity=activity;
        }
      @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        System.out.println("Clicked");
        if(activity.checkPermissions()){
            HeaderTip item=(HeaderTip) activity.answers.get(i);
            String header=item.header;
            System.out.println("Clicked");
            SharedPreferences sharedPreferences =   activity.getSharedPreferences("record",0);

          SharedPreferences.Editor editor =sharedPreferences.edit();
            // l is the adapter's row id for position i, stored as a long under "id" next to the
            // header string.
            editor.putLong("id",l);
            editor.putString("header",header);
            // commit writes synchronously, so both values are saved before the dialog below is
            // created.
            editor.commit();
         RecordDialog dialog=new RecordDialog(activity);
            // Touches outside the dialog do not dismiss it, and the transparent window background
            // leaves only the dialog's own layout visible.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }
}
