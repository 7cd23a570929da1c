/*
 * Stores a per-version flag in the default shared preferences recording whether a welcome screen
 * has been shown. The key joins the caller's prefKey with the app's versionName, so a new version
 * reads a key that was never set and shows the screen again. needShowWelcomeScreen returns true
 * until setShowWelcomeScreen stores true.
 */
package com.lanleria.textart;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.preference.PreferenceManager;

public class ShowWelcomeScreenHelper {

	public static boolean needShowWelcomeScreen(String prefKey, Context context) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		Boolean showedWelcomeScreen = sharedPreferences.getBoolean(getShowWelcomeScreenKey(prefKey, context), false);
		return !showedWelcomeScreen;
	}
	
	private static String getShowWelcomeScreenKey(String prefKey, Context context) {
		String versionName = null;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (NameNotFoundException e) {
			// A fallback version keeps the key usable when the package cannot be looked up.
			versionName = "1";
		}
		// A null prefKey gives "null"; for example, "welcome" with version 2.1 gives the key
		// "welcome2.1".
		return prefKey + versionName;
	}

	public static void setShowWelcomeScreen(String prefKey, Context context, Boolean value) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putBoolean(getShowWelcomeScreenKey(prefKey, context), value);
		// commit writes synchronously, so the flag is stored before any following check.
		edit.commit();
	}

}
