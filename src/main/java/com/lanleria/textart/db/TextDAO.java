/*
 * Reads and writes rows of the texts table through a TextArtDatabaseHelper, mapping each row to a
 * Text with one shared column list. Only saveText accepts an open database and a closeDB flag;
 * every load, delete and version query opens its own database and closes it before returning.
 * Empty results differ: loadTexts returns null, while loadFavouriteTexts and loadNewestTexts
 * return an empty list. loadNewestTexts chains getMaxTextVersionFromDB and a second query, each on
 * its own connection.
 */
package com.lanleria.textart.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lanleria.textart.text.Text;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TextDAO {

	private static String TAG = TextDAO.class.getName();

	private final TextArtDatabaseHelper mOpenHelper;

	public TextDAO(Context context) {
		mOpenHelper = new TextArtDatabaseHelper(context);
	}

	/**
	 * Lets the helper hand in itself during onCreate; the context argument is not used.
	 */
	public TextDAO(Context context, TextArtDatabaseHelper openHelper) {
		mOpenHelper = openHelper;
	}

	public void saveText(Text text) {
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		saveText(db, true, text);
	}

	/**
	 * The text needs a category id, because that column is not null, and a created date, whose
	 * milliseconds are stored unconditionally. Booleans are stored as 1 or 0.
	 */
	public void saveText(SQLiteDatabase db, boolean closeDB, Text text) {

		ContentValues initialValues = new ContentValues();
		initialValues.put("category_id", text.getCategoryId());
		initialValues.put("name", text.getName());
		initialValues.put("alias", text.getAlias());
		initialValues.put("description", text.getDescription());
		initialValues.put("text_pic", text.getText());
		initialValues.put("favorite", (text.isFavorite()?1:0));
		initialValues.put("monofont", (text.isMonofont()?1:0));
		initialValues.put("created_date", text.getCreatedDate()
				.getTime());
                initialValues.put("version",
				text.getVersion());

		// Update an existing text or insert a new one.
		if (text.getId() != null) {
			db.update(TextArtDatabaseHelper.TEXTS_TABLE_NAME, initialValues,
					"_id=" + text.getId(), null);
		} else {
			// insert returns the new row id, or -1 if the insert failed, and the text takes that
			// value as its id.
			long insert = db.insert(TextArtDatabaseHelper.TEXTS_TABLE_NAME,
					null, initialValues);
			text.setId(insert);
		}

		if (closeDB) {
			db.close();
		}
	}

	public List<Text> loadTexts(Long categoryId) {

		SQLiteDatabase db = mOpenHelper.getReadableDatabase();
		return loadTexts(categoryId, db);
	}

	/**
	 * Results are sorted by upper(name), so letter case does not affect order, unlike the
	 * favourite and newest lists, which sort by name as stored.
	 */
	private List<Text> loadTexts(Long categoryId, SQLiteDatabase db) {

		List<Text> texts = null;

		// create a Cursor containing the texts list
		Cursor c = db.rawQuery(
				"select " + getFieldsName() + " from "
						+ TextArtDatabaseHelper.TEXTS_TABLE_NAME
						+ " where category_id=" + categoryId
						+ " order by upper(name)", null);
		if (c.getCount() == 0) {
			Log.e(TAG, "Cant load categories");

			c.close();
			db.close();
			return texts;
		}
		texts = new ArrayList<Text>();

		// This point to first element.
		c.moveToFirst();
		while (!c.isAfterLast()) {

			Text text = creatNewText(c);

			texts.add(text);
			c.moveToNext();
		}

		// close the Cursor and the DB
		c.close();
		db.close();

		return texts;
	}

	/**
	 * Indexes must follow getFieldsName: 5 is favorite, read as true for any nonzero value, 6 is
	 * created_date in milliseconds, 7 category_id and 8 monofont. Version is not loaded.
	 */
	private Text creatNewText(Cursor c) {

		Text text = new Text();

		text.setId(c.getLong(0));
		text.setName(c.getString(1));
		text.setDescription(c.getString(2));
		text.setText(c.getString(3));
		text.setAlias(c.getString(4));
		text.setFavorite(c.getInt(5)!=0);
		text.setCreatedDate(new Date(c.getLong(6)));
		text.setCategoryId(c.getLong(7));
		text.setMonofont((c.getInt(8)!=0));

		return text;
	}

	private String getFieldsName() {
		return "_id, name, description, text_pic, alias,favorite, created_date, category_id, monofont ";
	}



	public List<Text> loadFavouriteTexts() {

		SQLiteDatabase db = mOpenHelper.getReadableDatabase();
		return loadFavouriteTexts(db);
	}

	/**
	 * Matches only rows stored with favorite exactly 1, which is what saveText writes for true.
	 */
	private List<Text> loadFavouriteTexts(SQLiteDatabase db) {

		List<Text> texts = null;

		// create a Cursor containing the favourite texts list
		Cursor c = db.rawQuery("select " + getFieldsName() + " "
				+ " from " + TextArtDatabaseHelper.TEXTS_TABLE_NAME
				+ " where favorite=1"
				+ " order by name", null);
		if (c.getCount() == 0) {
			
			c.close();
			db.close();
			
			texts = new ArrayList<Text>();
			return texts;
		}
		texts = new ArrayList<Text>();

		// This point to first element.
		c.moveToFirst();
		while (!c.isAfterLast()) {

			Text text = creatNewText(c);

			texts.add(text);
			c.moveToNext();
		}

		// close the Cursor and the DB
		c.close();
		db.close();

		return texts;
	}

	public Text loadText(Long id) {
		SQLiteDatabase db = mOpenHelper.getReadableDatabase();
		return loadText(id, db);
	}

	/**
	 * Returns null when no row has this _id.
	 */
	private Text loadText(Long id, SQLiteDatabase db) {

		// create a Cursor containing the text
		Cursor c = db.rawQuery("select " + getFieldsName() + " from "
				+ TextArtDatabaseHelper.TEXTS_TABLE_NAME + " where "
				+ "_id=" + id, null);
		if (c.getCount() == 0) {

			c.close();
			db.close();
			return null;
		}
		Text text = null;

		// This point to first element.
		c.moveToFirst();
		text = creatNewText(c);

		// close the Cursor and the DB
		c.close();
		db.close();
		return text;
	}

	/**
	 * Deletes by a bound _id parameter; the database is closed even if delete throws.
	 */
	public void delete(Text text) {
		SQLiteDatabase db = null;
		try {
			db = mOpenHelper.getReadableDatabase();
			db.delete(TextArtDatabaseHelper.TEXTS_TABLE_NAME,
					"_id=?",
					new String[] { text.getId() + "" });
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * The aggregate always yields one row, whose value is NULL when the table is empty or no row
	 * has a version.
	 */
	public int getMaxTextVersionFromDB() {

		SQLiteDatabase db = null;
		Cursor c = null;
		try {
			db = mOpenHelper.getReadableDatabase();

			// create a Cursor containing the highest text version
			c = db.rawQuery("select max(version)"
					+ " from " + TextArtDatabaseHelper.TEXTS_TABLE_NAME,
					null);
			if (c.getCount() == 0) {

				return 0;
			}

			// This point to first element.
			c.moveToFirst();

			return c.getInt(0);

		} finally {
			if (c != null) {
				c.close();
			}
			if (db != null) {
				db.close();
			}
		}

	}
	
	
	public List<Text> loadNewestTexts() {

		// Runs first and closes its own connection before this method opens another. Example: with
		// stored versions 1, 2 and 2 it returns 2, and the query below selects both version-2
		// rows.
		int maxVersion = getMaxTextVersionFromDB();
		
		SQLiteDatabase db = mOpenHelper.getReadableDatabase();
	
		List<Text> texts = null;

		// create a Cursor containing the texts of the newest version
		Cursor c = db.rawQuery("select " + getFieldsName() + " "
				+ " from " + TextArtDatabaseHelper.TEXTS_TABLE_NAME
				+ " where version=" + maxVersion 
				+ " order by name", null);
		if (c.getCount() == 0) {
			
			c.close();
			db.close();
			
			texts = new ArrayList<Text>();
			return texts;
		}
		texts = new ArrayList<Text>();

		// This point to first element.
		c.moveToFirst();
		while (!c.isAfterLast()) {

			Text text = creatNewText(c);

			texts.add(text);
			c.moveToNext();
		}

		// close the Cursor and the DB
		c.close();
		db.close();

		return texts;
	}
}
