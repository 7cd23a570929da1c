/*
 * Reads the raw emoji game resource through Simple XML's Persister into Entries and keeps its list
 * as the puzzles; any read or parse failure is rethrown unchecked.
 */
package com.lanleria.textart.emojiquiz.puzzle;

import android.content.Context;

import com.lanleria.textart.R;
import com.lanleria.textart.emojiquiz.puzzle.xml.Entries;

import org.simpleframework.xml.core.Persister;

/**
 * The puzzles of res/raw/emoji_game.
 */
public class XmlPuzzleList extends PuzzleList {

	public XmlPuzzleList(Context context) {
		try {
			puzzles = new Persister().read(Entries.class, context.getResources().openRawResource(R.raw.emoji_game)).getList();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
