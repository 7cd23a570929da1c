/*
 * Skipping keyboard activation and finishing the welcome screen both go to
 * WelcomeActivity.finishWelcomeScreen. startMainActivity calls SplashActivity.setShowWelcomeScreen
 * with true, opens CategoryListActivity and finishes the calling activity.
 */
package com.lanleria.textart.instruction;

import android.app.Activity;
import android.content.Intent;

import com.lanleria.textart.CategoryListActivity;
import com.lanleria.textart.SplashActivity;
import com.lanleria.textart.WelcomeActivity;

public class InstructionStepHandlerImpl implements InstructionStepHandler
{
	public void skipKeyboardActivation(Activity activity)
	{
		WelcomeActivity.finishWelcomeScreen(activity);
	}

	public void finishWelcomeScreen(Activity activity)
	{
		WelcomeActivity.finishWelcomeScreen(activity);
	}

	public void startMainActivity(Activity activity)
	{
		SplashActivity.setShowWelcomeScreen(activity, true);
		Intent newIntent = new Intent();
		newIntent.setClass(activity, CategoryListActivity.class);
		activity.startActivity(newIntent);
		// Finishing after the start leaves the calling activity off the back stack.
		activity.finish();
	}
}
