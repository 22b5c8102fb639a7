package com.fendarex.cv.quiz;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fendarex.cv.QuestionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one question table per quiz. Columns are in the order QuestionActivity reads them: id,
 * object id, question, options A to D, answer.
 */
public final class QuestionDatabase extends SQLiteOpenHelper {

    public static final String OBJECT_ID_COLUMN = "objectId";
    static final String[] TABLES = {"Aptitude", "c_programming", "java", "php", "javascript"};

    public QuestionDatabase(Context context) {
        super(context, "db_Questions", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + OBJECT_ID_COLUMN + " TEXT, question TEXT, optionA TEXT, optionB TEXT, "
                    + "optionC TEXT, optionD TEXT, answer TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every question of the table, in the order stored. The table name must be one of TABLES. */
    public List<QuestionItem> getQuestions(String table) {
        List<QuestionItem> questions = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + table, null);
        while (cursor.moveToNext()) {
            QuestionItem item = new QuestionItem(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7));
            item.questionId = cursor.getInt(0);
            questions.add(item);
        }
        cursor.close();
        return questions;
    }

    public int getRowCount(String table) {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), table);
    }
}
