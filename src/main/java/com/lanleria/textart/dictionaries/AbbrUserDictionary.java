package com.lanleria.textart.dictionaries;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;

/**
 * The user's abbreviations: a shortcut and the text it stands for. They are read from SQLite on
 * each look-up, so every instance sees the changes of the others.
 */
public class AbbrUserDictionary {

	private final DictionaryDatabase database;

	AbbrUserDictionary(Context context) {
		database = new DictionaryDatabase(context);
	}

	/**
	 * Makes sure the store of the abbreviations exists.
	 */
	public void loadDictionary() {
		// Opening for writing creates the tables on first use; nothing is read.
		database.getWritableDatabase().close();
	}

	/**
	 * Every abbreviation, by shortcut.
	 */
	public LinkedHashMap<String, String> getAllAbbrWords() {
		LinkedHashMap<String, String> abbreviations = new LinkedHashMap<String, String>();
		SQLiteDatabase db = database.getReadableDatabase();
		Cursor c = db.query(DictionaryDatabase.ABBREVIATIONS_TABLE_NAME, new String[] { "shortcut", "words" },
				null, null, null, null, "shortcut");
		while (c.moveToNext()) {
			abbreviations.put(c.getString(0), c.getString(1));
		}
		c.close();
		db.close();
		return abbreviations;
	}

	public void addWord(String shortcut, String text) {
		ContentValues values = new ContentValues();
		values.put("shortcut", shortcut);
		values.put("words", text);
		SQLiteDatabase db = database.getWritableDatabase();
		// A shortcut that is already stored has its text replaced.
		db.insertWithOnConflict(DictionaryDatabase.ABBREVIATIONS_TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
		db.close();
	}

	public void deleteWord(String shortcut) {
		SQLiteDatabase db = database.getWritableDatabase();
		db.delete(DictionaryDatabase.ABBREVIATIONS_TABLE_NAME, "shortcut=?", new String[] { shortcut });
		db.close();
	}

	/**
	 * The text that the typed shortcut stands for, whatever the case it is typed in, or null.
	 */
	public String getWords(CharSequence typed) {
		// typed must not be null.
		SQLiteDatabase db = database.getReadableDatabase();
		// NOCASE folds only ASCII letters. Where several stored shortcuts differ only in case, the
		// first row returned is used.
		Cursor c = db.query(DictionaryDatabase.ABBREVIATIONS_TABLE_NAME, new String[] { "words" },
				"shortcut=? collate nocase", new String[] { typed.toString() }, null, null, null);
		String words = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		db.close();
		return words;
	}
}
