/*
 * Checks keyboard features end to end through KeyboardHost: custom keys edited by long press, a
 * language keyboard chosen from the mode key and kept for a new service, emoji pages that wrap,
 * the emoji quiz with its levels, and the voice key without the round keyboard. Results are read
 * from the editor text, from the first key labels via TypingTest.first, and from Robolectric's
 * shadows for dialogs, toasts and started activities.
 */
package com.lanleria.textart.keyboard;

import static com.lanleria.textart.keyboard.TypingTest.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.lanleria.textart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeyboardFeaturesTest {

	private final Application context = RuntimeEnvironment.getApplication();

	/** Opens the key editor that a long press on the key asks for, and types into it. */
	private KeyEditorActivity edit(KeyboardHost host, String key, String label, String text) {
		// The long press only starts the editor activity; its intent is taken from the
		// application's started-activity queue to build the editor, and the caller then clicks ok
		// or cancel.
		host.longPress(key);
		Intent intent = shadowOf(context).getNextStartedActivity();
		KeyEditorActivity editor = Robolectric.buildActivity(KeyEditorActivity.class, intent).setup().get();
		((EditText) editor.findViewById(R.id.text_name)).setText(label);
		((EditText) editor.findViewById(R.id.text_pic)).setText(text);
		return editor;
	}

	@Test
	public void theCustomKeysAreEditedByALongPressAndChangeAtOnce() {
		KeyboardHost host = new KeyboardHost();
		host.press("S3", "bunny");
		assertEquals("(\\__/)\n(='.'=)\n(\")_(\")", host.text());

		// Each edit renames the key it long-pressed, so the next press must use the new label;
		// cancel keeps dog, which types U^ェ^U again.
		edit(host, "fish", "cat", "=^.^=").findViewById(R.id.ok).performClick();
		host.press("cat");
		edit(host, "cat", "dog", "U^ェ^U").findViewById(R.id.ok).performClick();
		host.press("dog");
		edit(host, "dog", "cow", "(__)").findViewById(R.id.cancel).performClick();
		host.press("dog");
		assertEquals("(\\__/)\n(='.'=)\n(\")_(\")=^.^=U^ェ^UU^ェ^U", host.text());
	}

	@Test
	public void aLongPressOnTheModeKeyChoosesTheLanguageKeyboardAndItIsKept() {
		KeyboardHost host = new KeyboardHost();
		host.press("abc");
		host.longPress("🌐");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Русский", dialog.getListView().getAdapter().getItem(7));
		shadowOf(dialog).clickOnItem(7);
		assertEquals("йцу", first(host));
		host.press("п", "р");
		assertEquals("пр", host.text());

		// A new host starts a new service, yet the mode key (code -2) now reads ru and opens the
		// Russian keyboard, so the choice outlasts the service.
		host = new KeyboardHost();
		host.press("abc");
		assertEquals("ru", host.key("-2").label.toString());
		host.press("ru");
		assertEquals("йцу", first(host));
	}

	@Test
	public void theEmojiKeysPageThroughTheEmojiKeyboardsAndWrap() {
		KeyboardHost host = new KeyboardHost();
		host.press("😀");
		assertEquals("😀😁😂", first(host));
		host.press("💻");
		assertEquals("💻💼💽", first(host));
		host.press("▶");
		assertEquals("♈♉♊", first(host));
		// ▶ on the ♈ page wraps to the 😀 page; ◀ and then the 🐀 category key reach the animal
		// page.
		host.press("▶");
		assertEquals("😀😁😂", first(host));
		host.press("◀", "🐀");
		assertEquals("🐀🐁🐂", first(host));
		host.press("🐁");
		assertEquals("🐁", host.text());
	}

	@Test
	public void theQuizDealsThePuzzleCountsTheLevelAndQuits() {
		KeyboardHost host = new KeyboardHost();
		host.press("😀", "🎮");
		GameCandidateView strip = (GameCandidateView) host.candidates();
		assertEquals("Harry Potter =  ? ?", strip.getCurrentPuzzleAsText());
		// ⚡ twice then ⌫ leaves one ⚡, filling the first ? of the puzzle.
		host.press("⚡", "⚡", "⌫");
		assertEquals("Harry Potter = ⚡  ?", strip.getCurrentPuzzleAsText());
		host.press("Help");
		// The positive button copies the puzzle with the answer so far on its first line, plus
		// text holding 👓, to the clipboard once the looper runs.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		String copied = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
		assertTrue(copied, copied.startsWith("Harry Potter = ⚡  ?\n") && copied.contains("👓"));

		host.press("👓");
		// Solving turns key 30 into Next level; keys 10 and 20 show counters, 9 and 1 here, then
		// 19 and 2 after the next puzzle.
		assertEquals("Next level", host.keyboard().getKeys().get(30).label.toString());
		assertEquals("9 1 ", labels(host.keyboard(), 10, 11) + labels(host.keyboard(), 20, 21));
		host.press("Next level");
		assertEquals("Titanic =  ? ?", strip.getCurrentPuzzleAsText());
		host.press("🚢", "❄");
		assertEquals("19 2 ", labels(host.keyboard(), 10, 12) + labels(host.keyboard(), 20, 21));
		host.press("Quit");
		assertEquals("qwe", first(host));
		assertEquals("", host.text());
	}

	/**
	 * Labels of the keys from up to but not including to, then one space: keys 10 to 11 give "9 ".
	 */
	private static String labels(Keyboard keyboard, int from, int to) {
		StringBuilder sb = new StringBuilder();
		for (int i = from; i < to; i++) {
			sb.append(keyboard.getKeys().get(i).label);
		}
		return sb.append(' ').toString();
	}

	@Test
	public void withoutTheRoundKeyboardTheVoiceKeySaysThereIsNoVoiceInput() {
		// Written before the host is built so the service reads it on start; the voice key then
		// has no label and is found by its code.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("useRoundKeyboard", false).commit();
		KeyboardHost host = new KeyboardHost();
		host.press("abc");
		assertNull(host.key("-4013").label);
		host.press("-4013");
		assertEquals(context.getString(R.string.voice_input_not_installed_text), ShadowToast.getTextOfLatestToast());
		assertEquals("qwe", first(host));
	}
}
