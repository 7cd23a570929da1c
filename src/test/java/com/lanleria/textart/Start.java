package com.lanleria.textart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanleria.textart.keyboard.AsciiTextArtKeyboard;
import com.lanleria.textart.keyboard.KeyboardHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a start: launches SplashActivity as the launcher does, follows each activity
 * that gets started and prints the screen it shows; then starts the keyboard service in an editor
 * as the system does and prints the keyboard it shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
		// Ends when an activity starts no further activity.
		while (intent != null) {
			// The class comes from the intent's component, so only explicit intents can be
			// followed.
			Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup runs the whole start-up cycle, so activities that finish themselves or start
			// the next one during start-up have already done so here.
			Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
			// "(finished)" marks screens that closed themselves during start-up, such as a splash.
			System.out.println("== " + activityClass.getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
			print(activity.getWindow().getDecorView(), "   ");
			intent = shadowOf(activity).getNextStartedActivity();
		}
		KeyboardHost keyboard = new KeyboardHost();
		System.out.println("== " + AsciiTextArtKeyboard.class.getSimpleName() + ", the input method, in an editor");
		System.out.println("   " + keyboard.labels().replace("\n", "\n   "));
	}

	static void print(View view, String indent) {
		// Neither INVISIBLE nor GONE views are printed, and neither are their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and EditTexts are TextViews too; empty texts are skipped. Children keep the same
		// indent, so the output is a flat list.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
