/*
 * Robolectric tests of a category's text list: the per-row action menu (send, copy, favourite,
 * edit, delete), the add-text menu item, and the editor's round trip back into the list. Each test
 * resets the parsers and stores a facebookPrefix preference. It then opens category 1 through
 * CategoryListActivityTest's helpers, so the asserts can name its rows. Each change is checked
 * twice, once in the visible list and once by reading the database through TextDAO.
 */
package com.lanleria.textart;

import static com.lanleria.textart.CategoryListActivityTest.names;
import static com.lanleria.textart.CategoryListActivityTest.open;
import static com.lanleria.textart.CategoryListActivityTest.tab;
import static com.lanleria.textart.TestData.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.lanleria.textart.db.TextDAO;
import com.lanleria.textart.text.Text;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TextListActivityTest {

	/**
	 * Opens category 1 from a new category list and starts TextListActivity on the tab with the
	 * given tag; the tests use tab1 and tab_facebook.
	 */
	private TextListActivity tabOfLove(String tag) {
		CategoryListActivity list = Robolectric.setupActivity(CategoryListActivity.class);
		return start(TextListActivity.class, tab(open(list, 1), tag));
	}

	/** Taps the row and picks the action at that place of the text's menu. */
	private void act(TextListActivity activity, int row, int action) {
		// Row position and id are passed the same value; the action index is the item's place in
		// the dialog the tap opens, which in the tests below is 0 send, 1 copy, 2 favourite, 3
		// edit and 4 delete.
		activity.getListView().performItemClick(null, row, row);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
	}

	/** Leaves the editor as the user does, and waits for its save to end. */
	private void leave(TextEditorActivity editor, boolean back) {
		if (back) {
			// Back ends in finish() on a device; Robolectric's onBackPressed skips the override.
			editor.finish();
		} else {
			editor.findViewById(R.id.cancel).performClick();
		}
		// The editor may reach finishing only once its save ends, so the test spins for at most
		// five seconds of uptime and then runs the main looper, letting posted results and list
		// updates land.
		long end = SystemClock.uptimeMillis() + 5000;
		while (!editor.isFinishing() && SystemClock.uptimeMillis() < end) {
			Thread.yield();
		}
		ShadowLooper.idleMainLooper();
	}

	@Before
	public void setUp() throws Exception {
		TestData.resetParsers();
		// commit, unlike apply, writes the prefix at once, before any activity reads it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("facebookPrefix", "via Text Art: ").commit();
	}

	@Test
	public void sendAddsTheFacebookPrefixAndCopyFillsTheClipboard() {
		// On the tab_facebook tab a send puts the stored prefix before the text, while the tab1
		// send below carries the text with no prefix.
		TextListActivity facebook = tabOfLove("tab_facebook");
		act(facebook, 0, 0);
		// The started intent is a chooser that wraps the ACTION_SEND intent in its EXTRA_INTENT
		// extra.
		Intent send = shadowOf(facebook).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("via Text Art: ♥♥♥ I love you ♥♥♥", send.getStringExtra(Intent.EXTRA_TEXT));

		TextListActivity email = tabOfLove("tab1");
		act(email, 3, 0);
		assertEquals("@}-;-'---", ((Intent) shadowOf(email).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
		act(email, 3, 1);
		ClipboardManager clipboard = (ClipboardManager) email.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("@}-;-'---", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void favouriteOnListsTheTextUnderFavouritesAndOffTakesItAway() {
		TextListActivity email = tabOfLove("tab1");
		// Action 2 on row 1 switches the favourite flag on, so Heart appears in the tab1 list of
		// category 4.
		act(email, 1, 2);
		CategoryListActivity list = Robolectric.setupActivity(CategoryListActivity.class);
		assertEquals(Arrays.asList("Heart"), names(CategoryListActivityTest.texts(open(list, 4), "tab1")));
		// The same action a second time switches it off, leaving no favourites stored.
		act(email, 1, 2);
		assertEquals(0, new TextDAO(email).loadFavouriteTexts().size());
	}

	@Test
	public void deleteAsksFirstAndThenRemovesTheText() {
		TextListActivity email = tabOfLove("tab1");
		act(email, 3, 4);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button cancels, so after the looper runs all four texts remain.
		confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("Big heart", "Heart", "Love letter", "Rose"), names(email.getListView()));

		act(email, 3, 4);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("Big heart", "Heart", "Love letter"), names(email.getListView()));
		// The list and the database must agree: the category_id from the list's own intent selects
		// the three texts that remain.
		assertEquals(3, new TextDAO(email).loadTexts(email.getIntent().getLongExtra("category_id", 0)).size());
	}

	@Test
	public void editSavesAChangedTextOnBackAndCancelKeepsIt() {
		TextListActivity email = tabOfLove("tab1");
		// Action 3 starts the editor for a result; the recorded intent carries the text as a
		// Serializable under "text", which supplies the id that is read back below.
		act(email, 3, 3);
		ShadowActivity.IntentForResult edit = shadowOf(email).getNextStartedActivityForResult();
		TextEditorActivity editor = start(TextEditorActivity.class, edit.intent);
		assertEquals("Rose", ((EditText) editor.findViewById(R.id.text_name)).getText().toString());
		((EditText) editor.findViewById(R.id.text_name)).setText("Red rose");
		// Cancel drops the change, so the stored name is still Rose.
		leave(editor, false);
		assertEquals("Rose", new TextDAO(email).loadText(((Text) edit.intent.getSerializableExtra("text")).getId()).getName());

		editor = start(TextEditorActivity.class, edit.intent);
		((EditText) editor.findViewById(R.id.text_name)).setText("Red rose");
		leave(editor, true);
		// The test passes the editor's result code and intent to the list itself, as the system
		// would, and the list then shows the new name in Rose's place.
		shadowOf(email).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
		assertEquals(Arrays.asList("Big heart", "Heart", "Love letter", "Red rose"), names(email.getListView()));
		assertEquals("Red rose", new TextDAO(email).loadText(((Text) edit.intent.getSerializableExtra("text")).getId()).getName());
	}

	@Test
	public void aNewTextIsAddedToTheCategory() {
		TextListActivity email = tabOfLove("tab1");
		// Menu item 1 adds a text; the new Kiss row goes after the four existing ones, and the
		// category then holds five.
		assertTrue(shadowOf(email).clickMenuItem(1));
		ShadowActivity.IntentForResult create = shadowOf(email).getNextStartedActivityForResult();
		TextEditorActivity editor = start(TextEditorActivity.class, create.intent);
		((EditText) editor.findViewById(R.id.text_name)).setText("Kiss");
		((EditText) editor.findViewById(R.id.text_pic)).setText(":-*");
		leave(editor, true);
		// Here RESULT_OK is given directly instead of being read from the editor.
		shadowOf(email).receiveResult(create.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
		assertEquals(Arrays.asList("Big heart", "Heart", "Love letter", "Rose", "Kiss"), names(email.getListView()));
		assertEquals(5, new TextDAO(email).loadTexts(email.getIntent().getLongExtra("category_id", 0)).size());
	}
}
