/*
 * Lists the saved answers from the Answer table and lets the user pick one once storage and audio
 * permissions have been dealt with. onCreate opens AnswerDatabase, turns every row into a
 * HeaderTip of its id and header text, closes the database and shows the list through
 * RecordAdapter. It then runs checkPermissions and attaches RecordItemClickListener.
 * onRequestPermissionsResult handles request code 113 and attaches a fresh listener when storage
 * is granted.
 */
package com.fendarex.cv;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class RecordAnswersActivity extends android.support.v7.app.AppCompatActivity {
    private ListView listView;
    private Toolbar toolbar;
    /**
     * HeaderTip items built in onCreate, in cursor order.
     */
    ArrayList answers;

    private void setupItemClickListener() {
        this.listView.setOnItemClickListener(new RecordItemClickListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonquestions_activity_layout);
        this.listView = (ListView) findViewById(R.id.listView);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView textView = (TextView) findViewById(R.id.toolbar_title);
        textView.setText("Record your answers");
        AnswerDatabase answerDb = AnswerDatabase.getInstance(this);
        answerDb.openDatabase();
        ArrayList list = new ArrayList();
        String query = "SELECT * FROM Answer";

        Cursor cursor = answerDb.database.rawQuery(query, (String[]) null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String header;
            // currentId on the shared helper is overwritten on each row, so after the loop it
            // holds the last row's id. On an empty table the loop body never runs and the list
            // stays empty.
            answerDb.currentId = cursor.getInt(0);
            header = cursor.getString(1);

            HeaderTip commonQuestions = new HeaderTip(answerDb.currentId, header);
            list.add(commonQuestions);


        }
        cursor.close();
        answers = list;
        System.out.println("list" + answers);

        // Closed only after every row has been copied into a HeaderTip, so the adapter needs no
        // open cursor.
        answerDb.closeDatabase();
        RecordAdapter recordAdapter = new RecordAdapter(this, answers);
        this.listView.setAdapter(recordAdapter);
        // The result is not used; the item listener is attached whatever permissions are granted.
        checkPermissions();
        setupItemClickListener();
    }

    final boolean checkPermissions() {
        // Requesting permission to RECORD_AUDIO
        boolean granted = true;

        // Below API 23 permissions are granted at install time, so the method returns true without
        // asking.
        if (Build.VERSION.SDK_INT >= 23) {
            //to check required permissions
            int Write = this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int Record = this.checkSelfPermission(Manifest.permission.RECORD_AUDIO);

            // If permissions are not granted by user
            if (Write != PackageManager.PERMISSION_GRANTED || Record != PackageManager.PERMISSION_GRANTED) {
                // If either rationale flag is false, the settings hint is shown; this is the case
                // on the first request and after "don't ask again". The request below runs in both
                // branches.
                if (!this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !this.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    new AlertDialog.Builder(this)
                            .setMessage("Please Grant Storage permission from Application Setting\nApplication manager->Mera CV Mera Career->Permissions")
                            .setPositiveButton("OK", new RecordPermissionDialogListener(this))
                            .setNegativeButton("Cancel", null)
                            .create().show();

                }
                // If storage permission info not granted then requesting the permission
                android.support.v4.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 113);
                // false means a request is pending; its outcome arrives in
                // onRequestPermissionsResult.
                granted = false;
            }
        }
        return granted;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 113: {
                // Only grantResults[0] is checked, and that is WRITE_EXTERNAL_STORAGE because it
                // comes first in the requested array.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupItemClickListener();
                    Toast.makeText(RecordAnswersActivity.this, "permission granted  start reading.", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(RecordAnswersActivity.this, "No permission to Read Or Write external storage.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
