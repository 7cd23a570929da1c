/*
 * Robolectric test that a word added to the user dictionary carries over into a new Suggest and is
 * offered for its prefix. Each Suggest gets the main English dictionary plus user, auto and
 * abbreviation dictionaries from DictionaryFactory. Typed words reach it through a WordComposer,
 * one key at a time.
 */
package com.lanleria.textart.dictionaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanleria.textart.keyboard.WordComposer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuggestTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private static WordComposer typed(String word) {
		WordComposer composer = new WordComposer();
		for (char c : word.toCharArray()) {
			// Each key carries its own character as its only candidate code.
			composer.add(c, new int[] { c });
		}
		return composer;
	}

	private Suggest suggest() {
		Suggest suggest = new Suggest(context);
		suggest.setMainDictionary(DictionaryFactory.getInstance().getDictionaryByLanguage("en", context));
		suggest.setUserDictionary(DictionaryFactory.getInstance().createUserDictionary(context, "en"));
		suggest.setAutoDictionary(DictionaryFactory.getInstance().createAutoDictionary(context, "en"));
		suggest.setAbbrDictionary(DictionaryFactory.getInstance().createAbbrDictionary(context));
		return suggest;
	}

	private static List<String> strings(List<CharSequence> suggestions) {
		List<String> strings = new ArrayList<String>();
		for (CharSequence suggestion : suggestions) {
			strings.add(suggestion.toString());
		}
		return strings;
	}

	@Test
	public void aWordAddedToTheUserDictionaryIsSuggestedAndKept() {
		// The word is written through one Suggest and read through another, so the second can only
		// find it in storage.
		suggest().getUserDictionary().addWord("helvetica", 32768);
		Suggest later = suggest();
		// The typed "hel" comes first and helvetica second; only the first two entries are
		// compared, because the main dictionary may add more after them.
		assertEquals(Arrays.asList("hel", "helvetica"), strings(later.getSuggestions(null, typed("hel"), true)).subList(0, 2));
		assertTrue(later.isValidWord("helvetica"));
	}
}
