/*
 * Wraps a single SQLite table, vern, in database kalery, with text columns title, af1, vname and
 * descri and an autoincrement _id. The constructor only builds the open helper; open() must be
 * called first to store the database handle that every insert, query, update and delete uses, and
 * close() releases it. Lookups match exact values with ? arguments or substrings with LIKE, ask
 * for distinct rows, and move the cursor to its first row before returning it.
 */
package com.lannovan.badanfitv2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Reads and writes the table vern in database kalery; the helper creates the table in a fresh
 * database.
 */
public class  DBAdaptergetversion {
	
	/**
	 * These column names feed both the CREATE TABLE in the helper and every query; since the table
	 * is created only if absent, renaming one affects the schema of new databases only.
	 */
	public static final String KEY_ROWID = "_id";
	public static final String KEY_karbord = "title";
	public static final String KEY_tadakhol = "af1";
	public static final String KEY_NAME = "vname";
	public static final String KEY_motaradef = "descri";
	
	private static final String TAG = "DBAdapter";
    
	private static final String DATABASE_NAME = "kalery";
	private static final String DATABASE_TABLE = "vern";
	/**
	 * The helper compares this with the stored version; raising it runs onUpgrade on existing
	 * databases.
	 */
	private static final int DATABASE_VERSION = 1;

	private final Context context;

	/**
	 * Owned by this adapter; close() closes the database it opened.
	 */
	private DatabaseHelper DBHelper;
	/**
	 * Null until open() runs; every data method dereferences it.
	 */
	private SQLiteDatabase db;

	public DBAdaptergetversion(Context ctx) 
	{
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}
		
	private static class DatabaseHelper extends SQLiteOpenHelper 
	{
		DatabaseHelper(Context context) 
		{
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * Creates the vern table; an existing one is kept, so an upgrade leaves it unchanged.
		 */
		@Override
		public void onCreate(SQLiteDatabase db)
		{
			db.execSQL("CREATE TABLE IF NOT EXISTS " + DATABASE_TABLE + " (" + KEY_ROWID
					+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_karbord + " TEXT, "
					+ KEY_tadakhol + " TEXT, " + KEY_NAME + " TEXT, " + KEY_motaradef + " TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
		{
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
			db.execSQL("DROP TABLE IF EXISTS contacts");
			onCreate(db);
		}
	}    
    //---opens the database---
    public DBAdaptergetversion open() throws SQLException 
    {
        // The same handle serves the writes below, so they rely on this returning a writable
        // database.
        db = DBHelper.getReadableDatabase();
        return this;
    }

    //---closes the database---    
    public void close() 
    {
        // Closes the database the helper opened; db keeps the stale reference, so open() must run
        // again before further use.
        DBHelper.close();
    }
    
    //---insert a contact into the database---
    public long insertContact(String title, String af1, String name, String motaradef) 
    {
        // Every field is stored as TEXT; a null argument is stored as SQL NULL.
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_karbord, title);
        initialValues.put(KEY_tadakhol, af1);
        initialValues.put(KEY_NAME, name);
        
        initialValues.put(KEY_motaradef, motaradef);
        
        // Returns the new _id, or -1 if the insert fails.
        return db.insert(DATABASE_TABLE, null, initialValues);
    }

    ///---deletes a particular contact---
    public boolean deleteContact(long rowId) 
    {
        // rowId is a long, so concatenating it yields only digits; returns true when at least one
        // row was removed.
        return db.delete(DATABASE_TABLE, KEY_ROWID + 
                        		"=" + rowId, null) > 0;
    }

    //---retrieves all the contacts---
    public Cursor getAllContacts() 
    {
        // Returns only the _id of every row, in no set order.
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID
        		}, 
                null, 
                null, 
                null, 
                null, 
                null);
    }
    
