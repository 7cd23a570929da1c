package com.lanleria.textart.dictionaries;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the dictionaries; each built-in one is read once and kept.
 */
public class DictionaryFactory {

	private static final DictionaryFactory instance = new DictionaryFactory();

	/**
	 * The built-in dictionaries by id, kept while this instance lives.
	 */
	private final Map<String, Dictionary> dictionaries = new HashMap<String, Dictionary>();

	public static DictionaryFactory getInstance() {
		return instance;
	}

	public AbbrUserDictionary createAbbrDictionary(Context context) {
		return new AbbrUserDictionary(context);
	}

	/**
	 * The built-in dictionary of that language with its words loaded, or null when there is none.
	 */
	public synchronized Dictionary getDictionaryByLanguage(String locale, Context context) {
		for (DictionaryAddOnAndBuilder builder : ExternalDictionaryFactory.getAllAvailableExternalDictionaries(context)) {
			// The locale must match exactly, and the first dictionary of that language is used.
			if (builder.getLanguage().equals(locale)) {
				return getDictionary(builder);
			}
		}
		return null;
	}

	/**
	 * The built-in dictionary of that id with its words loaded, or null when there is none.
	 */
	public synchronized Dictionary getDictionaryById(String id, Context context) {
		for (DictionaryAddOnAndBuilder builder : ExternalDictionaryFactory.getAllAvailableExternalDictionaries(context)) {
			if (builder.getId().equals(id)) {
				return getDictionary(builder);
			}
		}
		return null;
	}

	private Dictionary getDictionary(DictionaryAddOnAndBuilder builder) {
		// Built and loaded once per id; later calls get the same object.
		if (!dictionaries.containsKey(builder.getId())) {
			Dictionary dictionary = builder.createDictionary();
			dictionary.loadDictionary();
			dictionaries.put(builder.getId(), dictionary);
		}
		return dictionaries.get(builder.getId());
	}

	public AddableDictionary createUserDictionary(Context context, String locale) {
		// Each call gives a new object, unlike the built-in dictionaries, and its words are read
		// on first use.
		return new AddableDictionary(context, "user", locale);
	}

	public AutoDictionary createAutoDictionary(Context context, String locale) {
		return new AutoDictionary(context, locale);
	}

	/**
	 * The dictionary of the contacts' names, or null where the app may not read the contacts.
	 */
	public Dictionary createContactsDictionary(Context context) {
		// Checked on each call, so a permission granted later takes effect the next time.
		if (context.checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
			return null;
		}
		return new ContactsDictionary(context);
	}
}
