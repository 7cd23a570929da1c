/*
 * Second step of keyboard activation, asking whether the keyboard now works. Yes ends the flow
 * through the instruction handler, or just closes when the FINISH_ACTIVITY extra is true. No
 * reopens step one. The extra is read and written under step one's key, so it survives the round
 * trip between the two screens.
 */
package com.lanleria.textart;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.lanleria.textart.html.AbstractHtmlTextsActivity;
import com.lanleria.textart.instruction.InstructionStepHandlerFactory;

public class InstructionStep2Activity extends AbstractHtmlTextsActivity {

	private static final int OPEN_SETTINGS_ACTION = 1;

	private static int[] fieldIds = new int[] {
		R.id.instructionStep2,
		R.id.instructionStep2Note,
	};

	@Override
	protected void beforeOnCreate(Bundle savedInstanceState) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		final Intent intent = getIntent();
		final boolean finishActivity = intent.getBooleanExtra(InstructionStep1Activity.FINISH_ACTIVITY_PARAM_NAME, false);
		
		Button yesItWorksButton = (Button) findViewById(R.id.yesItWorksButton);
		yesItWorksButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (!finishActivity) {
					InstructionStepHandlerFactory.createHandler().finishWelcomeScreen(InstructionStep2Activity.this);
				} else {
					finish();
				}
			}
		});
		
		Button noItDoesntWorkButton = (Button) findViewById(R.id.noItDoesntWorkButton);
		noItDoesntWorkButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				backToFirstStep();
			}
		});
		
	}
	
	protected void backToFirstStep() {
		final Intent intent = getIntent();
		// A missing extra reads as false, matching how step one reads it.
		final boolean finishActivity = intent.getBooleanExtra(InstructionStep1Activity.FINISH_ACTIVITY_PARAM_NAME, false);
		
		Intent newIntent = new Intent();
		newIntent.setClass(InstructionStep2Activity.this, InstructionStep1Activity.class);
		// Carries the flag back, so step one and any later step two keep the same exit behaviour.
		newIntent.putExtra(InstructionStep1Activity.FINISH_ACTIVITY_PARAM_NAME, finishActivity);

		
		startActivity(newIntent);
		// Finishing here keeps only one instruction screen on the back stack.
		finish();
	}
	
	protected void openSettings() {
		startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), OPEN_SETTINGS_ACTION);
    }
	

	@Override
	protected int[] getFieldIds() {
		return fieldIds;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.instruction_step2;
	}

}
