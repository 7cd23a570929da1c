package com.lanleria.textart.emojiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import com.lanleria.textart.R;
import com.lanleria.textart.emojiquiz.puzzle.Puzzle;
import com.lanleria.textart.emojiquiz.puzzle.XmlPuzzleList;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiQuizTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private static int[] codes(Keyboard keyboard) {
		List<Keyboard.Key> keys = keyboard.getKeys();
		int[] codes = new int[keys.size()];
		for (int i = 0; i < codes.length; i++) {
			codes[i] = keys.get(i).codes[0];
		}
		return codes;
	}

	@Test
	public void thePuzzlesAreReadInLevelOrderWithTheirAnswersAsCodePoints() {
		XmlPuzzleList puzzles = new XmlPuzzleList(context);
		puzzles.setCurrentPuzzle(2);
		Puzzle snowWhite = puzzles.nextPuzzle();
		assertEquals("Snow White", snowWhite.getQuestion());
		assertEquals(Arrays.asList(0x2744, 0x1F478, 0x1F34E), snowWhite.getAnswerCodes());
		assertEquals("The Lion King", puzzles.nextPuzzle().getQuestion());

		puzzles.setCurrentPuzzle(7);
		assertEquals("Cinderella", puzzles.nextPuzzle().getQuestion());
		assertNull(puzzles.nextPuzzle());
	}

	@Test
	public void theEmojiAndGameKeyboardsHaveTheKeysTheGameIndexes() {
		String[] emojiKeyboards = context.getResources().getStringArray(R.array.emoji_keyboards);
		for (int index : new int[] { R.string.emoji2KeyboardIndex, R.string.emoji3KeyboardIndex, R.string.emoji4KeyboardIndex }) {
			assertTrue(Integer.parseInt(context.getString(index)) < emojiKeyboards.length);
		}
		for (String name : emojiKeyboards) {
			int[] codes = codes(new Keyboard(context, context.getResources().getIdentifier(name, "xml", context.getPackageName())));
			for (int i = 0; i < 30; i++) {
				assertTrue(name + " key " + i, codes[i] > 127000 || codes[i] > 0x2600 && codes[i] < 0x2700);
			}
			assertEquals(name, Arrays.toString(new int[] { -4050, -4051, -4052, -4053, -4150, -4151, -4070, -2 }),
					Arrays.toString(Arrays.copyOfRange(codes, 30, codes.length)));
		}

		assertEquals(-4071, codes(new Keyboard(context, R.xml.e_game))[30]);

		List<Keyboard.Key> endLevel = new Keyboard(context, R.xml.e_end_level).getKeys();
		for (int i = 10; i < 30; i++) {
			assertEquals(" ", endLevel.get(i).label.toString());
		}
		assertEquals(-4073, endLevel.get(30).codes[0]);
		assertEquals(-4072, endLevel.get(31).codes[0]);
	}
}
