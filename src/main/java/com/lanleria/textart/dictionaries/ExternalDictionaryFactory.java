/*
 * Walks the dictionaries XML resource event by event and builds one DictionaryAddOnAndBuilder for
 * each Dictionary start tag, in document order, skipping every other tag. A parse failure is
 * rethrown unchecked, and the parser is closed either way.
 */
package com.lanleria.textart.dictionaries;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.lanleria.textart.R;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the dictionaries that res/xml/dictionaries.xml names.
 */
public class ExternalDictionaryFactory {

	public static ArrayList<DictionaryAddOnAndBuilder> getAllAvailableExternalDictionaries(Context context) {
		ArrayList<DictionaryAddOnAndBuilder> dictionaries = new ArrayList<DictionaryAddOnAndBuilder>();
		XmlResourceParser parser = context.getResources().getXml(R.xml.dictionaries);
		try {
			while (parser.next() != XmlPullParser.END_DOCUMENT) {
				if (parser.getEventType() == XmlPullParser.START_TAG && "Dictionary".equals(parser.getName())) {
					// An absent id, description or language attribute comes through as null, and
					// an absent nameResId, dictionaryResourceId or index comes through as 0.
					dictionaries.add(new DictionaryAddOnAndBuilder(context,
							parser.getAttributeValue(null, "id"),
							parser.getAttributeResourceValue(null, "nameResId", 0),
							parser.getAttributeValue(null, "description"),
							parser.getAttributeValue(null, "language"),
							parser.getAttributeResourceValue(null, "dictionaryResourceId", 0),
							parser.getAttributeIntValue(null, "index", 0)));
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			parser.close();
		}
		return dictionaries;
	}
}
