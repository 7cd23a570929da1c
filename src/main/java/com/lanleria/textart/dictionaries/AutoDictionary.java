package com.lanleria.textart.dictionaries;

import android.content.Context;

/**
 * The words learnt while typing in one locale.
 */
public class AutoDictionary extends AddableDictionary {

	AutoDictionary(Context context, String locale) {
		// The name auto keeps these rows apart from the user dictionary.
		super(context, "auto", locale);
	}
}
