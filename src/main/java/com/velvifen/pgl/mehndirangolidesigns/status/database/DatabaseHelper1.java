package com.velvifen.pgl.mehndirangolidesigns.status.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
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
 * Opens the bundled "mix shayari" database (asset DB_NAME), copied into the app's databases folder
 * before use, the same way DatabaseHelper7 opens its own.
 */
public class DatabaseHelper1 extends SQLiteOpenHelper {

	public static String DB_PATH = "";
	public static String DB_NAME = "mixshayari.sqlite";
	public SQLiteDatabase myDatabase;
	public Context myContext;

	@SuppressLint("NewApi")
	public DatabaseHelper1(Context context) {
		super(context, DB_NAME, null, 1);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			DB_PATH = context.getApplicationInfo().dataDir + "/databases/";

		} else {
			// path to your application's databases folder
			DB_PATH = Environment.getDataDirectory() + "/data/"
					+ context.getPackageName() + "/databases/";
		}
		this.myContext = context;
	}

	public void checkAndCopyDatabase() {
		boolean checkDb = checkDatabase();

		if (checkDb) {
			Log.d("TAG", "database already exist");
		} else {
			this.getReadableDatabase();
		}
		try {
			copyDatabase();
		} catch (IOException e) {
			e.printStackTrace();
			Log.d("TAG", "Error copy database");
		}
	}

	public void copyDatabase() throws IOException {
		InputStream myInput = myContext.getAssets().open(DB_NAME);

		String outFileName = DB_PATH + DB_NAME;

		OutputStream myOutput = new FileOutputStream(outFileName);

		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	public boolean checkDatabase() {

		SQLiteDatabase checkDb = null;

		try {
			String myPath = DB_PATH + DB_NAME;
			checkDb = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);

		} catch (SQLiteException e) {
			e.printStackTrace();
			// database dosent exist yet
		}
		if (checkDb != null) {
			checkDb.close();
		}
		return checkDb != null ? true : false;
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {

	}

	public Cursor QueryData(String query) {
		Cursor mCursor = myDatabase.rawQuery(query, null);
		return mCursor;
	}

	public void openDatabase() {
		myDatabase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

}
