package com.lanleria.textart.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Paint;
import android.preference.PreferenceManager;

import com.lanleria.textart.dictionaries.DictionaryFactory;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private static CandidateView strip(KeyboardHost host) {
		return (CandidateView) host.candidates();
	}

	private static String shown(KeyboardHost host) {
		return strip(host).getSuggestions().toString();
	}

	private static void tap(KeyboardHost host, int index) {
		strip(host).textViews[index].performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void typedLettersShowSuggestionsAndSpaceOrATapCommitsOne() {
		KeyboardHost host = new KeyboardHost();
		host.press("abc", "h", "e", "l");
		assertEquals("[Hel, held, hell, hello, help, helped, helpful, helping, helps, helicopter, helmet, helpless]", shown(host));
		host.press("␣");
		assertEquals("Held ", host.text());

		host.press("w", "o", "r");
		String third = strip(host).getSuggestions().get(2).toString();
		assertTrue(third.startsWith("wor"));
		tap(host, 2);
		assertEquals("Held " + third + " ", host.text());
	}

	@Test
	public void aDoubleSpaceEndsTheSentenceOrGoesBackToTheTypedWordAsSet() {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("doubleSpaceAction", "1").commit();
		KeyboardHost host = new KeyboardHost();
		host.press("abc", "t", "h", "e", "␣", "␣");
		assertEquals("The. ", host.text());

		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("doubleSpaceAction", "2").commit();
		host.press("h", "e", "l", "␣");
		assertEquals("The. Held ", host.text());
		host.press("␣");
		assertEquals("The. Hel ", host.text());
	}

	@Test
	public void aLongPressOnTheTypedWordAddsItToTheUserDictionary() {
		KeyboardHost host = new KeyboardHost();
		host.press("abc", "x", "y", "z", "z", "y");
		strip(host).textViews[0].performLongClick();
		assertTrue(DictionaryFactory.getInstance().createUserDictionary(context, "en").isValidWord("Xyzzy"));
	}

	@Test
	public void theStylesShowTheTypedTextInEachStyleAndTheChosenOneStaysPreferred() {
		KeyboardHost host = new KeyboardHost();
		host.press("abc", "h", "i");
		strip(host).linearLayout.getChildAt(0).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("[Hi, Ⓗⓘ, Ｈｉ, 𝐇𝐢, H̶i̶, H̲i̲]", shown(host));
		assertTrue((strip(host).textViews[4].getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertTrue((strip(host).textViews[1].getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) == 0);
		tap(host, 1);
		assertEquals("Ⓗⓘ ", host.text());

		host.press("o", "k", "␣");
		assertEquals("Ⓗⓘ ⓞⓚ ", host.text());
	}

	@Test
	public void aStoredShortcutTypesItsTextWhenTheSuggestionsAreOff() {
		DictionaryFactory.getInstance().createAbbrDictionary(context).addWord("brb", "be right back");
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("showStylerPanel", false).commit();
		KeyboardHost host = new KeyboardHost();
		host.press("abc", "o", "k", "␣", "b", "r", "b");
		assertEquals("Ok be right back", host.text());
	}
}
