/*
 * Defines and serves the local resume database: a user_info table of profiles and five child
 * tables of academic, technical, experience, project and certification entries, each tied to a
 * profile by userId. Building an instance registers it with DatabaseManager, and the static
 * methods then go through that manager, opening the shared connection, running one query or write,
 * and closing it again. Rows come back as lists of HashMaps keyed by column name, and inserts take
 * HashMaps with String values.
 */
package com.fendarex.cv.database;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MyResumeDbHelper extends SQLiteOpenHelper {

	/**
	 * Passed to the superclass constructor; raising it makes the framework call onUpgrade, which
	 * drops and recreates all tables.
	 */
	public static int DATABASE_VERSION = 1;

	public MyResumeDbHelper(Context context){
		super(context, "db_MyResume",null,DATABASE_VERSION);
		// Every static method below needs this registration, so some instance must be built before
		// the first query; only the first helper registered is kept.
		DatabaseManager.initialize(this);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
    public void onConfigure(SQLiteDatabase db) {    
        db.setForeignKeyConstraintsEnabled(true);
    }
	
	@Override
	public void onCreate(SQLiteDatabase db) {		

	     // getUserDetails reads these columns by position, so the order here fixes which index
	     // holds which field; adding or moving a column means changing those reads.
	     db.execSQL("CREATE TABLE IF NOT EXISTS user_info " +
	        			"(userId INTEGER PRIMARY KEY AUTOINCREMENT," +
	        			"userName TEXT," +
	        			"gender TEXT," +
	        			"birthDate TEXT," +
						"email TEXT," +
	        			"mobileNum TEXT," +
	        			"landlineNum TEXT," +
	        			"pincode TEXT," +
						"address_comm TEXT," +
	        			"address_permanent TEXT," +
	        			"languages TEXT," +
						"profileName TEXT" +
	        			");"
	        			);
	        				       
	        // With foreign keys on, a child row whose userId is not in user_info is rejected, and
	        // a user row that still has children cannot be deleted.
	        db.execSQL("CREATE TABLE IF NOT EXISTS academic_info " +
	        			"(academicId INTEGER PRIMARY KEY AUTOINCREMENT," +
	        			"userId INTEGER," +
	        			"degree TEXT," +
	        			"college TEXT," +
	        			"percentage TEXT," +
	        			"pass_year TEXT, FOREIGN KEY (userId) REFERENCES user_info(userId)" +
	        			");"
	        			);
	        				       	
	        	     // The id column here is named academicId, like the academic table's;
	        	     // getTechnicalList reports it under that key, and deleteRecord or
	        	     // updateRecord on this table must use that name.
	        	     db.execSQL("CREATE TABLE IF NOT EXISTS technical_info " +
	        			"(academicId INTEGER PRIMARY KEY AUTOINCREMENT," +
	        			"userId INTEGER," +
	        			"skill_name TEXT," +
	        			"skill_sets TEXT, FOREIGN KEY (userId) REFERENCES user_info(userId)" +
	        			");"
	        			);
	        			
	        			
	        	
	        	     db.execSQL("CREATE TABLE IF NOT EXISTS experience_info " +
	        			"(experienceId INTEGER PRIMARY KEY AUTOINCREMENT," +
	        			"userId INTEGER," +
	        			"organization TEXT," +
	        			"designation TEXT," +
	        			"role TEXT," +
	        			"from_year TEXT," +
	        			"to_year TEXT, FOREIGN KEY (userId) REFERENCES user_info(userId)" +
	        			");"
	        			);
	        	     
	        	     
	        	     db.execSQL("CREATE TABLE IF NOT EXISTS project_info " +
	        	     			"(projectId INTEGER PRIMARY KEY AUTOINCREMENT," +
	        	     			"userId INTEGER," +
	        	     			"projectName TEXT," +
	        	     			"description TEXT," +
	        	     			"duration TEXT," +
	        	     			"role TEXT," +
	        	     			"teamSize TEXT, FOREIGN KEY (userId) REFERENCES user_info(userId)" +
	        	     			");"
	        	     			);
	        	     
	        	     
	        	     db.execSQL("CREATE TABLE IF NOT EXISTS certification_info " +
			        			"(certificateId INTEGER PRIMARY KEY AUTOINCREMENT," +
			        			"userId INTEGER," +
			        			"certificate_name TEXT," +
			        			"institute TEXT," +
			        			"duration TEXT," +
			        			"remark TEXT, FOREIGN KEY (userId) REFERENCES user_info(userId)" +
			        			");"
			        			);
	        	     
			
	
	}


	

	public static List getProfileList()
	{
	    // Returns one HashMap per profile with an Integer userId and the profileName string; an
	    // empty table gives an empty list.
	    List profileList=new ArrayList();	    
	   
	    SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();	    
		Cursor c = database.rawQuery("SELECT userId,profileName FROM user_info", null);		
		// moveToFirst is false for an empty result, so the do-while loop only runs when there is
		// at least one row.
		if (c.moveToFirst()) {
            do {
            	 HashMap profile = new HashMap();	
            	
            	profile.put("userId",c.getInt(0));
            	profile.put("profileName", c.getString(1));
            
                profileList.add(profile);
              } while (c.moveToNext());
         }
		 // The cursor is closed before the shared connection is released, since closeDatabase may
		 // close the database it reads from.
		 c.close();				
	     // Closing once per call brings the open count back to where it was, so callers holding
	     // their own open connection keep it.
	     DatabaseManager.getInstance().closeDatabase();		
		Log.e("profileList size", String.valueOf(profileList.size()));
	    return profileList;
	}
	
	
		
		public static List getUserDetails(String userId){
		   List userInfo=new ArrayList();	    
		   
		   SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		   
		    // userId is bound as text, but SQLite applies the column's integer affinity when
		    // comparing, so "3" matches userId 3; as userId is the primary key, the list holds at
		    // most one map.
		    String selectQuery = "SELECT * FROM user_info where userId = ?";
		    Cursor c = database.rawQuery(selectQuery, new String[] { userId });	    
		
			if (c.moveToFirst()) {
				do {
					HashMap hashMap= new HashMap();
					
					// Indexes follow the user_info column order in onCreate; columns never set,
					// such as all but userId and profileName after insertUser, come back as null.
					hashMap.put("userId",Integer.valueOf(c.getInt(0)));
					hashMap.put("userName", c.getString(1));
					hashMap.put("gender", c.getString(2));
					hashMap.put("birthDate", c.getString(3));
					hashMap.put("email", c.getString(4));
					hashMap.put("mobileNum", c.getString(5));
					
					hashMap.put("landlineNum", c.getString(6));
					hashMap.put("pincode", c.getString(7));
					hashMap.put("address_comm", c.getString(8));
					hashMap.put("address_permanent", c.getString(9));
					hashMap.put("languages", c.getString(10));
					hashMap.put("profileName", c.getString(11));
					
					
					
				 
					userInfo.add(hashMap);
				} while (c.moveToNext());
			}
		
			 c.close();					
		     DatabaseManager.getInstance().closeDatabase();
		
		Log.e("singlie user Info", String.valueOf(userInfo.size()));
		return userInfo;
		
	   }
	
	
	
	
	
		/**
		 * table and key are joined into the SQL text and must name an existing table and column;
		 * only the id is bound. No matching row deletes nothing, and a user row with child rows
		 * throws a constraint exception.
		 */
		public static void deleteRecord(String table,String key,int deleteId) {			
			SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
			database.delete(table, key + " = ?", 
	                new String[] { String.valueOf(deleteId) });
			Log.e("record from"+table, "deleted with id"+deleteId);
			 DatabaseManager.getInstance().closeDatabase();
			
		}
	
    /**
     * Changes only the columns present in values, on rows where key equals rowId; result is the
     * number of rows changed, 0 when none match.
     */
    public static void updateRecord(String table, String key,int rowId,ContentValues values) {
		
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		   
		int result = database.update(table, values,  key + " = ?", 
                new String[] { String.valueOf(rowId) });
		Log.e("record from"+table, "updated "+result);
		 DatabaseManager.getInstance().closeDatabase();
		
		
	}
	
	
	
	
				
	/**
	 * Creates a profile holding only profileName; the other user_info columns stay null until
	 * updateRecord fills them. insert returns the new userId, or -1 when it fails.
	 */
	public static void insertUser(HashMap userProfile) {
		// add a new record

		   
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		ContentValues values = new ContentValues();
		        		
		values.put("profileName", (String) userProfile.get("profileName"));
		
		
		long result = database.insert("user_info", null, values);

		Log.e("created user", "id"+result);
		 DatabaseManager.getInstance().closeDatabase();
		
	}

	
	
	
	
	public static List getAcademicList(String userId)
	{
	    List acadList=new ArrayList();	    
	    
	     SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
			
	    // ORDER BY degree sorts the entries by the degree text, not by year.
	    String selectQuery = "SELECT * FROM academic_info where userId = ? ORDER BY degree";
		Cursor c = database.rawQuery(selectQuery, new String[] { userId });	    
	
		if (c.moveToFirst()) {
			do {
				HashMap hashMap= new HashMap();	
				// Indexes follow the academic_info column order; both ids come back as Integer.
				hashMap.put("academicId",Integer.valueOf(c.getInt(0)));
				hashMap.put("userId",Integer.valueOf(c.getInt(1)));
				hashMap.put("degree", c.getString(2));
				hashMap.put("college", c.getString(3));
				
				hashMap.put("percentage", c.getString(4));
				hashMap.put("pass_year", c.getString(5));
				
				
				acadList.add(hashMap);
			} while (c.moveToNext());
		}
	
		 c.close();		
	     DatabaseManager.getInstance().closeDatabase();
		
		Log.e("academicList size", String.valueOf(acadList.size()));
		return acadList;
	    
	}
	
	
	
	public static void insertAcademic(HashMap academicInfo) {
		// add a new record

		   Log.e("in person insert method", "yes");
		   
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		ContentValues values = new ContentValues();
		        		
		// userId must be a String holding a number, e.g. "7" becomes 7; a missing or non-numeric
		// value throws NumberFormatException, and a non-String one ClassCastException. The getters
		// return userId as an Integer, so their maps need it converted first.
		values.put("userId",Integer.valueOf((String)academicInfo.get("userId")));
		values.put("degree", (String) academicInfo.get("degree"));
		values.put("college", (String) academicInfo.get("college"));
		values.put("percentage", (String) academicInfo.get("percentage"));
		values.put("pass_year", (String) academicInfo.get("pass_year"));
		
		// If userId names no profile, the foreign key rejects the row and insert returns -1.
		long result = database.insert("academic_info", null, values);

		Log.e("inserted COURSE", "id"+result);
		 DatabaseManager.getInstance().closeDatabase();
		
	}
	

	
	
	public static List getTechnicalList(String userId){
	    
		List technicalList=new ArrayList();
	    
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		
	    // Sorted by skill_name; each map keeps the id under academicId, the table's column name.
	    String selectQuery = "SELECT * FROM technical_info where userId = ? ORDER BY skill_name";
		Cursor c = database.rawQuery(selectQuery, new String[] { userId });	    
	
		if (c.moveToFirst()) {
			do {
				HashMap hashMap= new HashMap();	
				hashMap.put("academicId",Integer.valueOf(c.getInt(0)));
				hashMap.put("userId",Integer.valueOf(c.getInt(1)));
				hashMap.put("skill_name", c.getString(2));
				hashMap.put("skill_sets", c.getString(3));

				technicalList.add(hashMap);
			} while (c.moveToNext());
		}
	
		 c.close();		
	     DatabaseManager.getInstance().closeDatabase();
		
		Log.e("technicalList size", String.valueOf(technicalList.size()));
		return technicalList;
	    
	}
	
	
	public static void insertTechnical(HashMap technicalInfo) {
		// add a new record

		   Log.e("in person insert method", "yes");
		   
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		ContentValues values = new ContentValues();
		        		
		// Same userId rule as insertAcademic: a numeric String, parsed into the integer column
		// value.
		values.put("userId",Integer.valueOf((String)technicalInfo.get("userId")));
		values.put("skill_name", (String) technicalInfo.get("skill_name"));
		values.put("skill_sets", (String) technicalInfo.get("skill_sets"));


		long result = database.insert("technical_info", null, values);

		Log.e("inserted skill set", "id"+result);
		 DatabaseManager.getInstance().closeDatabase();
		
	}
	
	
	
	   public static List getExperienceList(String userId){
		    
			List experienceList=new ArrayList();
		    
			SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
			
		// No ORDER BY here, so SQL leaves the order of experience entries unspecified.
		String selectQuery = "SELECT * FROM experience_info where userId = ?";
			Cursor c = database.rawQuery(selectQuery, new String[] { userId });	    
		
			if (c.moveToFirst()) {
				do {
					HashMap hashMap= new HashMap();	
					// Indexes follow the experience_info column order: organization, designation,
					// role, then the from and to years.
					hashMap.put("experienceId",Integer.valueOf(c.getInt(0)));
					hashMap.put("userId",Integer.valueOf(c.getInt(1)));
					hashMap.put("organization", c.getString(2));
					hashMap.put("designation", c.getString(3));
					hashMap.put("role", c.getString(4));
					hashMap.put("from_year", c.getString(5));
					hashMap.put("to_year", c.getString(6));

					experienceList.add(hashMap);
				} while (c.moveToNext());
			}
		
			 c.close();		
		     DatabaseManager.getInstance().closeDatabase();
			
			Log.e("experienceList size", String.valueOf(experienceList.size()));
			return experienceList;
		    
		}
		
		
		public static void insertExperience(HashMap experienceInfo) {
			// add a new record

			   Log.e("in person insert method", "yes");
			   
			SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
			ContentValues values = new ContentValues();
			        		
			// ContentValues is keyed by column name, so the order of these puts differs from the
			// table's without effect.
			values.put("userId",Integer.valueOf((String)experienceInfo.get("userId")));
			values.put("organization", (String) experienceInfo.get("organization"));
			values.put("designation", (String) experienceInfo.get("designation"));
			values.put("from_year", (String) experienceInfo.get("from_year"));
			values.put("to_year", (String) experienceInfo.get("to_year"));
			values.put("role", (String) experienceInfo.get("role"));


			long result = database.insert("experience_info", null, values);

			Log.e("inserted experience", "id"+result);
			 DatabaseManager.getInstance().closeDatabase();
			
		}
	


					
	public static List getProjectList(String userId){
	   
		List projectList=new ArrayList();
	    
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		
	   // Also unordered, as in getExperienceList.
	   String selectQuery = "SELECT * FROM project_info where userId = ?";
		Cursor c = database.rawQuery(selectQuery, new String[] { userId });	    
	
		if (c.moveToFirst()) {
			do {
				HashMap hashMap= new HashMap();	
				// teamSize and duration are TEXT columns and come back as strings, not numbers.
				hashMap.put("projectId",Integer.valueOf(c.getInt(0)));
				hashMap.put("userId",Integer.valueOf(c.getInt(1)));
				hashMap.put("projectName", c.getString(2));
				hashMap.put("description", c.getString(3));
				hashMap.put("duration", c.getString(4));
				hashMap.put("role", c.getString(5));
				hashMap.put("teamSize", c.getString(6));

				projectList.add(hashMap);
			} while (c.moveToNext());
		}
	
		 c.close();		
	     DatabaseManager.getInstance().closeDatabase();
		
		Log.e("projectList size", String.valueOf(projectList.size()));
		return projectList;
	    
	}
	
	
	
	
	public static void insertProject(HashMap projectInfo) {
		// add a new record

		   Log.e("in person insert method", "yes");
		   
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		ContentValues values = new ContentValues();
		        		
		// userId must be a numeric String, parsed before storing; the other fields go in as given,
		// and missing ones become null.
		values.put("userId",Integer.valueOf((String)projectInfo.get("userId")));
		values.put("projectName", (String) projectInfo.get("projectName"));
		values.put("description", (String) projectInfo.get("description"));
		values.put("duration", (String) projectInfo.get("duration"));
		values.put("role", (String) projectInfo.get("role"));
		values.put("teamSize", (String) projectInfo.get("teamSize"));


		long result = database.insert("project_info", null, values);

		Log.e("inserted PROJECT", "id"+result);
		 DatabaseManager.getInstance().closeDatabase();
		
	}
	
	

	public static List getCertificationList(String userId){
		
		List certificationList=new ArrayList();
		
	     SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
				
		// ORDER BY certificate_name sorts entries by name, using SQLite's default binary text
		// comparison.
		String selectQuery = "SELECT * FROM certification_info where userId = ? ORDER BY certificate_name";
		
		Cursor c = database.rawQuery(selectQuery, new String[] { userId });	    
		
		if (c.moveToFirst()) {
			do {
				HashMap hashMap= new HashMap();	
				// Indexes follow certification_info's column order in onCreate.
				hashMap.put("certificateId",Integer.valueOf(c.getInt(0)));
				hashMap.put("userId",Integer.valueOf(c.getInt(1)));
				hashMap.put("certificate_name", c.getString(2));
				hashMap.put("institute", c.getString(3));
				hashMap.put("duration", c.getString(4));
				hashMap.put("remark", c.getString(5));

				certificationList.add(hashMap);
			} while (c.moveToNext());
		}
	
		 c.close();		
	     DatabaseManager.getInstance().closeDatabase();
		
		Log.e("certificationList size", String.valueOf(certificationList.size()));
		return certificationList;
	    
	}

	public static void insertCertification(HashMap certificationInfo) {
		// add a new record

		   Log.e("in person insert method", "yes");
		   
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		ContentValues values = new ContentValues();
		        		
		// Parses userId the same way as the other inserts; a failed foreign key check makes insert
		// return -1.
		values.put("userId",Integer.valueOf((String)certificationInfo.get("userId")));
		values.put("certificate_name", (String) certificationInfo.get("certificate_name"));
		values.put("institute", (String) certificationInfo.get("institute"));
		values.put("duration", (String) certificationInfo.get("duration"));
		values.put("remark", (String) certificationInfo.get("remark"));


		long result = database.insert("certification_info", null, values);

		Log.e("inserted certification", "id"+result);
		 DatabaseManager.getInstance().closeDatabase();
		
	}


	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		// Runs on every open, keeping foreign key checks on for devices where onConfigure is not
		// called.
		db.execSQL("PRAGMA foreign_keys=ON");
	}

	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {
		// Any version increase drops every table and all stored resumes. No rows are carried over.
		// The child tables go first, as foreign keys are on and user_info's rows are their parents.
		db.execSQL("DROP TABLE IF EXISTS "+ "academic_info");
		db.execSQL("DROP TABLE IF EXISTS "+ "technical_info");
		db.execSQL("DROP TABLE IF EXISTS "+ "experience_info");
		db.execSQL("DROP TABLE IF EXISTS "+ "certification_info");
		db.execSQL("DROP TABLE IF EXISTS "+ "project_info");
		db.execSQL("DROP TABLE IF EXISTS "+ "user_info");
		
		
		// Recreating the empty schema leaves the database at the new version with no data.
		onCreate(db);

	}
}
