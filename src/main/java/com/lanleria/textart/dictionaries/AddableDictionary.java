package com.lanleria.textart.dictionaries;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A dictionary of one locale that words can be added to; they are kept in SQLite.
 */
public class AddableDictionary extends Dictionary {

	private final DictionaryDatabase database;
	private final String name;
	private final String locale;

	AddableDictionary(Context context, String name, String locale) {
		this.database = new DictionaryDatabase(context);
		this.name = name;
		this.locale = locale;
	}

	@Override
	protected void readWords() {
		SQLiteDatabase db = database.getReadableDatabase();
		Cursor c = db.query(DictionaryDatabase.WORDS_TABLE_NAME, new String[] { "word", "frequency" },
				"dictionary=? and locale=?", new String[] { name, locale }, null, null, null);
		while (c.moveToNext()) {
			words.put(c.getString(0), c.getInt(1));
		}
		c.close();
		db.close();
	}

	/**
	 * Adds the word, or sets its frequency when it is there already.
	 */
	public void addWord(String word, int frequency) {
		ContentValues values = new ContentValues();
		values.put("dictionary", name);
		values.put("locale", locale);
		values.put("word", word);
		values.put("frequency", frequency);
		SQLiteDatabase db = database.getWritableDatabase();
		// Replaces the row with the same dictionary, locale and word, the table's primary key.
		db.insertWithOnConflict(DictionaryDatabase.WORDS_TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
		db.close();
		// The in-memory map is updated too, so the word shows without a reload.
		words.put(word, frequency);
	}
}
