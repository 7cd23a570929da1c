package com.lanleria.textart.keyboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

/**
 * The keys of the app's keyboards.
 */
public class DefaultKeyboard {

	/**
	 * A key that may also carry a text for a long tap, shown in its corner.
	 */
	public static class SymbolKey extends Keyboard.Key {

		/**
		 * Either may be null. With a null label, nothing is drawn in the corner.
		 */
		public CharSequence longTapLabel;
		public CharSequence longTapText;

		public SymbolKey(Keyboard.Row parent) {
			super(parent);
		}

		/**
		 * Used for keys read from XML, through LatinKeyboard.createKeyFromXml.
		 */
		public SymbolKey(Resources res, Keyboard.Row parent, int x, int y, XmlResourceParser parser) {
			super(res, parent, x, y, parser);
		}
	}
}
