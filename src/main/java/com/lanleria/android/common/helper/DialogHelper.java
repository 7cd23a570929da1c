/*
 * Builds one-button alert dialogs from plain strings or string resources, and keeps boolean
 * "shown" flags in the app's default shared preferences so that a caller can show something only
 * once.
 */
package com.lanleria.android.common.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

/**
 * Message dialogs with one OK button, and "shown once" flags kept in the default preferences.
 */
public class DialogHelper {

	public static void showDialog(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	public static void showDialog(Context context, int titleRes, int messageRes) {
		showDialog(context, titleRes, messageRes, null);
	}

	/**
	 * A null okListener only closes the dialog when OK is tapped, and the two-resource overload
	 * passes exactly that.
	 */
	public static void showDialog(Context context, int titleRes, int messageRes, DialogInterface.OnClickListener okListener) {
		new AlertDialog.Builder(context).setTitle(titleRes).setMessage(messageRes)
				.setPositiveButton(android.R.string.ok, okListener).show();
	}

	/**
	 * A key that was never written reads as false, so it counts as not shown yet.
	 */
	public static boolean isShown(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
	}

	public static void setShown(Context context, String key, boolean shown) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, shown).commit();
	}
}
