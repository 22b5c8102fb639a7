/*
 * Shares one SQLite connection among callers by counting opens: the first openDatabase fetches a
 * writable database from the helper, later calls reuse it, and the matching last closeDatabase
 * closes it. initialize must run first, since getInstance throws until it has.
 */
package com.fendarex.cv.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseManager {

	private static DatabaseManager instance;
	private static SQLiteOpenHelper helper ;
	private SQLiteDatabase database;
	/**
	 * Each openDatabase must be paired with one closeDatabase, or the connection stays open.
	 */
	private AtomicInteger openCount = new AtomicInteger();
	
	public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }
        return instance;
    }

    public static synchronized void initialize(SQLiteOpenHelper helperInstance) {
        if (instance == null) {
            instance = new DatabaseManager();
            helper = helperInstance;
        }
    }


	public final synchronized SQLiteDatabase openDatabase() {
		if(openCount.incrementAndGet() == 1) {
			database = helper.getWritableDatabase();
		}
		return database;
	}

	public final synchronized void closeDatabase() {
		if(openCount.decrementAndGet() == 0) {
			database.close();
		}
	}

}
