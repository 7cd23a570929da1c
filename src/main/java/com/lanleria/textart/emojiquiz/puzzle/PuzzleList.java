package com.lanleria.textart.emojiquiz.puzzle;

import java.util.List;

/**
 * The puzzles of the quiz in level order.
 */
public abstract class PuzzleList {

	protected List<? extends Puzzle> puzzles;
	private int current;

	/**
	 * The next puzzle given is the one of that level.
	 */
	public void setCurrentPuzzle(int level) {
		// A level at or past the number of puzzles makes nextPuzzle return null.
		current = level;
	}

	/**
	 * The puzzle of the current level, moving on to the next level; null past the last one.
	 */
	public Puzzle nextPuzzle() {
		// The post-increment returns this level's puzzle, then moves on one level.
		return current < puzzles.size() ? puzzles.get(current++) : null;
	}
}
