/*
 * First step of keyboard activation: shows HTML text full screen, opens the input method settings,
 * and moves to step two whenever the user returns from settings. The FINISH_ACTIVITY extra decides
 * whether skipping hands off to the instruction handler or just closes this screen. That extra is
 * passed on to step two, so the whole flow keeps the same exit behaviour.
 */
package com.lanleria.textart;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.lanleria.textart.html.AbstractHtmlTextsActivity;
import com.lanleria.textart.instruction.InstructionStepHandlerFactory;

public class InstructionStep1Activity extends AbstractHtmlTextsActivity {
	private static final int OPEN_SETTINGS_ACTION = 1;

	public static final String FINISH_ACTIVITY_PARAM_NAME = "FINISH_ACTIVITY";

	private static int[] fieldIds = new int[] {
		R.id.instructionStep1,
	};
	
	@Override
	protected void beforeOnCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, which is why this runs
		// in the pre-create hook.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		final Intent intent = getIntent();
		// A missing extra reads as false, so a plain launch takes the handler path on skip.
		final boolean finishActivity = intent.getBooleanExtra(FINISH_ACTIVITY_PARAM_NAME, false);
		
		Button openSettingsButton = (Button) findViewById(R.id.openSettingsButton);
		openSettingsButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openSettings();
			}
		});
		
		Button skipActivatioButton = (Button) findViewById(R.id.skipActivatioButton);
		// The layout may lack this button, in which case no skip handler is set.
		if (skipActivatioButton != null) {
			skipActivatioButton.setOnClickListener(new OnClickListener() {
	
				@Override
				public void onClick(View v) {
					if (!finishActivity) {
						InstructionStepHandlerFactory.createHandler().skipKeyboardActivation(InstructionStep1Activity.this);
					} else {
						finish();
					}
				}
				
			});
		}
		
	}
	
	protected void openSettings() {
		startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), OPEN_SETTINGS_ACTION);
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the request code is checked, so any result code advances, a cancel included.
		if (requestCode == OPEN_SETTINGS_ACTION) {
			startNextStep();
		}
	}
	
	private void startNextStep() {
		final Intent intent = getIntent();
		// Read again from the launching intent rather than kept from onCreate, with the same false
		// default.
		final boolean finishActivity = intent.getBooleanExtra(FINISH_ACTIVITY_PARAM_NAME, false);
		
		Intent newIntent = new Intent();
		newIntent.setClass(InstructionStep1Activity.this, InstructionStep2Activity.class);
		newIntent.putExtra(FINISH_ACTIVITY_PARAM_NAME, finishActivity);
		startActivity(newIntent);
		// Closes step one so that Back from step two does not return here.
		finish();
	}
	
	@Override
	protected int[] getFieldIds() {
		return fieldIds;
	}

	@Override
	protected int getLayoutResId() {
		
		return R.layout.instruction_step1;
	}

}
