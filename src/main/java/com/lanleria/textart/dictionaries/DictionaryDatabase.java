/*
 * Opens dictionaries.db at schema version 1 and, on the first open, creates its two tables: words
 * keyed by dictionary, locale and word, and abbreviations keyed by shortcut.
 */
package com.lanleria.textart.dictionaries;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the words that the user adds, per dictionary and locale, and the abbreviations.
 */
class DictionaryDatabase extends SQLiteOpenHelper {

	static final String WORDS_TABLE_NAME = "words";
	static final String ABBREVIATIONS_TABLE_NAME = "abbreviations";

	DictionaryDatabase(Context context) {
		super(context, "dictionaries.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// This composite key lets insertWithOnConflict with REPLACE overwrite a word's frequency
		// instead of adding a second row.
		db.execSQL("create table " + WORDS_TABLE_NAME + " (dictionary text not null, locale text not null, "
				+ "word text not null, frequency integer not null, primary key (dictionary, locale, word))");
		db.execSQL("create table " + ABBREVIATIONS_TABLE_NAME + " (shortcut text primary key, words text not null)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
