/*
 * Points the database helper at the file interview_tips.db; AnswerDatabase opens its database
 * through it.
 */
package com.fendarex.cv;

import android.content.Context;

import com.database.helper.DatabaseOpenHelper;

/**
 * Database helper class
 */
public final class TipsDbHelper extends DatabaseOpenHelper {
    public TipsDbHelper(Context context) {
        super(context, "interview_tips.db", (byte) 0);
    }
}
