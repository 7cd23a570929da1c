package com.lanleria.textart.emojiquiz.puzzle.xml;

import com.lanleria.textart.emojiquiz.puzzle.Puzzle;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One puzzle of the emoji game file: its question and the emoji of its answer.
 */
@Root(name = "entry")
public class EmojiEntry implements Puzzle {

	/**
	 * Simple requires both elements by default, so an entry that lacks either one fails the read.
	 */
	@Element
	private String question;

	@Element
	private String answer;

	public String getQuestion() {
		return question;
	}

	public List<Integer> getAnswerCodes() {
		List<Integer> codes = new ArrayList<Integer>();
		// Steps by code point, so an emoji stored as a surrogate pair gives one code, not two.
		for (int i = 0; i < answer.length(); i += Character.charCount(answer.codePointAt(i))) {
			codes.add(answer.codePointAt(i));
		}
		return codes;
	}
}
