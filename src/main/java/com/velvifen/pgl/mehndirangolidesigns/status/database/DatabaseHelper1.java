package com.velvifen.pgl.mehndirangolidesigns.status.database;

import android.content.Context;

/**
 * Opens the bundled "mix shayari" database (asset DB_NAME) the way DatabaseHelper7 opens its own.
 */
public class DatabaseHelper1 extends DatabaseHelper7 {

	/**
	 * Name of the asset file, also passed to DatabaseHelper7 as the database name.
	 */
	public static String DB_NAME = "mixshayari.sqlite";

	public DatabaseHelper1(Context context) {
		super(context, DB_NAME);
	}

}
