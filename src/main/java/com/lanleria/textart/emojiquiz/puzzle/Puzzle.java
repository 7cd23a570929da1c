package com.lanleria.textart.emojiquiz.puzzle;

import java.util.List;

/**
 * A question of the emoji quiz and the emoji that answer it.
 */
public interface Puzzle {

	/**
	 * The question that the answer's emoji answer.
	 */
	String getQuestion();

	/**
	 * The code points of the answer's emoji.
	 */
	List<Integer> getAnswerCodes();
}
