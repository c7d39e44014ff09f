/*
 * Keeps favourite statuses in a separate local SQLite database, FavDB, whose one table has a
 * single non-null text column. A caller builds FavDatabase with a Context, calls open() before
 * addInFav, and calls close() afterwards. open stores the helper and the writable database in
 * static fields, so every instance uses whichever connection was opened last.
 */
package com.velvifen.pgl.mehndirangolidesigns.status.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavDatabase {
    // DbHelper inner class

    public static class DbHelper extends SQLiteOpenHelper {

        public DbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(STATUS_DATABASE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade drops the table with every saved favourite, then onCreate recreates it
            // empty.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
        }

    }

    // database and table names
    public static final String DATABASE_NAME = "FavDB";
    public static final String DATABASE_TABLE = "favTable";

    private static final int DATABASE_VERSION = 1;

    // column names
    public static final String KEY_STATUS = "status";

    // database creation query
    private static final String STATUS_DATABASE_CREATE
            = "CREATE TABLE " + DATABASE_TABLE + " "
            + "(" + KEY_STATUS + " VARCHAR"  //Name of column
            + " NOT NULL"
            + ");";


    private final Context ourContext;
    /**
     * Both fields are static, so a later open() on any instance replaces the helper and database
     * that all instances use.
     */
    public static DbHelper ourHelper;
    public static SQLiteDatabase ourDatabase;

    public FavDatabase(Context c) {
        ourContext = c;

    }


    public FavDatabase open() throws SQLException {
        ourHelper = new DbHelper(ourContext);
        ourDatabase = ourHelper.getWritableDatabase();
        return this;

    }

    public void close() {
        ourHelper.close();
    }

    /**
     * Returns the new row id, or -1 if the insert fails. A null status breaks the NOT NULL column,
     * so insert returns -1.
     */
    public long addInFav(String status) {
        ContentValues newTaskValue = new ContentValues();
        // Assign values for each column
        newTaskValue.put(KEY_STATUS, status);
        // Insert the row
        return ourDatabase.insert(DATABASE_TABLE, null, newTaskValue);

    }


}
