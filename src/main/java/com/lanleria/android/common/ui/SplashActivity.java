/*
 * Routes each launch. It asks ShowWelcomeScreenHelper under one fixed key whether the welcome
 * screen is still due, starts the subclass's welcome activity or its main activity, and finishes
 * itself; setShowWelcomeScreen writes under the same key.
 */
package com.lanleria.android.common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanleria.textart.ShowWelcomeScreenHelper;

/**
 * Opens the welcome screen until it has been shown for this version, and the main screen after
 * that.
 */
public abstract class SplashActivity extends Activity {

	private static final String SHOW_WELCOME_SCREEN_KEY = "showWelcomeScreen";

	public abstract Class<? extends Activity> getWelcomeScreenActivityClass();

	public abstract Class<? extends Activity> getMainActivityClass();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (ShowWelcomeScreenHelper.needShowWelcomeScreen(SHOW_WELCOME_SCREEN_KEY, this)) {
			startActivity(new Intent(this, getWelcomeScreenActivityClass()));
		} else {
			startActivity(new Intent(this, getMainActivityClass()));
		}
		// Finishing here takes the splash off the back stack, so Back from the next screen does
		// not return to it.
		finish();
	}

	public static void setShowWelcomeScreen(Context context, boolean value) {
		ShowWelcomeScreenHelper.setShowWelcomeScreen(SHOW_WELCOME_SCREEN_KEY, context, value);
	}
}
