/*
 * Robolectric tests of the first-run flow. SplashActivity sends a first start to WelcomeActivity
 * and later starts to CategoryListActivity. Both of the welcome screen's paths end the flow:
 * straight to the menu, or through the two keyboard instruction steps. A step started with
 * FINISH_ACTIVITY_PARAM_NAME set to true, as it is from the menu, just closes and leaves the flow
 * unfinished. The splash's next target after each path shows whether the flow was recorded as
 * done.
 */
package com.lanleria.textart;

import static com.lanleria.textart.TestData.nextStarted;
import static com.lanleria.textart.TestData.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.lanleria.textart.html.DrawableResourceImageGetter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeFlowTest {

	@Before
	public void setUp() throws Exception {
		TestData.resetParsers();
	}

	/**
	 * Builds the intent for an instruction step: true means it was opened from the menu and only
	 * closes, false means it is part of the first-run flow and moves on.
	 */
	private Intent step(Class<? extends Activity> stepClass, boolean finishActivity) {
		return new Intent(RuntimeEnvironment.getApplication(), stepClass)
				.putExtra(InstructionStep1Activity.FINISH_ACTIVITY_PARAM_NAME, finishActivity);
	}

	@Test
	public void firstStartShowsWelcomeAndLaterStartsGoStraightToCategories() {
		Activity splash = Robolectric.setupActivity(SplashActivity.class);
		// With nothing stored yet, the splash opens the welcome screen and finishes, so back does
		// not return to it.
		assertEquals(WelcomeActivity.class.getName(), nextStarted(splash));
		assertTrue(splash.isFinishing());

		WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
		// The text where it speaks of the keyboard shows its picture.
		Spanned text = (Spanned) ((TextView) welcome.findViewById(R.id.welcomeText)).getText();
		// There must be exactly one ImageSpan, and its bounds must match the welcome_keyboard
		// drawable's own width, which shows the image getter sized it from that resource.
		ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
		assertEquals(1, images.length);
		assertEquals(welcome.getResources().getDrawable(R.drawable.welcome_keyboard).getMinimumWidth(), images[0].getDrawable().getBounds().width());
		// Each image source names its own drawable.
		assertEquals(welcome.getResources().getDrawable(R.drawable.icon).getMinimumWidth(),
				new DrawableResourceImageGetter(welcome).getDrawable("icon").getBounds().width());
		// The main menu button opens the categories and ends the welcome flow, so the next splash
		// goes straight to them.
		welcome.findViewById(R.id.showMainMenuButton).performClick();
		assertEquals(CategoryListActivity.class.getName(), nextStarted(welcome));
		assertTrue(welcome.isFinishing());

		assertEquals(CategoryListActivity.class.getName(), nextStarted(Robolectric.setupActivity(SplashActivity.class)));
	}

	@Test
	public void stepByStepActivatesTheKeyboardAndEndsTheWelcomeFlow() {
		WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
		welcome.findViewById(R.id.stepByStepButton).performClick();
		assertEquals(InstructionStep1Activity.class.getName(), nextStarted(welcome));

		InstructionStep1Activity step1 = start(InstructionStep1Activity.class, step(InstructionStep1Activity.class, false));
		step1.findViewById(R.id.openSettingsButton).performClick();
		ShadowActivity.IntentForResult settings = shadowOf(step1).getNextStartedActivityForResult();
		assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
		// Returning from the input method settings, even with RESULT_CANCELED, moves on to step 2.
		shadowOf(step1).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
		assertEquals(InstructionStep2Activity.class.getName(), nextStarted(step1));

		InstructionStep2Activity step2 = start(InstructionStep2Activity.class, step(InstructionStep2Activity.class, false));
		// Answering that the keyboard does not work sends the user back to step 1.
		step2.findViewById(R.id.noItDoesntWorkButton).performClick();
		assertEquals(InstructionStep1Activity.class.getName(), nextStarted(step2));

		step2 = start(InstructionStep2Activity.class, step(InstructionStep2Activity.class, false));
		// Answering yes opens the categories and marks the flow done, as the next splash shows.
		step2.findViewById(R.id.yesItWorksButton).performClick();
		assertEquals(CategoryListActivity.class.getName(), nextStarted(step2));
		assertEquals(CategoryListActivity.class.getName(), nextStarted(Robolectric.setupActivity(SplashActivity.class)));
	}

	@Test
	public void skipOnStepOneEndsTheWelcomeFlow() {
		InstructionStep1Activity step1 = start(InstructionStep1Activity.class, step(InstructionStep1Activity.class, false));
		// Skip in the first-run flow also opens the categories and finishes the step.
		step1.findViewById(R.id.skipActivatioButton).performClick();
		assertEquals(CategoryListActivity.class.getName(), nextStarted(step1));
		assertTrue(step1.isFinishing());
	}

	@Test
	public void stepsOpenedFromTheMenuJustClose() {
		InstructionStep1Activity step1 = start(InstructionStep1Activity.class, step(InstructionStep1Activity.class, true));
		step1.findViewById(R.id.skipActivatioButton).performClick();
		assertNull(nextStarted(step1));
		assertTrue(step1.isFinishing());

		InstructionStep2Activity step2 = start(InstructionStep2Activity.class, step(InstructionStep2Activity.class, true));
		step2.findViewById(R.id.yesItWorksButton).performClick();
		assertNull(nextStarted(step2));
		assertTrue(step2.isFinishing());
		// Opened from the menu, both buttons only finish the step; the last splash still opens the
		// welcome screen, so the flow's done state is untouched.
		assertEquals(WelcomeActivity.class.getName(), nextStarted(Robolectric.setupActivity(SplashActivity.class)));
	}
}
