package com.lanleria.textart.dictionaries;

import android.content.Context;
import android.view.View;

import com.lanleria.textart.keyboard.WordComposer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Suggests the words that continue the typed one, from every dictionary it is given.
 */
public class Suggest {

	/**
	 * The cap also counts the typed word and the abbreviation that are already in the list.
	 */
	private static final int MAX_SUGGESTIONS = 12;

	private Dictionary mainDictionary;
	private AddableDictionary userDictionary;
	private AutoDictionary autoDictionary;
	private Dictionary contactsDictionary;
	private AbbrUserDictionary abbrDictionary;

	public Suggest(Context context) {
	}

	public void setMainDictionary(Dictionary dictionary) {
		mainDictionary = dictionary;
	}

	public void setUserDictionary(AddableDictionary dictionary) {
		userDictionary = dictionary;
	}

	public AddableDictionary getUserDictionary() {
		return userDictionary;
	}

	public void setAutoDictionary(AutoDictionary dictionary) {
		autoDictionary = dictionary;
	}

	public void setContactsDictionary(Dictionary dictionary) {
		contactsDictionary = dictionary;
	}

	public void setAbbrDictionary(AbbrUserDictionary dictionary) {
		abbrDictionary = dictionary;
	}

	private Dictionary[] getDictionaries() {
		// The abbreviation dictionary is not among these: it only gives the abbreviation's text. A
		// dictionary that was never set is null here, and callers skip it.
		return new Dictionary[] { mainDictionary, userDictionary, autoDictionary, contactsDictionary };
	}

	/**
	 * The typed word first (when asked for), then the text of an abbreviation it is, then the
	 * dictionary words that continue it, the most frequent first; a dictionary word that is the
	 * typed one in another case is left out.
	 */
	public List<CharSequence> getSuggestions(View view, WordComposer composer, boolean includeTypedWord) {
		String typed = composer.getTypedWord().toString();
		List<CharSequence> suggestions = new ArrayList<CharSequence>();
		if (includeTypedWord) {
			suggestions.add(typed);
		}
		String abbreviated = abbrDictionary == null ? null : abbrDictionary.getWords(typed);
		if (abbreviated != null) {
			suggestions.add(abbreviated);
		}

		final Map<String, Integer> candidates = new HashMap<String, Integer>();
		for (Dictionary dictionary : getDictionaries()) {
			if (dictionary != null) {
				for (Map.Entry<String, Integer> word : dictionary.getWordsStartingWith(typed).entrySet()) {
					Integer known = candidates.get(word.getKey());
					// A word found in several dictionaries keeps its highest frequency.
					if (known == null || known < word.getValue()) {
						candidates.put(word.getKey(), word.getValue());
					}
				}
			}
		}
		// Removal happens after merging and applies even when the typed word is not in the list,
		// so no case variant of it is offered.
		candidates.keySet().removeIf(word -> word.equalsIgnoreCase(typed));
		List<String> words = new ArrayList<String>(candidates.keySet());
		Collections.sort(words, new Comparator<String>() {

			@Override
			public int compare(String a, String b) {
				// Highest frequency comes first. Ties fall back to String order, so the result
				// does not depend on HashMap iteration order.
				int byFrequency = candidates.get(b) - candidates.get(a);
				return byFrequency != 0 ? byFrequency : a.compareTo(b);
			}
		});
		for (String word : words) {
			if (suggestions.size() >= MAX_SUGGESTIONS) {
				break;
			}
			suggestions.add(word);
		}
		return suggestions;
	}

	/**
	 * Whether any dictionary holds the word.
	 */
	public boolean isValidWord(String word) {
		// Null dictionaries are skipped, and the abbreviation dictionary is not consulted.
		for (Dictionary dictionary : getDictionaries()) {
			if (dictionary != null && dictionary.isValidWord(word)) {
				return true;
			}
		}
		return false;
	}
}
