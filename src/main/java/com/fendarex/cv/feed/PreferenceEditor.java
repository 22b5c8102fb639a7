package com.fendarex.cv.feed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Edits the feed preferences that StaleDataChecker reads. Call edit() before using editor, remove()
 * or commit().
 */
public final class PreferenceEditor {
    static final String PREFS_NAME = "feed";
    private final SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PreferenceEditor(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void edit() {
        editor = prefs.edit();
    }

    public void remove(String key) {
        editor.remove(key);
    }

    public void commit() {
        editor.commit();
    }
}
