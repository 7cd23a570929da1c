package com.lanleria.textart.keyboard;

/**
 * The word being typed, for the suggestions.
 */
public class WordComposer {

	private final StringBuilder typedWord = new StringBuilder();
	private boolean firstCharCapitalized;
	private String preferredWord;

	public void reset() {
		typedWord.setLength(0);
		firstCharCapitalized = false;
		// Clears the capitalization and the preferred word as well as the text.
		preferredWord = null;
	}

	/**
	 * Adds the character of the key; codes are the key's other characters.
	 */
	public void add(int primaryCode, int[] codes) {
		// The code is cast to one char, so it must fit in 16 bits.
		typedWord.append((char) primaryCode);
	}

	public void deleteLast() {
		if (typedWord.length() > 0) {
			typedWord.setLength(typedWord.length() - 1);
		}
	}

	public CharSequence getTypedWord() {
		// Returns the live builder, so later typing changes what a caller holds unless it copies
		// it.
		return typedWord;
	}

	public boolean isFirstCharCapitalized() {
		return firstCharCapitalized;
	}

	public void setFirstCharCapitalized(boolean capitalized) {
		firstCharCapitalized = capitalized;
	}

	public void setPreferredWord(String preferredWord) {
		this.preferredWord = preferredWord;
	}
}
