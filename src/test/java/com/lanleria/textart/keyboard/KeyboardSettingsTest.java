/*
 * Checks the keyboard settings screen and what it drives: opening it from the category list menu,
 * the dictionary list and the buy link, the ongoing notification that opens the clipboard view,
 * and how the style and vibration preferences reach the keyboard. Preference clicks go through the
 * local click helper rather than through views, and preference values are committed straight to
 * the default shared preferences, where the service picks them up.
 */
package com.lanleria.textart.keyboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.lanleria.textart.CategoryListActivity;
import com.lanleria.textart.R;
import com.lanleria.textart.clipboard.ShowClipboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyboardSettingsTest {

	private final Application context = RuntimeEnvironment.getApplication();

	/**
	 * Imitates a user click: a checkbox is toggled first, as a real click would do, then the
	 * preference's click listener is called directly, so every preference clicked here needs a
	 * click listener set.
	 */
	private static void click(Preference preference) {
		if (preference instanceof CheckBoxPreference) {
			((CheckBoxPreference) preference).setChecked(!((CheckBoxPreference) preference).isChecked());
		}
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
	}

	@Test
	public void theSettingsOpenFromTheMenuAndListTheDictionaryAndBuyOpensTheStorePage() {
		CategoryListActivity list = Robolectric.setupActivity(CategoryListActivity.class);
		// The menu item with id 3 must be handled and start the keyboard settings activity.
		assertTrue(shadowOf(list).clickMenuItem(3));
		assertEquals(AsciiTextArtKeyboardSettings.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

		AsciiTextArtKeyboardSettings settings = Robolectric.setupActivity(AsciiTextArtKeyboardSettings.class);
		ListPreference dictionaries = (ListPreference) settings.findPreference("dictionary_locale");
		assertArrayEquals(new CharSequence[] { "English" }, dictionaries.getEntries());
		assertArrayEquals(new CharSequence[] { "en" }, dictionaries.getEntryValues());

		// Buy opens the store page of the pro package as a market URI.
		click(settings.findPreference("buy"));
		assertEquals("market://details?id=com.lanleria.textart.pro", shadowOf(settings).getNextStartedActivity().getDataString());
	}

	@Test
	public void theOngoingNotificationIsPostedAndRemovedAndShowsTheClipboard() {
		AsciiTextArtKeyboardSettings settings = Robolectric.setupActivity(AsciiTextArtKeyboardSettings.class);
		NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Preference show = settings.findPreference("showOnGoingNotification");
		click(show);
		// The notification is posted under id 777000 and must carry the ongoing flag.
		Notification notification = shadowOf(notifications).getNotification(777000);
		assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

		// The content intent is read back from the PendingIntent's shadow; the clipboard is set
		// before the activity is built, so it shows (^_^)/ as soon as it is created.
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(ShowClipboardActivity.class.getName(), open.getComponent().getClassName());
		((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "(^_^)/"));
		ShowClipboardActivity clipboard = Robolectric.buildActivity(ShowClipboardActivity.class, open).setup().get();
		assertEquals("(^_^)/", ((TextView) clipboard.findViewById(R.id.clipboardText)).getText().toString());

		// The second click unchecks the box and the notification under the same id is removed.
		click(show);
		assertNull(shadowOf(notifications).getNotification(777000));
	}

	@Test
	public void theStyleRecreatesTheKeyboardAndVibrationTakesEffect() {
		KeyboardHost host = new KeyboardHost();
		View before = host.service.mInputView;
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("keyboardStyle", "2").commit();
		// Committing keyboardStyle 2 makes the already running service build a new input view, and
		// style 2 paints it black.
		assertNotSame(before, host.service.mInputView);
		assertEquals(0xff000000, ((ColorDrawable) host.service.mInputView.getBackground()).getColor());

		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("vibrateOnKeypress", true).commit();
		// Vibration is checked on a new host built after the preference is set; one press of ♥
		// vibrates for 17 ms.
		host = new KeyboardHost();
		host.press("♥");
		assertEquals(17, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}
}
