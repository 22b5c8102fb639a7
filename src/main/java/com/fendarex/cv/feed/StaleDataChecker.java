package com.fendarex.cv.feed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Tells whether the quiz data should be fetched again, from the "LastTimeStamp_Classified"
 * preference that FirstLoadTask writes (format MM/dd/yyyy HH:mm:ss).
 */
public final class StaleDataChecker {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private final SharedPreferences prefs;

    public StaleDataChecker(Context context) {
        prefs = context.getSharedPreferences(PreferenceEditor.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** True when no time is stored, it cannot be read, or it is more than a day old. */
    public boolean shouldRefresh() {
        String stored = prefs.getString("LastTimeStamp_Classified", null);
        if (stored == null) {
            return true;
        }
        try {
            long storedMillis = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).parse(stored).getTime();
            return System.currentTimeMillis() - storedMillis > DAY_MILLIS;
        } catch (ParseException e) {
            return true;
        }
    }
}