    //---retrieves all the contacts---
    public Cursor getAllContactsgroup() 
    {
        // Same projection and clauses as getAllContacts: every row's _id, unordered.
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID
        		}, 
                null, 
                null, 
                null, 
                null, 
                null);
    }

    //---retrieves the contacts grouped and ordered by name---
    public Cursor getAllContacts2() 
    {
        // Groups by vname and orders by it, so each distinct name appears once, e.g. three rows
        // named A collapse into one whose _id is one of them.
        return db.query(DATABASE_TABLE, new String[] {
        		KEY_ROWID, KEY_NAME
        		},
        		 
                null, 
                null, 
                KEY_NAME, 
                null, 
                KEY_NAME);
    }
    
    public Cursor getContact(String namehed) throws SQLException 
    {
        // String.valueOf turns a null name into the text "null", which then matches only rows
        // holding that literal.
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {
                		KEY_ROWID, KEY_NAME
                		}, 
                		KEY_NAME + "=?", 
                		new String[] { String.valueOf(namehed) },
                		null, 
                		null, 
                		null, 
                		null);
        if (mCursor != null) {
            // moveToFirst returns false on an empty result, leaving a cursor with getCount 0;
            // callers must check before reading columns.
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public Cursor getContactdet(String namehed) throws SQLException 
    {
        // Matches on title, not vname, and returns _id, vname, title and descri.
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {
                		KEY_ROWID, KEY_NAME,  KEY_karbord,
                		KEY_motaradef
                		},
                		KEY_karbord + "=?", 
                		new String[] { String.valueOf(namehed) },
                		null, 
                		null, 
                		null, 
                		null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    public Cursor getContactmavad(String namehed, String yek) throws SQLException
    {
        // Both conditions must hold: vname equals namehed and descri equals yek; arguments bind in
        // that order.
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {
                		KEY_ROWID, KEY_karbord, 
                		KEY_tadakhol, KEY_motaradef
                		},
                		KEY_NAME + "=?" 
                		+ " and " + KEY_motaradef + "=?",
                		new String[] { String.valueOf(namehed), String.valueOf(yek) },
                		null,
                		null,
                		null, 
                		null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public Cursor gettanaghol(String namehed) throws SQLException 
    {
        // Same filter as getContact but also returns title and descri.
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {
                		KEY_ROWID, KEY_NAME, KEY_karbord, KEY_motaradef
                		}, 
                		KEY_NAME + "=?", 
                		new String[] { String.valueOf(namehed) },
                		null, 
                		null, 
                		null, 
                		null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    public Cursor getContact2(String namehed) throws SQLException 
    {
        // Same columns as gettanaghol, filtered on title instead of vname.
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {
                		KEY_ROWID, KEY_NAME, KEY_karbord, KEY_motaradef
                		}, 
                		KEY_karbord + "=?", 
                		new String[] { String.valueOf(namehed) },
                		null, 
                		null, 
                		null, 
                		null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public Cursor getContact4(String namehed) throws SQLException 
    {
        // Filters on vname like getContact and returns af1 in place of descri.
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {
                		KEY_ROWID, KEY_NAME, KEY_karbord, KEY_tadakhol
                		}, 
                		KEY_NAME + "=?", 
                		new String[] { String.valueOf(namehed) },
                		null, 
                		null, 
                		null, 
                		null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    
    public Cursor getContact3(String motar, String karbord) throws SQLException 
    {
        // Both patterns are wrapped in %, so each matches anywhere in its column, e.g. motar "ab"
        // matches descri "xaby"; % or _ inside the inputs act as wildcards, and SQLite LIKE
        // ignores ASCII case.
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {
                		KEY_ROWID, KEY_NAME, KEY_karbord, KEY_motaradef, KEY_tadakhol
                		}, 
                		KEY_motaradef + " like ?" 
                		+ " and " + KEY_karbord + " like ?" , 
                		new String[] { "%" + motar + "%", "%" + karbord + "%" },
                		null, 
                		null, 
                		null, 
                		null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    public Cursor getlikeContact(String titlelike) throws SQLException 
    {
        // Substring match on title only; an empty titlelike becomes "%%" and matches every row
        // with a non-null title.
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {
                		KEY_ROWID, KEY_NAME, KEY_karbord, KEY_motaradef, KEY_tadakhol
                		}, 
                		
                		KEY_karbord + " like ?", 
                		new String[] { "%" + titlelike + "%" },
                		null, 
                		null, 
                		null, 
                		null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    public Cursor getlikeContactkarbord(String titlelike) throws SQLException 
    {
        // Grouping by title returns one row per distinct matching title, with the other columns
        // taken from one of its rows.
        Cursor mCursor =
                db.query(true, DATABASE_TABLE, new String[] {
                		KEY_ROWID, KEY_motaradef, KEY_NAME, KEY_tadakhol, KEY_karbord
                		}, 
                		KEY_karbord + " like ?", 
                		new String[] { "%" + titlelike + "%" },
                		KEY_karbord, 
                		null, 
                		null, 
                		null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    //---updates a contact---
    public boolean updateContact(long rowId, String name, 
    		String afekt) 
    {
        ContentValues args = new ContentValues();
        args.put(KEY_NAME, name);
        
        // Only vname is changed; returns true when a row with that _id exists and was updated.
        return db.update(DATABASE_TABLE, args, 
                         KEY_ROWID + "=" + rowId, null) > 0;
    }
}
