/*
 * Syncs one quiz table on first load in the background while a progress dialog shows. onPreExecute
 * shows the dialog, doInBackground hands the parameters to syncTable, and onPostExecute dismisses
 * the dialog whatever result string comes back. syncTable acts only when the first parameter is
 * "1", and takes the table name from the activity's quizType.
 */
package com.fendarex.cv;

import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.fendarex.cv.feed.FeedStore;
import com.fendarex.cv.feed.PreferenceEditor;
import com.fendarex.cv.feed.StaleDataChecker;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class FirstLoadTask extends AsyncTask {
    String tableName;
    final AptitudeMainActivity activity;
    private ProgressDialog progressDialog;

    /**
     * Returns "ok" or "error". An empty params array or a null first element throws inside the
     * first try and yields "error"; a first parameter other than "1" (in any case) yields "ok"
     * with no work done.
     */
    private String syncTable(String params[])
    {
        List list = null;
        tableName = params[0];
        FeedStore feedstore;
        String table;
        try
        {
            if(!tableName.equalsIgnoreCase("1"))
            {
                return "ok";
            }
            feedstore = new FeedStore(activity);
            System.out.println((new StringBuilder()).append("in load").append(activity.quizType).toString());
            table = activity.quizType;
            new ArrayList();
        }
        catch(Exception exception)
        {
            return "error";
        }
        try
        {
            // When the stored data is not stale, nothing is fetched and the result is "ok".
            if(!(new StaleDataChecker(feedstore.context)).shouldRefresh())
            {
                return "ok";
            }
            try
            {
                // If this throws, the failure is printed and the sync ends with "error".
                list = FeedStore.fetchItems(table);
                System.out.println((new StringBuilder()).append("data from parse size***...").append(list.size()).toString());
                System.out.println((new StringBuilder()).append("DATA.......").append(list).toString());
            }
            catch(Exception parseException)
            {
                System.out.println((new StringBuilder()).append("RSSITEMS:").append(parseException.getMessage()).toString());
                return "error";
            }
            // Old rows are wiped only when the table has rows and the fetch returned items. E.g.
            // 40 stored and 25 fetched: delete, then the 25 go to saveItems; 40 stored and 0
            // fetched: the 40 stay and saveItems gets an empty list.
            if(feedstore.dbHelper.getRowCount(table) > 0 && list.size() > 0)
            {
                SQLiteDatabase sqlitedatabase = feedstore.dbHelper.getWritableDatabase();
                sqlitedatabase.delete(table, null, null);
                // VACUUM rebuilds the database file to reclaim the space the delete freed.
                sqlitedatabase.execSQL("VACUUM");
                System.out.println("Here in on delete_all_items: ");
                sqlitedatabase.close();
            }
            feedstore.saveItems(list, table);
            String timestamp = (new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US)).format(new Date(System.currentTimeMillis()));
            PreferenceEditor preferenceeditor = new PreferenceEditor(feedstore.context);
            // The timestamp is committed, then the same key is removed in a second edit, so after
            // both commits the key is absent.
            preferenceeditor.edit();
            preferenceeditor.editor.putString("LastTimeStamp_Classified", timestamp);
            preferenceeditor.commit();
            preferenceeditor.edit();
            preferenceeditor.remove("LastTimeStamp_Classified");
            preferenceeditor.commit();
            return "ok";
        }
        catch(Exception exception)
        {
            // Any other exception after the staleness check still yields "ok".
            try
            {
                System.out.println((new StringBuilder()).append("In catch exception :").append(exception.getMessage()).toString());
                return "ok";
            }
            catch(Exception printException)
            {
                return "error";
            }
        }
    }

    protected final Object doInBackground(Object params[])
    {
        return syncTable((String[])params);
    }

    protected final void onPostExecute(Object result)
    {
        progressDialog.dismiss();
    }

    protected final void onPreExecute()
    {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading data for the first time...");
        progressDialog.setIndeterminate(false);
        progressDialog.show();
    }

    protected final void onProgressUpdate(Object values[])
    {
        activity.runOnUiThread(new SdkVersionCheckRunnable(this));
    }

    FirstLoadTask(AptitudeMainActivity aptitudemainactivity)
    {
        super();
        tableName = "";
        activity = aptitudemainactivity;
    }
}
