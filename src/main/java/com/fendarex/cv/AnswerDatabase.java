/*
 * Reads every row of the data column from the common table and wraps each in a HeaderTip for the
 * tip lists. A single shared instance, made on the first getInstance call, owns the helper;
 * openDatabase must run before loadData, which uses the database field, and closeDatabase closes
 * it.
 */
package com.fendarex.cv;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * tips database management class
 */
public final class AnswerDatabase  {
    private static AnswerDatabase instance;
    int version;
    int currentId;
    private SQLiteOpenHelper helper;
    SQLiteDatabase database;

    /**
     * returns a singleton instance of database class
     */
    public static AnswerDatabase getInstance(Context context) {
        // Later calls return the first instance and ignore their context.
        if (instance == null) {
            instance = new AnswerDatabase(context);
        }
        return instance;
    }
    /**
     * creates the db helper instance
     */

    private AnswerDatabase(Context context) {
        this.helper = new TipsDbHelper(context);

    }

    /**
     * opens database
     */
    public final void openDatabase() {
		
        this.database = this.helper.getWritableDatabase();
    }
    /**
     * closes database
     */

    public final void closeDatabase() {
        if (this.database != null)
            this.database.close();
    }

    /**
     * loads all the data from the database
     */
    public final ArrayList loadData() {
        ArrayList dataList = new ArrayList<HeaderTip>();
        Cursor cursor = this.database.rawQuery("SELECT data FROM common", null);
        // On an empty table the cursor is already past the end here, so the loop is skipped and an
        // empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String data = cursor.getString(0);
            dataList.add(new HeaderTip(data));
            cursor.moveToNext();
        }
        cursor.close();
        return dataList;
    }
}
