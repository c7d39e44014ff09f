package com.velvifen.pgl.mehndirangolidesigns.status.database;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database bundled as an asset named DB_NAME (or the name a subclass gives), copied into
 * the app's databases folder before use. onCreate and onUpgrade do nothing, so the schema comes only from that asset.
 */
public class DatabaseHelper7 extends SQLiteOpenHelper {

	/**
	 * Static and reassigned by every constructor call, so the last Context built decides the path
	 * for all instances.
	 */
	public static String DB_PATH = "";
	public static final String FAV = "favourite";
	public static String DB_NAME = "marathistatus.sqlite";
	public SQLiteDatabase myDatabase;
	public Context myContext;

	public DatabaseHelper7(Context context) {
		this(context, DB_NAME);
	}

	@SuppressLint("NewApi")
	protected DatabaseHelper7(Context context, String name) {
		super(context, name, null, 1);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			DB_PATH = context.getApplicationInfo().dataDir + "/databases/";

		} else {
			// path to your application's databases folder
			DB_PATH = Environment.getDataDirectory() + "/data/"
					+ context.getPackageName() + "/databases/";
		}
		this.myContext = context;
	}

	/**
	 * The asset is copied only when the database does not exist yet, so rows written on the device
	 * are kept.
	 */
	public void checkAndCopyDatabase() {
		boolean checkDb = checkDatabase();

		if (checkDb) {
			Log.d("TAG", "database already exist");
		} else {
			// When no file exists yet, this creates the databases folder and an empty file, so the
			// FileOutputStream in copyDatabase has a directory to write into.
			this.getReadableDatabase();
			try {
				copyDatabase();
			} catch (IOException e) {
				e.printStackTrace();
				Log.d("TAG", "Error copy database");
			}
		}
	}

	/**
	 * Overwrites the target file byte for byte. If read or write throws, neither stream is closed.
	 */
	public void copyDatabase() throws IOException {
		InputStream myInput = myContext.getAssets().open(getDatabaseName());

		String outFileName = DB_PATH + getDatabaseName();

		OutputStream myOutput = new FileOutputStream(outFileName);

		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream; stopping on values up to 0 also ends the loop on a
		// zero-length read.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/**
	 * Any SQLiteException, such as a missing or unreadable file, counts as "not present" and gives
	 * false.
	 */
	public boolean checkDatabase() {

		SQLiteDatabase checkDb = null;

		try {
			String myPath = DB_PATH + getDatabaseName();
			checkDb = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);

		} catch (SQLiteException e) {
			e.printStackTrace();
			// database dosent exist yet
		}
		if (checkDb != null) {
			checkDb.close();
		}
		return checkDb != null;
	}

	@Override
	public synchronized void close() {
		if (myDatabase != null) {
			myDatabase.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {

	}

	/**
	 * Needs openDatabase to have been called first, or myDatabase is null. The caller owns the
	 * returned Cursor and must close it.
	 */
	public Cursor QueryData(String query) {
		return myDatabase.rawQuery(query, null);
	}

	public void updateEntry(String tablename, int _rowId) throws SQLException {

		ContentValues updateValues = new ContentValues();
		updateValues.put(FAV, "Y");
		// The id is joined into the WHERE text, so for example 5 gives "smsId = 5". The column and
		// the value "Y" are fixed; only the table name varies.
		myDatabase.update(tablename, updateValues, "smsId" + " = " + _rowId,
				null);
	}

	public void openDatabase() {
		myDatabase = SQLiteDatabase.openDatabase(DB_PATH + getDatabaseName(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

}
