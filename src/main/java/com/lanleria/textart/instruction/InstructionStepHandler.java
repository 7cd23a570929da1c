/*
 * Callbacks for the steps of the welcome instructions, each acting on the activity showing them.
 */
package com.lanleria.textart.instruction;

import android.app.Activity;

public interface InstructionStepHandler
{
	
	public void skipKeyboardActivation(Activity activity);
	public void finishWelcomeScreen(Activity activity);
	public void startMainActivity(Activity activity);	

}
