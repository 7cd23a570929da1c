/*
 * Keyboard preference screen built from R.layout.prefs_keyboards. The "buy" entry opens the store
 * page of the package in packageName, and the "showOnGoingNotification" checkbox posts or cancels
 * an ongoing notification that opens ShowClipboardActivity. The "dictionary_locale" list is filled
 * from the external dictionaries found at creation. showOnGoingNotification is static, so it can
 * run with any Context and not only from this screen.
 */
package com.lanleria.textart.keyboard;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.support.v4.app.NotificationCompat;

import com.lanleria.textart.R;
import com.lanleria.textart.clipboard.ShowClipboardActivity;
import com.lanleria.textart.dictionaries.DictionaryAddOnAndBuilder;
import com.lanleria.textart.dictionaries.ExternalDictionaryFactory;

import java.util.ArrayList;

public class AsciiTextArtKeyboardSettings extends PreferenceActivity {

	/**
	 * Used only by buyApp to build the store link.
	 */
	private String packageName = "com.lanleria.textart.pro";

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		addPreferencesFromResource(R.layout.prefs_keyboards);

		Preference buyButton = this.findPreference("buy");
		// Each listener is attached only if its key exists in the loaded preference XML.
		if (buyButton != null) {
			buyButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

				@Override
				public boolean onPreferenceClick(
						Preference preference) {
					buyApp();
					return true;
				}

			});
		}

		
		Preference showOnGoingNotificationPreference = findPreference("showOnGoingNotification");
		if (showOnGoingNotificationPreference != null) {
			showOnGoingNotificationPreference
					.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

						@SuppressWarnings("deprecation")
						@Override
						public boolean onPreferenceClick(
								Preference preference) {
							// A CheckBoxPreference has already toggled itself when this listener
							// runs, so isChecked is the new state, and returning true marks the
							// click as handled.
							CheckBoxPreference p = (CheckBoxPreference) preference;
							showOnGoingNotification(
									AsciiTextArtKeyboardSettings.this,
									p.isChecked());
							return true;
						}

					});
		}
		
		
		
		ListPreference dictionaryList = (ListPreference) findPreference("dictionary_locale");
		CharSequence[] entries = null;
		CharSequence[] entryValues = null;
		ArrayList<DictionaryAddOnAndBuilder> availableExternalDictionaries = ExternalDictionaryFactory.getAllAvailableExternalDictionaries(this); 
		// With no dictionaries found, entries and entryValues stay null and the list gets null
		// arrays.
		if (availableExternalDictionaries != null) {
			// The two arrays are parallel: entries[i] is the name shown and entryValues[i] is the
			// language stored; for example, two dictionaries give two arrays of length 2.
			entries = new CharSequence[availableExternalDictionaries.size()];
			entryValues = new CharSequence[availableExternalDictionaries.size()];			
			int i = 0;
			for (DictionaryAddOnAndBuilder dict : availableExternalDictionaries) {
				entries[i] = dict.getName();
				entryValues[i] = dict.getLanguage();
				i++;
			}
		}
		dictionaryList.setEntries(entries);
		dictionaryList.setEntryValues(entryValues);
		
	}

	public static void showOnGoingNotification(Context context,
			boolean checked) {

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// notify and cancel use the same id, so cancel removes this notification and a second
		// notify replaces it instead of adding another.
		int id = 777000;
		if (checked) {
			// Prepare intent which is triggered if the
			// notification is selected
			Intent notificationIntent = new Intent(context,
					ShowClipboardActivity.class);
			// A new-task flag is needed because the Context passed in need not be an activity.
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// With request code 0 and no flags, a matching PendingIntent that already exists is
			// reused.
			PendingIntent pIntent = PendingIntent.getActivity(context, 0,
					notificationIntent, 0);

			// build notification
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
			// Because the notification is ongoing, the user cannot swipe it away, and only the
			// cancel call below removes it.
			mBuilder.setContentTitle(context.getString(R.string.emojiNotificationMessage))
					.setContentText(context.getString(R.string.emojiNotificationContent)).setSmallIcon(R.drawable.icon)
					.setOngoing(true)
					.setContentIntent(pIntent);
			Notification n  = mBuilder.build();

			notificationManager.notify(id, n);
		} else {
			notificationManager.cancel(id);
		}
	}

	protected void buyApp() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + packageName));
		// The new-task flag opens the store as a task of its own.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

}
