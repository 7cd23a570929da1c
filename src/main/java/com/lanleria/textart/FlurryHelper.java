/*
 * Forwards each event name and its parameters to Flurry's logEvent, which records it as an
 * analytics event.
 */
package com.lanleria.textart;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.Map;

/**
 * Reports the app's analytics events.
 */
public class FlurryHelper {

	public static void onStartSession(Context context, String event, Map<String, String> params) {
		FlurryAgent.logEvent(event, params);
	}
}
