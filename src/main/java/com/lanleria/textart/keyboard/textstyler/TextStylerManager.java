package com.lanleria.textart.keyboard.textstyler;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a text in the keyboard's styles, built from Unicode letters and combining marks.
 */
public class TextStylerManager {

	private static final char STRIKETHROUGH = '\u0336';
	private static final char UNDERLINE = '\u0332';

	/**
	 * The text as it is, then circled, fullwidth, bold, struck through and underlined.
	 */
	public List<CharSequence> getAllTextStylerSample(String text) {
		List<CharSequence> samples = new ArrayList<CharSequence>();
		samples.add(text);
		// Circled letters and digits: 'C' becomes 0x24B6 + 2 = 0x24B8.
		samples.add(shiftLetters(text, 0x24B6, 0x24D0, 0x2460));
		samples.add(shiftLetters(text, 0xFF21, 0xFF41, 0xFF11));
		// Bold mathematical letters lie beyond the BMP, so each one is written as a surrogate
		// pair.
		samples.add(shiftLetters(text, 0x1D400, 0x1D41A, 0x1D7CF));
		samples.add(combine(text, STRIKETHROUGH));
		samples.add(combine(text, UNDERLINE));
		return samples;
	}

	/**
	 * Puts each Latin letter and digit at its place in a Unicode block that starts with A, a and 1.
	 */
	private static String shiftLetters(String text, int upperA, int lowerA, int one) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c >= 'A' && c <= 'Z') {
				sb.appendCodePoint(upperA + c - 'A');
			} else if (c >= 'a' && c <= 'z') {
				sb.appendCodePoint(lowerA + c - 'a');
			} else if (c >= '1' && c <= '9') {
				// '0' stays as it is, because each block is given from 1.
				sb.appendCodePoint(one + c - '1');
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String combine(String text, char mark) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			// The mark follows each char, so it combines with the char before it.
			sb.append(text.charAt(i)).append(mark);
		}
		return sb.toString();
	}
}
