package com.lanleria.textart.dictionaries;

import java.util.HashMap;
import java.util.Map;

/**
 * Words with their frequencies, read into memory on first use.
 */
public abstract class Dictionary {

	protected final Map<String, Integer> words = new HashMap<String, Integer>();
	private boolean loaded;

	/**
	 * Reads the words again from where the dictionary keeps them.
	 */
	public void loadDictionary() {
		// Cleared first, so words gone from the source do not linger.
		words.clear();
		readWords();
		loaded = true;
	}

	protected abstract void readWords();

	/**
	 * The words that continue the prefix, whatever its case, with their frequencies.
	 */
	public Map<String, Integer> getWordsStartingWith(String prefix) {
		if (!loaded) {
			loadDictionary();
		}
		// Both sides are lowercased, so the match ignores case but returns the stored spelling.
		String lowerPrefix = prefix.toLowerCase();
		Map<String, Integer> result = new HashMap<String, Integer>();
		for (Map.Entry<String, Integer> word : words.entrySet()) {
			if (word.getKey().toLowerCase().startsWith(lowerPrefix)) {
				result.put(word.getKey(), word.getValue());
			}
		}
		return result;
	}

	public boolean isValidWord(String word) {
		if (!loaded) {
			loadDictionary();
		}
		// Unlike the prefix search, this match is case-sensitive.
		return words.containsKey(word);
	}
}
