/*
 * Shows the welcome layout. getLayoutResId and getFieldIds tell the base AbstractHtmlTextsActivity
 * which layout and view ids to use. The step-by-step button opens the first instruction step and
 * closes this screen; the other button hands off to finishWelcomeScreen.
 */
package com.lanleria.textart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.lanleria.textart.html.AbstractHtmlTextsActivity;
import com.lanleria.textart.instruction.InstructionStepHandlerFactory;

/**
 * First-run screen: leads through the keyboard activation steps or straight to the categories.
 */
public class WelcomeActivity extends AbstractHtmlTextsActivity {

	/**
	 * Static, so all instances share it; only the welcome text view is listed.
	 */
	private static int[] fieldIds = new int[] {
		R.id.welcomeText,
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		findViewById(R.id.stepByStepButton).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(WelcomeActivity.this, InstructionStep1Activity.class));
				finish();
			}
		});

		findViewById(R.id.showMainMenuButton).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finishWelcomeScreen(WelcomeActivity.this);
			}
		});
	}

	/**
	 * Marks the welcome screen as shown and opens the category list.
	 */
	public static void finishWelcomeScreen(Activity activity) {
		// The handler that InstructionStepHandlerFactory creates opens the main activity, with the
		// given activity as its starting point.
		InstructionStepHandlerFactory.createHandler().startMainActivity(activity);
	}

	@Override
	protected int[] getFieldIds() {
		return fieldIds;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.welcome_screen;
	}
}
