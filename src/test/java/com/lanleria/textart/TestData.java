package com.lanleria.textart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanleria.textart.category.CategoryParser;
import com.lanleria.textart.text.TextParser;

import org.robolectric.Robolectric;

/**
 * Test helpers: the parsers keep their list for the life of the process, which in tests outlives
 * each test's database.
 */
public class TestData {

	public static void resetParsers() throws Exception {
		reset(CategoryParser.class, "categories");
		reset(TextParser.class, "texts");
	}

	private static void reset(Class<?> parser, String field) throws Exception {
		// The names must match the parsers' static fields; after a rename this throws
		// NoSuchFieldException at run time.
		java.lang.reflect.Field list = parser.getDeclaredField(field);
		list.setAccessible(true);
		// The receiver is null because the field is static; clearing it keeps the next use from
		// returning the previous test's list.
		list.set(null, null);
	}

	/** The class name of the next activity that the given one started, or null. */
	public static String nextStarted(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Each call takes one started intent off the queue, so the next call gives the following
		// one, or null.
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** Builds and starts the activity that the intent names. */
	public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
		// Unlike setupActivity, this hands the activity the given intent, with its extras, before
		// onCreate.
		return Robolectric.buildActivity(activityClass, intent).setup().get();
	}
}
