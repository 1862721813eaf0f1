/*
 * Manages a prebuilt SQLite database copied from a raw resource to a fixed path under the app data
 * folder, and stores favorite listings in its Favorites table. copyDatabaseFile must run before
 * the other methods, because the open calls pass no create flag and fail when the file is absent.
 * Each favorites method opens its own connection, does one query or change, and closes cursor and
 * connection in finally. Errors are swallowed, so callers see false, null or nothing.
 */
package com.nortetec.android.miamicondo.db;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nortetec.android.miamicondo.activities.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBHelper{

	/**
	 * Holds the last connection opened by either getter; the favorites methods close their own
	 * local reference instead.
	 */
	private static SQLiteDatabase database;
	private static String DATABASE_FILE_PATH = "/data/data/com.nortetec.android.miamicondo.activities/MiamiCondo";

	private static String DATABASE_NAME = "miami_db.sqlite";

	/**
	 * The null check lets finally blocks call this even when opening threw before the variable was
	 * assigned.
	 */
	public static void safeCloseDataBase(SQLiteDatabase database) {
		if (database != null) {
			database.close();
		}
	}

	public static void safeCloseCursor(Cursor cursor) {
		if (cursor != null) {
			cursor.close();
		}
	}

	public SQLiteDatabase getReadableDatabase() {
		database = SQLiteDatabase.openDatabase(DATABASE_FILE_PATH
				+ File.separator + DATABASE_NAME, null, SQLiteDatabase.OPEN_READONLY);
				return database;

	}

	public SQLiteDatabase getWritableDatabase() {
		database = SQLiteDatabase.openDatabase(DATABASE_FILE_PATH
				+ File.separator + DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
				return database;

	}

	/**
	 * Copies the bundled raw database only when the file is missing, so favorites already saved
	 * survive later calls. Any failure is caught here and the partial copy removed, so the next
	 * call copies it again.
	 */
	public void  copyDatabaseFile(Activity activity)
	{

		File db_folder_check = new File(DATABASE_FILE_PATH);

		File db_check = new File(DATABASE_FILE_PATH + File.separator + DATABASE_NAME);

		try {
			// mkdir creates only the last folder level and its result is ignored; if it fails,
			// createNewFile below throws and the outer catch handles it.
			if(!db_folder_check.exists()){
				try {
					db_folder_check.mkdir();
				} catch (Exception e) {
				}
			}

			if(!db_check.exists()){
				db_check.createNewFile();
				try (InputStream source=activity.getResources().openRawResource(R.raw.miami_db);
						OutputStream destination= new FileOutputStream(db_check)) {
					// Copies one byte per read; read returns -1 at end of stream, which ends the
					// loop.
					byte[] buffer = new byte[1];
					while (source.read(buffer) > 0) {
						destination.write(buffer);
					}
					destination.flush();
				}
			}


		} catch (Exception e) {
			db_check.delete();
		}

	}



	/**
	 * Returns false when the MLS number is already saved, when insert reports -1, or on any
	 * exception, and true only after a new row is inserted. Example: two calls with the same
	 * number give true, then false.
	 */
	public Boolean addtoFavorites(String mlsnumber,String photo,String address,String price,String othr)
	{
		SQLiteDatabase database = null;
		Boolean val=true;
		Cursor c = null;
		try {

			database = getWritableDatabase();

			ContentValues initialValues = new ContentValues();
			initialValues.put("mlsnumber",mlsnumber);
			initialValues.put("photo", photo);
			initialValues.put("address", address);
			initialValues.put("price", price);
			initialValues.put("othr", othr);

			// The lookup runs before the insert, so a duplicate MLS number is refused here
			// whatever constraints the table has.
			String selectQuery = "select mlsnumber from Favorites where mlsnumber=?";

			c = database.rawQuery(selectQuery, new String[] { String.valueOf(mlsnumber) });

			// Returning inside try still runs finally, so the cursor and connection get closed.
			if (c.moveToFirst()) {
				return false;
			}
			val=true;
			if (database.insert("Favorites", null, initialValues) == -1) {
				val=false;
			}

		}
		catch(Exception e) {
			val=false;
		} finally {
			safeCloseCursor(c);
			safeCloseDataBase(database);
		}
		return val;
	}



	/**
	 * Removes every Favorites row with the given MLS number; failures are ignored and no count is
	 * returned.
	 */
	public void deleteFavorites(String mlsnumber)
	{
		SQLiteDatabase database = null;
		try {

			database = getWritableDatabase();

			database.delete("Favorites","mlsnumber=?", new String[] { String.valueOf(mlsnumber) });

		}
		catch(Exception e) {
		} finally {
			safeCloseDataBase(database);
		}

	}


	/**
	 * Returns column-wise lists: index 0 holds MLS numbers, 1 photos, 2 addresses, 3 prices, 4 the
	 * othr values, and entry i of each comes from the same row. Returns null, not empty lists,
	 * when the table is empty or an error occurs; two favorites give two entries per list.
	 */
	public ArrayList<ArrayList<String>> getFavorites()
	{
		SQLiteDatabase database = null;
		ArrayList<ArrayList<String>> resArrayList = null;
		Cursor c = null;
		try {

			database = getWritableDatabase();

			String selectQuery = "select mlsnumber,photo,address,price,othr from Favorites";


			c = database.rawQuery(selectQuery, null);

			if (c.moveToFirst()) {

				resArrayList = new ArrayList<ArrayList<String>>();
				for (int i = 0; i < 6; i++) {
					resArrayList.add(new ArrayList<String>());
				}


				// getCount fixes the number of steps, and moveToNext after each read keeps every
				// column list aligned row by row.
				for (int i = 0; i < c.getCount(); i++) {
					resArrayList.get(0).add(c.getString(0));
					resArrayList.get(1).add(c.getString(1));
					resArrayList.get(2).add(c.getString(2));
					resArrayList.get(3).add(c.getString(3));
					resArrayList.get(4).add(c.getString(4));
					c.moveToNext();
				}

			}
		}
		catch(Exception e) {
		} finally {
			safeCloseCursor(c);
			safeCloseDataBase(database);
		}
		return resArrayList;
	}


	/**
	 * Like getFavorites but only MLS numbers; the result is null when the table is empty or on
	 * error, so callers must check for null.
	 */
	public ArrayList<String> getFavoritesMLS()
	{
		SQLiteDatabase database = null;
		ArrayList<String> resArrayList = null;
		Cursor c = null;
		try {

			database = getWritableDatabase();

			String selectQuery = "select mlsnumber from Favorites";


			c = database.rawQuery(selectQuery, null);

			if (c.moveToFirst()) {

				resArrayList = new ArrayList<String>();
				for (int i = 0; i < c.getCount(); i++) {
					resArrayList.add(c.getString(0));
					c.moveToNext();
				}
			}
		}
		catch(Exception e) {
		} finally {
			safeCloseCursor(c);
			safeCloseDataBase(database);
		}
		return resArrayList;
	}

}
