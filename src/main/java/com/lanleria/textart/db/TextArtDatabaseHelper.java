/*
 * Owns the textArt.db SQLite file and its two tables, category and texts. SQLiteOpenHelper calls
 * onCreate on first open, which builds both tables and fills them with the parsed default data
 * through CategoryDAO and TextDAO on the same database, without closing it. Categories go in first
 * because the text list is built from the categories read back from the table. onUpgrade drops
 * both tables and reruns onCreate, so any version change discards everything stored, favourites
 * included.
 */
package com.lanleria.textart.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lanleria.textart.category.Category;
import com.lanleria.textart.category.CategoryParser;
import com.lanleria.textart.http.ExportException;
import com.lanleria.textart.http.HttpHelper;
import com.lanleria.textart.text.Text;
import com.lanleria.textart.text.TextParser;

import java.io.InputStream;
import java.util.List;

public class TextArtDatabaseHelper extends SQLiteOpenHelper {

	private final String TAG = TextArtDatabaseHelper.class.getName();
	/**
	 * Kept for the parsers and for the DAOs created during onCreate.
	 */
	Context context;
	public static final String CATEGORY_TABLE_NAME = "category";
	public static final String TEXTS_TABLE_NAME = "texts";
	private static final String DATABASE_NAME = "textArt.db";

	/**
	 * Database version. The version number must be incremented each time a
	 * change to DB structure occurs.
	 */
	private final static int DATABASE_VERSION = 76;
	private final String sql = "";

	public TextArtDatabaseHelper(Context context) {
		// calls the super constructor, requesting the default
		// cursor factory.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	/**
	 * Creates the category and texts tables and fills them with the default
	 * data.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d(TAG, "Trying to create database table if it isn't existed [ "
				+ sql + " ].");

		// A SQLException from table creation or the inserts is logged and swallowed, so onCreate
		// still returns normally.
		try {
			// texts.category_id holds a category _id, but no foreign key is declared between the
			// tables.
			db.execSQL("create table " + CATEGORY_TABLE_NAME + " ("
					+ "_id integer primary key autoincrement, "
					+ "name text not null, "
					+ "alias text not null, "
					+ "description text , "
					+ "text_pic text , "
					+ "version integer, "
					+ "created_date integer not null" + ")");
			
			db.execSQL("create table " + TEXTS_TABLE_NAME + " ("
					+ "_id integer primary key autoincrement, "
					+ "category_id integer not null, " 
					+ "name text not null, "
					+ "alias text, "
					+ "description text , "
					+ "text_pic text , "
					+ "favorite integer, "
					+ "monofont integer, "
					+ "version integer, "
					+ "created_date integer not null" + ")");

			// Order matters: texts are built against the categories read back from the table,
			// which exist only after this call.
			insertDefaultCategories(db);
			insertDefaultTexts(db);
		} catch (SQLException se) {
			Log.e(TAG, "Cound not create the database table according to the SQL statement [ "
					+ sql + " ].", se);
		}
	}

	private void insertDefaultCategories(SQLiteDatabase db) {
		// Passes itself as the helper, and saveCategory gets closeDB false, because the helper
		// still uses the database handed to onCreate after it returns.
		CategoryDAO catDao = new CategoryDAO(context, this);

		// The version argument is 0 here, while the update handlers pass one above the highest
		// stored version.
		List<Category> categories = CategoryParser.getList(context, 0);

		for (Category cat: categories) {			
			catDao.saveCategory(db, false, cat);
		}
		
	}

	private void insertDefaultTexts(SQLiteDatabase db) {
		TextDAO textDao = new TextDAO(context, this);
		CategoryDAO catDao = new CategoryDAO(context, this);
		
		// Categories are read back from db with closeDB false so they carry their new _id values;
		// loadAllCategories gives null if none were inserted.
		List<Text> texts = TextParser.getList(context, catDao.loadAllCategories(db, false),0);

		for (Text text: texts) {			
			textDao.saveText(db, false, text);
		}
		
	}

	private void insertDefaultCategory(SQLiteDatabase db, int resourceFileId) {
		final InputStream inputStream = context.getResources().openRawResource(
				resourceFileId);

		try {
			importProfileFromZip(context, HttpHelper
					.convertStreamToByteArray(inputStream), db);
		} catch (ExportException ee) {
			Log.e(TAG, "Cound not export profiles ", ee);
		}
	}

	public void importProfileFromZip(Context context, byte[] result,
			SQLiteDatabase db) throws ExportException {
	}

	private String convertToIntegerString(String s) {
		String result;

		if (s == null) {
			result = null;
		} else {
			if (s.startsWith("0x")) {
				result = "" + Integer.parseInt(s.substring(2), 16);
			} else {
				result = "" + Integer.parseInt(s);
			}
		}

		return result;
	}

	/**
	 * Upgrades the database by dropping the existing tables and data and
	 * creating them again.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Logs that the database is being upgraded
		Log.d(TAG, "Upgrading database from version " + oldVersion + " to "
				+ newVersion + ", which will destroy all old data");

		// Kills the table and existing data
		try {

			// IF EXISTS lets the drops run even when a table is missing; onCreate then runs
			// whether or not the drops succeeded.
			db.execSQL("DROP TABLE IF EXISTS " + CATEGORY_TABLE_NAME);
			db.execSQL("DROP TABLE IF EXISTS " + TEXTS_TABLE_NAME);

		} catch (SQLException se) {
			Log.e(TAG, "Cound not drop the database tables.", se);
		}

		// Recreates the database with a new version
		onCreate(db);
	}
}
