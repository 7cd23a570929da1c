/*
 * Robolectric tests of the user abbreviation screen: adding, editing and deleting through its
 * dialog, keeping entries across a new activity, and refusing a blank or too short shortcut. Rows
 * are read from the list's MapAdapter as shortcut=text pairs. The edit dialog is reached through
 * ShadowDialog, and errors appear in a separate AlertDialog while the edit dialog stays open.
 */
package com.lanleria.textart.abbr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.lanleria.textart.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ManageUserAbbrActivityTest {

	/**
	 * Reads every pair straight from the adapter as first=second, so the count does not depend on
	 * which rows are laid out.
	 */
	private static List<String> rows(ManageUserAbbrActivity activity) {
		ListView list = (ListView) activity.findViewById(R.id.wordsListView);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			android.util.Pair<String, String> item = ((MapAdapter) list.getAdapter()).getStringItem(i);
			rows.add(item.first + "=" + item.second);
		}
		return rows;
	}

	/** Fills the edit dialog and presses OK. */
	private static Dialog save(Dialog dialog, String shortcut, String text) {
		// A null shortcut leaves the field as it is, which suits the edit dialog, where the
		// shortcut cannot be changed.
		if (shortcut != null) {
			((TextView) dialog.findViewById(R.id.shortText)).setText(shortcut);
		}
		((TextView) dialog.findViewById(R.id.fullText)).setText(text);
		dialog.findViewById(R.id.ok).performClick();
		return dialog;
	}

	private static void assertError(ManageUserAbbrActivity activity, int message, Dialog dialog) {
		assertEquals(activity.getString(message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(dialog.isShowing());
	}

	@Test
	public void abbreviationsAreAddedEditedAndDeletedAndOutliveARestart() {
		ManageUserAbbrActivity activity = Robolectric.setupActivity(ManageUserAbbrActivity.class);
		activity.findViewById(R.id.add).performClick();
		Dialog dialog = save(ShadowDialog.getLatestDialog(), "brb", "be right back");
		assertFalse(dialog.isShowing());
		assertEquals(Arrays.asList("brb=be right back"), rows(activity));

		// A second activity reads the saved pair back, which shows it was stored and not just held
		// by the first activity.
		activity = Robolectric.setupActivity(ManageUserAbbrActivity.class);
		assertEquals(Arrays.asList("brb=be right back"), rows(activity));
		ListView list = (ListView) activity.findViewById(R.id.wordsListView);
		list.performItemClick(null, 0, 0);
		// Editing an existing row locks the shortcut field, so only the text can change.
		assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.shortText).isEnabled());
		save(ShadowDialog.getLatestDialog(), null, "be right back soon");
		assertEquals(Arrays.asList("brb=be right back soon"), rows(activity));

		list = (ListView) activity.findViewById(R.id.wordsListView);
		list.performItemClick(null, 0, 0);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.delete).performClick();
		// Delete asks for confirmation first; the positive button removes the row, and running the
		// looper lets the list and the dialog update.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList(), rows(activity));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void anEmptyOrShortShortcutIsRefusedAndTheDialogStaysOpen() {
		ManageUserAbbrActivity activity = Robolectric.setupActivity(ManageUserAbbrActivity.class);
		activity.findViewById(R.id.add).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertError(activity, R.string.abbrEmptyShortcutError, save(dialog, "", "nothing"));
		// Whitespace alone counts as empty, and "br" with two characters is refused as too short,
		// while "brb" with three was accepted in the other test.
		assertError(activity, R.string.abbrEmptyShortcutError, save(dialog, "   ", "nothing"));
		assertError(activity, R.string.abbrShortShortcutError, save(dialog, "br", "be right"));
		assertEquals(Arrays.asList(), rows(activity));
	}
}
