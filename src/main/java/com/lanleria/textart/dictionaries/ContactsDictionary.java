package com.lanleria.textart.dictionaries;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

/**
 * The words of the names of the phone's contacts.
 */
public class ContactsDictionary extends Dictionary {

	/** The frequency that the keyboard gives the words it adds to the user dictionary. */
	private static final int FREQUENCY = 32768;

	private final Context context;

	ContactsDictionary(Context context) {
		this.context = context;
	}

	@Override
	protected void readWords() {
		Cursor c = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
				new String[] { ContactsContract.Contacts.DISPLAY_NAME }, null, null, null);
		// The resolver may return null; the dictionary then stays empty.
		if (c == null) {
			return;
		}
		while (c.moveToNext()) {
			String name = c.getString(0);
			if (name != null) {
				// Trimmed first, so that spaces at the ends make no empty words. For example, " a
				// b " gives a and b.
				for (String word : name.trim().split("\\s+")) {
					words.put(word, FREQUENCY);
				}
			}
		}
		c.close();
	}
}
