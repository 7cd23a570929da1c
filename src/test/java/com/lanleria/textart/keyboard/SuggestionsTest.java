/*
 * Checks the suggestion strip of the letter keyboard: dictionary words committed by space or tap,
 * the double-space action, adding a word to the user dictionary, the text styles, stored shortcuts
 * and contact names. The strip is the host's candidate view seen as a CandidateView, whose
 * suggestion list and text views are reached directly. Each test first switches to the letters
 * with abc, and in each listing here the typed word leads, capitalized at the start of the field.
 */
package com.lanleria.textart.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;

import com.lanleria.textart.dictionaries.DictionaryFactory;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

	/**
	 * Taps the text view at that index and runs the looper so the commit reaches the editor.
	 */
	private static void tap(KeyboardHost host, int index) {
		strip(host).textViews[index].performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void typedLettersShowSuggestionsAndSpaceOrATapCommitsOne() {
		KeyboardHost host = new KeyboardHost();
		host.press("abc", "h", "e", "l");
		// Eleven dictionary words follow the typed Hel; space commits the first of them, held,
		// capitalized as the field's first word, with a trailing space.
		assertEquals("[Hel, held, hell, hello, help, helped, helpful, helping, helps, helicopter, helmet, helpless]", shown(host));
		host.press("␣");
		assertEquals("Held ", host.text());

		// The dictionary's "we" is the typed word in another case: it is not listed again.
		host.press("⇧", "W", "e");
		assertEquals("[We, weapon, wear, wearing, wears, weather, week, weekend, weeks, weight, weird, welcome]", shown(host));
		// The third entry is not fixed by the test, so it is read before tapping and only has to
		// begin with wor.
		host.press("␣", "w", "o", "r");
		String third = strip(host).getSuggestions().get(2).toString();
		assertTrue(third.startsWith("wor"));
		tap(host, 2);
		assertEquals("Held We " + third + " ", host.text());
	}

	@Test
	public void aDoubleSpaceEndsTheSentenceOrGoesBackToTheTypedWordAsSet() {
		// Action 1 turns the second space into a full stop: "The " becomes "The. ".
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("doubleSpaceAction", "1").commit();
		KeyboardHost host = new KeyboardHost();
		host.press("abc", "t", "h", "e", "␣", "␣");
		assertEquals("The. ", host.text());

		// Changed while the host runs; with action 2 a second space after a committed suggestion
		// puts back the typed word, so Held becomes Hel.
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
		// A long click on entry 0, the typed word, stores it as Xyzzy in the user dictionary for
		// en.
		strip(host).textViews[0].performLongClick();
		assertTrue(DictionaryFactory.getInstance().createUserDictionary(context, "en").isValidWord("Xyzzy"));
	}

	@Test
	public void theStylesShowTheTypedTextInEachStyleAndTheChosenOneStaysPreferred() {
		KeyboardHost host = new KeyboardHost();
		host.press("abc", "h", "i");
		// The first child of the strip's layout switches it to the styles of the typed text; the
		// fifth entry also sets the strike-through paint flag, the second does not.
		strip(host).linearLayout.getChildAt(0).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("[Hi, Ⓗⓘ, Ｈｉ, 𝐇𝐢, H̶i̶, H̲i̲]", shown(host));
		assertTrue((strip(host).textViews[4].getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertTrue((strip(host).textViews[1].getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) == 0);
		tap(host, 1);
		assertEquals("Ⓗⓘ ", host.text());

		// After circled letters were chosen, the next word typed comes out circled too, so the
		// chosen style stays in force.
		host.press("o", "k", "␣");
		assertEquals("Ⓗⓘ ⓞⓚ ", host.text());
	}

	@Test
	public void aStoredShortcutIsOfferedOrTypedAtOnceWhenTheSuggestionsAreOff() {
		// Stored before the host starts; as the field's first word both brb and its expansion are
		// capitalized.
		DictionaryFactory.getInstance().createAbbrDictionary(context).addWord("brb", "be right back");
		KeyboardHost host = new KeyboardHost();
		// As the first word of a field it is typed with a capital.
		host.press("abc", "b", "r", "b");
		assertEquals("[Brb, be right back]", shown(host));
		tap(host, 1);
		assertEquals("Be right back ", host.text());

		// With showStylerPanel false, brb is replaced by its expansion as soon as its last letter
		// is typed, with no trailing space.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("showStylerPanel", false).commit();
		host = new KeyboardHost();
		host.press("abc", "o", "k", "␣", "b", "r", "b");
		assertEquals("Ok be right back", host.text());
	}

	/** The phone's contacts. */
	public static class Contacts extends ContentProvider {

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// Returns the same two names for any query, under whatever column was asked for; each
			// row holds one value, so the projection must have exactly one column.
			MatrixCursor contacts = new MatrixCursor(projection);
			contacts.addRow(new Object[] { "Zelda Quartermain" });
			contacts.addRow(new Object[] { "Bo Lindqvist" });
			return contacts;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	@Test
	public void theContactsNamesAreOfferedOnceTheAppMayReadThem() {
		// The provider answers for the contacts authority, but names are offered only after
		// READ_CONTACTS is granted and a new host is built.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		KeyboardHost host = new KeyboardHost();
		host.press("abc", "z", "e", "l");
		assertEquals("[Zel]", shown(host));

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
		host = new KeyboardHost();
		host.press("abc", "z", "e", "l");
		assertEquals("[Zel, Zelda]", shown(host));
		// Surnames are offered too: qua brings Quartermain as the second entry.
		host.press("␣", "q", "u", "a");
		assertEquals("Quartermain", strip(host).getSuggestions().get(1).toString());
	}
}
