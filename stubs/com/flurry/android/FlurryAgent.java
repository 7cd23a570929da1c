/*
 * Stand-in for the Flurry analytics library, which no registry serves and whose server cannot be
 * reached here: it writes each event to the log instead of sending it.
 */
package com.flurry.android;

import android.util.Log;

import java.util.Map;

public class FlurryAgent {

	public static void logEvent(String eventId, Map<String, String> parameters) {
		Log.i("FlurryAgent", eventId + " " + parameters);
	}
}
