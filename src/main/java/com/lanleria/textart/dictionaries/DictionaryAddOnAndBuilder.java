/*
 * Describes one bundled dictionary by id, name resource, language and sort index, and builds a
 * Dictionary whose readWords parses the raw words resource. DictionaryFactory picks builders by
 * language or id and caches what createDictionary returns.
 */
package com.lanleria.textart.dictionaries;

import android.content.Context;

import com.lanleria.textart.addons.AddOn;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * A dictionary named in res/xml/dictionaries.xml, and the builder of its words, which a raw
 * resource holds as lines of a word, a tab and its frequency.
 */
public class DictionaryAddOnAndBuilder implements AddOn {

	private final Context context;
	private final String id;
	private final int nameResId;
	private final String description;
	private final String language;
	private final int wordsResId;
	private final int sortIndex;

	DictionaryAddOnAndBuilder(Context context, String id, int nameResId, String description, String language,
			int wordsResId, int sortIndex) {
		this.context = context;
		this.id = id;
		this.nameResId = nameResId;
		this.description = description;
		this.language = language;
		this.wordsResId = wordsResId;
		this.sortIndex = sortIndex;
	}

	public String getName() {
		return context.getString(nameResId);
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public Context getPackageContext() {
		return context;
	}

	public int getNameResId() {
		return nameResId;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public String getLanguage() {
		return language;
	}

	public Dictionary createDictionary() {
		return new Dictionary() {

			@Override
			protected void readWords() {
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(
							context.getResources().openRawResource(wordsResId), "UTF-8"));
					String line;
					while ((line = reader.readLine()) != null) {
						// Each line must hold a word and an integer separated by a tab, so
						// "hello\t120" stores hello with 120. A line without a tab, or with a
						// frequency that is not a number, throws an unchecked exception that ends
						// the load.
						String[] word = line.split("\t");
						words.put(word[0], Integer.parseInt(word[1]));
					}
					reader.close();
				} catch (IOException e) {
					// The I/O failure is wrapped as unchecked, since readWords declares no
					// exceptions.
					throw new RuntimeException(e);
				}
			}
		};
	}
}
