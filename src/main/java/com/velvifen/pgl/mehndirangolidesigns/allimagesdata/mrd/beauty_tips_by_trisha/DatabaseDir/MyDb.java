/*
 * Stores beauty-tip rows in a single SQLite table with four required text columns: heading,
 * description, front image URL and one further URL. A caller constructs MyDb with a Context and
 * calls open(), which creates the helper and the writable database. After that, addDataInDb
 * inserts rows and the four getters read the whole table. Each getter returns one ListItem per
 * row, with only its own column filled in. Every method except the constructor and open() depends
 * on fields that open() sets.
 */
package com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.beauty_tips_by_trisha.DatabaseDir;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velvifen.pgl.mehndirangolidesigns.allimagesdata.mrd.FirstPage.ListItem;

import java.util.ArrayList;
import java.util.List;

public class MyDb {

    // a Table Name

    public static final String DATABASE_TABLE = "BeautyTipsTable";

    // column name and column field

    public static final String  KEY_HEADING = "heading";
    public static final String  KEY_DESC = "desc";
    public static final String  KEY_FRONT_IMG_URL = "front_img_url";
    public static final String  URL_ONE = "url_one";

    /**
     * Raising this number makes onUpgrade run, which drops the table and discards all stored rows.
     */
    private static final int DATABASE_VERSION = 1;

    private SQLiteDatabase ourDatabase;

    private final Context ourContext;

    public DbHelper ourHelper;
    public static final String DATABASE_NAME = "BeautyTipsDB";

    public MyDb(Context c) {

        ourContext = c;

    }

    /**
     * Each call creates a new helper. On first use, getWritableDatabase creates the database file
     * and runs onCreate.
     */
    public MyDb open() throws SQLException {

        ourHelper = new DbHelper(ourContext);

        ourDatabase = ourHelper.getWritableDatabase();
        return this;
    }

    /**
     * Calling this before open() throws NullPointerException, because ourHelper is still null.
     */
    public void close() {

        ourHelper.close();

    }

    public static class DbHelper extends SQLiteOpenHelper {

        public DbHelper(Context context)

        {

            super(context, DATABASE_NAME, null, DATABASE_VERSION);

        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            // Every column is NOT NULL, so a row with any null value is rejected. No key is
            // declared, so duplicate rows are allowed.
            db.execSQL("CREATE TABLE "+ DATABASE_TABLE + " (" + KEY_HEADING
                    + " VARCHAR NOT NULL, "

                    + KEY_DESC
                    + " VARCHAR NOT NULL, "

                    + KEY_FRONT_IMG_URL
                    + " VARCHAR NOT NULL, "

                    + URL_ONE
                    + " VARCHAR NOT NULL);");

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            // Drops and recreates the table, so an upgrade discards all existing data.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);

            onCreate(db);

        }

    }

    public long addDataInDb(String heading, String desc, String frontImgUrl, String urlOne) {

        ContentValues cv = new ContentValues();

        cv.put(KEY_HEADING, heading);

        cv.put(KEY_DESC, desc);

        cv.put(KEY_FRONT_IMG_URL,frontImgUrl);

        cv.put(URL_ONE, urlOne);

        // SQLiteDatabase.insert returns the new row ID, or -1 if the insert fails, for example
        // when a null value violates NOT NULL.
        return ourDatabase.insert(DATABASE_TABLE, null, cv);

    }


    public List<ListItem> getHeading() {

        // All four columns are queried, but only the heading is read.
        String[] columns = new String[] { KEY_HEADING, KEY_DESC, KEY_FRONT_IMG_URL, URL_ONE};

        Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);


        List<ListItem> itemList = new ArrayList<>();


        String result = "";





        // The column index is looked up once, before iterating.
        int iHeading = c.getColumnIndex(KEY_HEADING);

        // On an empty table, moveToFirst fails and isAfterLast is true, so the loop never runs and
        // an empty list is returned.
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {

            result = c.getString(iHeading);



            ListItem listItem=new ListItem();

            listItem.setHead(result);

            itemList.add(listItem);


        }

        // The cursor is closed before returning, and the ListItems keep the strings they were
        // given.
        c.close();
        return itemList;

    }

    /**
     * Same pattern as getHeading, but fills only the description of each ListItem.
     */
    public List<ListItem> getDesc() {

        String[] columns = new String[] { KEY_HEADING, KEY_DESC, KEY_FRONT_IMG_URL, URL_ONE};

        Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);

        List<ListItem> itemList = new ArrayList<>();

        String result = "";


        int iDesc = c.getColumnIndex(KEY_DESC);

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {

            result = c.getString(iDesc);

            ListItem listItem=new ListItem();

            listItem.setDesc(result);

            itemList.add(listItem);



        }

        c.close();
        return itemList;

    }

    /**
     * Same pattern again, filling only the front image URL of each ListItem.
     */
    public List<ListItem> getFrontImageUrl() {

        String[] columns = new String[] { KEY_HEADING, KEY_DESC, KEY_FRONT_IMG_URL, URL_ONE};

        Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);

        List<ListItem> itemList = new ArrayList<>();

        String result = "";



        int iFrontImageUrl = c.getColumnIndex(KEY_FRONT_IMG_URL);

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {

            result = c.getString(iFrontImageUrl);

            ListItem listItem=new ListItem();

            listItem.setImageUrl(result);

            itemList.add(listItem);



        }

        c.close();
        return itemList;

    }


    /**
     * Same pattern again, filling only url_one of each ListItem.
     */
    public List<ListItem> getUrlOne() {

        String[] columns = new String[] { KEY_HEADING, KEY_DESC, KEY_FRONT_IMG_URL, URL_ONE};

        Cursor c = ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);

        List<ListItem> itemList = new ArrayList<>();


        String result = "";


        int iUrlOne = c.getColumnIndex(URL_ONE);

        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {

            result = c.getString(iUrlOne);

            ListItem listItem=new ListItem();


            listItem.setUrl_one(result);

            itemList.add(listItem);


        }

        c.close();
        return itemList;

    }




    /**
     * Uses ourHelper, so open() must have been called first. queryNumEntries counts every row in
     * the table.
     */
    public long getTableRowCount(){

        SQLiteDatabase mDb = ourHelper.getReadableDatabase();

        return DatabaseUtils.queryNumEntries(mDb,DATABASE_TABLE);

    }




}
