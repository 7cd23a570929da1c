/*
 * Checks plain typing and keyboard switching: symbol keys type their character, mode keys switch
 * keyboards, swipes walk a ring of keyboards both ways, and shift, delete, enter and the round key
 * behave. The static first helper, also used by the other keyboard tests, names the shown keyboard
 * by its first three key labels.
 */
package com.lanleria.textart.keyboard;

import static org.junit.Assert.assertEquals;

import android.inputmethodservice.Keyboard;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypingTest {

	/** The keyboard shown, told by the labels of its first three keys. */
	static String first(KeyboardHost host) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 3; i++) {
			Keyboard.Key key = host.keyboard().getKeys().get(i);
			sb.append(key.label);
		}
		return sb.toString();
	}

	@Test
	public void keysTypeAndSwitchKeyboards() {
		KeyboardHost host = new KeyboardHost();
		assertEquals("♥♡★", first(host));
		host.press("♥", "☺");
		assertEquals("♥☺", host.text());

		// Each pair is a key and the first labels expected after it; presses run in order from
		// wherever the last one left off, so S1 after S8 still shows ♥♡★.
		String[][] switches = { { "abc", "qwe" }, { "123", "123" }, { "S2", "←↑→" }, { "S4", "─│┌" }, { "S5", "±×÷" },
				{ "S6", "ʘ◕◔" }, { "S7", "●○◎" }, { "S8", "♥♡★" }, { "S1", "♥♡★" }, { "S3", "longtap onkey to" }, { "😀", "😀😁😂" } };
		for (String[] change : switches) {
			host.press(change[0]);
			assertEquals(change[0], change[1], first(host));
		}
		host.press("ABC");
		assertEquals("qwe", first(host));
	}

	@Test
	public void swipesWalkTheRingAndWrap() {
		KeyboardHost host = new KeyboardHost();
		// From the start keyboard a left swipe reaches the arrows; right swipes then pass the
		// custom keys, qwe and 123, and a left swipe steps back to qwe.
		host.service.swipeLeft();
		assertEquals("←↑→", first(host));
		host.service.swipeRight();
		host.service.swipeRight();
		assertEquals("longtap onkey to", first(host));
		host.service.swipeRight();
		assertEquals("qwe", first(host));
		host.service.swipeRight();
		assertEquals("123", first(host));
		host.service.swipeLeft();
		assertEquals("qwe", first(host));
	}

	@Test
	public void shiftDeleteEnterAndTheRoundKey() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("showStylerPanel", false).commit();
		KeyboardHost host = new KeyboardHost();
		// The first letter of a sentence is a capital.
		host.press("abc", "a", "⇧", "B", "c");
		assertEquals("ABc", host.text());
		// After the long press D and E both come up as capitals; ⌫ removes E and ↵ types a
		// newline.
		host.longPress("⇧");
		host.press("D", "E", "⌫", "↵");
		assertEquals("ABcD\n", host.text());

		// ◯ switches to circled letters and back, and a circled key types its own character.
		host.press("◯");
		assertEquals("ⓠⓦⓔ", first(host));
		host.press("ⓗ", "◯");
		assertEquals("qwe", first(host));
		assertEquals("ABcD\nⓗ", host.text());
	}
}
