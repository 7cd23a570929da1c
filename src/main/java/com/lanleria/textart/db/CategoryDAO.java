/*
 * Reads and writes rows of the category table through a TextArtDatabaseHelper. Methods either open
 * a database from the helper and close it when done, or, for saveCategory and loadAllCategories,
 * take one that is already open with a closeDB flag, so a caller such as the helper's onCreate can
 * run several calls on one connection. Loaded categories carry only id, name, description, text
 * and alias; version and created date are written but not read back.
 */
package com.lanleria.textart.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lanleria.textart.category.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryDAO {

	private static String TAG = CategoryDAO.class.getName();

	private final TextArtDatabaseHelper mOpenHelper;

	public CategoryDAO(Context context) {
		mOpenHelper = new TextArtDatabaseHelper(context);
	}

	/**
	 * Shares the caller's helper, as the helper itself does while creating tables; the context
	 * argument is not used.
	 */
	public CategoryDAO(Context context, TextArtDatabaseHelper openHelper) {
		mOpenHelper = openHelper;
	}

	public void saveCategory(Category cat) {

		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		saveCategory(db, true, cat);
	}

	/**
	 * The category must have a created date, since its time in milliseconds is stored
	 * unconditionally. With closeDB false the database stays open for the caller.
	 */
	public void saveCategory(SQLiteDatabase db, boolean closeDB, Category cat) {

		ContentValues initialValues = new ContentValues();
		initialValues.put("name", cat.getName());
		initialValues.put("alias", cat.getAlias());
		initialValues.put("description",
				cat.getDescription());
		initialValues.put("text_pic", cat.getText());
		initialValues.put("created_date",
				cat.getCreatedDate().getTime());
		initialValues.put("version",
				cat.getVersion());

		// Update an existing category or insert a new one.
		if (cat.getId() != null) {
			db.update(TextArtDatabaseHelper.CATEGORY_TABLE_NAME, initialValues,
					"_id=" + cat.getId(), null);
		} else {
			// insert returns the new row id, or -1 if the insert failed, and that value is stored
			// on the category so a later save of the same object becomes an update.
			long insert = db.insert(TextArtDatabaseHelper.CATEGORY_TABLE_NAME,
					null, initialValues);
			cat.setId(insert);
		}

		if (closeDB) {
			db.close();
		}
	}

	public List<Category> loadAllCategories() {

		SQLiteDatabase db = mOpenHelper.getReadableDatabase();
		return loadAllCategories(db, true);
	}

	/**
	 * Returns null, not an empty list, when the table has no rows; otherwise the categories sorted
	 * by name.
	 */
	public List<Category> loadAllCategories(SQLiteDatabase db, boolean closeDB) {

		List<Category> categories = null;

		// create a Cursor containing the categories list
		Cursor c = db.rawQuery("select " + getFieldsName() + " from "
				+ TextArtDatabaseHelper.CATEGORY_TABLE_NAME
				+ " order by name", null);
		if (c.getCount() == 0) {
			Log.e(TAG, "Cant load categories");

			c.close();
			if (closeDB) {
				db.close();
			}
			return categories;
		}
		categories = new ArrayList<Category>();

		// This point to first element.
		c.moveToFirst();
		while (!c.isAfterLast()) {

			Category category = creatNewCategory(c);

			categories.add(category);
			c.moveToNext();
		}

		// close the Cursor and the DB
		c.close();

		if (closeDB) {
			db.close();
		}
		return categories;
	}

	public Category loadCategory(Long id) {
		SQLiteDatabase db = mOpenHelper.getReadableDatabase();
		return loadCategory(id, db);
	}

	/**
	 * Looks up one row by _id and returns null when none matches; the database is closed on both
	 * paths.
	 */
	private Category loadCategory(Long id, SQLiteDatabase db) {

		// create a Cursor containing the category
		Cursor c = db.rawQuery("select " + getFieldsName() + " from "
				+ TextArtDatabaseHelper.CATEGORY_TABLE_NAME + " where "
				+ "_id=" + id, null);
		if (c.getCount() == 0) {

			c.close();
			db.close();
			return null;
		}
		Category category = null;

		// This point to first element.
		c.moveToFirst();
		category = creatNewCategory(c);

		// close the Cursor and the DB
		c.close();
		db.close();
		return category;
	}

	/**
	 * Column indexes follow the order in getFieldsName, so the two must change together.
	 */
	private Category creatNewCategory(Cursor c) {

		// create a current category
		Category category = new Category();

		category.setId(c.getLong(0));
		category.setName(c.getString(1));
		category.setDescription(c.getString(2));
		category.setText(c.getString(3));
		category.setAlias(c.getString(4));

		return category;
	}

	private String getFieldsName() {
		return " _id, name, description, text_pic, alias ";
	}
	
	/**
	 * The aggregate always yields a single row, whose value is NULL when the table is empty or no
	 * row has a version; the finally block closes cursor and database on every return.
	 */
	public int getMaxCategoryVersionFromDB() {

		SQLiteDatabase db = null;
		Cursor c = null;
		try {
			db = mOpenHelper.getReadableDatabase();

			// create a Cursor containing the highest category version
			c = db.rawQuery("select max(version)"
					+ " from " + TextArtDatabaseHelper.CATEGORY_TABLE_NAME,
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
	
}
