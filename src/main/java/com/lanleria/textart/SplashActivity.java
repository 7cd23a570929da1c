/*
 * Supplies the shared splash screen with its two targets: WelcomeActivity as the welcome screen
 * and CategoryListActivity as the main screen.
 */
package com.lanleria.textart;

import android.app.Activity;

public class SplashActivity extends com.lanleria.android.common.ui.SplashActivity {

	@Override
	public Class<? extends Activity> getWelcomeScreenActivityClass() {
		return WelcomeActivity.class;
	}

	@Override
	public Class<? extends Activity> getMainActivityClass() {
		return CategoryListActivity.class;
	}

}
