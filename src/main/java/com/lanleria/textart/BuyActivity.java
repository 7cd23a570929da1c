package com.lanleria.textart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Buying the pro version.
 */
public class BuyActivity {

	/**
	 * Opens the store page of the pro package.
	 */
	public static void buyApp(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + VersionAnalyzer.PRO_PACKAGE_NAME));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Throws ActivityNotFoundException where no app handles market: links.
		activity.startActivity(intent);
	}
}
