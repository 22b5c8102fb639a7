/*
 * Downloads one quiz table from the server as JSON, turns each result into a QuestionItem, and
 * writes such items into the matching table of QuestionDatabase. fetchItems is static and builds
 * its URL from serverUrl, which only the constructor sets, so a FeedStore must be made before
 * fetchItems is called. The steps are separate: fetchItems touches no database, and saveItems
 * makes no network call.
 */
package com.fendarex.cv.feed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fendarex.cv.QuestionItem;
import com.fendarex.cv.R;
import com.fendarex.cv.quiz.QuestionDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches quiz questions from the quiz server and stores them in QuestionDatabase.
 */
public final class FeedStore {
    public final Context context;
    public final QuestionDatabase dbHelper;
    /** The quiz server's address, from R.string.quiz_server; set by the constructor. */
    private static String serverUrl;

    public FeedStore(Context context) {
        this.context = context;
        dbHelper = new QuestionDatabase(context);
        // The field is static, so each new FeedStore sets the address used by every later
        // fetchItems call.
        serverUrl = context.getString(R.string.quiz_server);
    }

    /**
     * Asks the server for GET /classes/&lt;table&gt; and returns its "results" as QuestionItems.
     * Throws when the server cannot be reached or does not answer 200.
     */
    public static List<QuestionItem> fetchItems(String table) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + "/classes/" + table).openConnection();
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads in 4096-byte chunks until read returns -1 at the end of the stream, so the
            // whole body is collected whatever its length.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 and must be an object holding a "results" array;
            // otherwise a JSONException leaves the method.
            JSONArray results = new JSONObject(body.toString("UTF-8")).getJSONArray("results");
            List<QuestionItem> items = new ArrayList<>();
            for (int i = 0; i < results.length(); i++) {
                JSONObject row = results.getJSONObject(i);
                // Each row must carry all seven keys; one missing key throws JSONException, and no
                // items are returned at all.
                items.add(new QuestionItem(row.getString("objectId"), row.getString("question"), row.getString("optionA"),
                        row.getString("optionB"), row.getString("optionC"), row.getString("optionD"), row.getString("answer")));
            }
            return items;
        } finally {
            // Runs on success and on every throw alike, so the connection is released either way.
            connection.disconnect();
        }
    }

    /** Adds the items to the table as new rows. */
    public void saveItems(List<QuestionItem> items, String table) {
        // Nothing checks objectId, so saving the same items twice stores them twice, each under a
        // new id.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        for (QuestionItem item : items) {
            ContentValues values = new ContentValues();
            values.put(QuestionDatabase.OBJECT_ID_COLUMN, item.objectId);
            values.put("question", item.question);
            values.put("optionA", item.optionA);
            values.put("optionB", item.optionB);
            values.put("optionC", item.optionC);
            values.put("optionD", item.optionD);
            values.put("answer", item.answer);
            // The table must be one of QuestionDatabase's tables; insert reports a failed row by
            // returning -1 instead of throwing, and the loop goes on with the next item.
            db.insert(table, null, values);
        }
    }
}
