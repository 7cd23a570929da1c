/*
 * Builds a keyboard either from its XML alone or by replacing the XML's keys with rows laid out
 * from KeyDefinition lists, which keep the XML's gaps and key height. Both paths find the enter
 * key and remember its original label and icon, so setImeOptions can relabel it for the editor's
 * action and later put the original back. The height is kept in a field because custom rows can
 * differ from the XML's.
 */
package com.lanleria.textart.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import com.lanleria.textart.R;
import com.lanleria.textart.keyboard.DefaultKeyboard.SymbolKey;

import java.util.List;

/**
 * A keyboard of the app: from its XML, or with the keys of a custom description in place of the
 * XML's.
 */
public class LatinKeyboard extends Keyboard {

	/**
	 * Set while parsing by createKeyFromXml, or while building custom rows; null when there is no
	 * enter key, and then setImeOptions does nothing.
	 */
	private Key enterKey;
	private CharSequence enterLabel;
	private Drawable enterIcon;
	private int height;

	public LatinKeyboard(Context context, int xmlLayoutResId) {
		super(context, xmlLayoutResId);
		height = super.getHeight();
	}

	/**
	 * Lays out the rows of the description over the key sizes of the XML: the screen is split
	 * into the given number of columns, and each key is as wide as its width in tenths of a column.
	 */
	public LatinKeyboard(Context context, int xmlLayoutResId, List<List<KeyDefinition>> rows, int columns) {
		super(context, xmlLayoutResId);
		List<Key> keys = getKeys();
		// The superclass constructor has already parsed the XML's keys and may have set enterKey,
		// so both are dropped here.
		keys.clear();
		enterKey = null;
		int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
		int y = 0;
		for (List<KeyDefinition> row : rows) {
			Row keyRow = new Row(this);
			int x = 0;
			for (KeyDefinition definition : row) {
				SymbolKey key = new SymbolKey(keyRow);
				key.x = x;
				key.y = y;
				// Integer arithmetic: on a 1080-pixel screen with 10 columns, a width of 10 gives
				// 1080 * 10 / 100 = 108 pixels minus the gap, and a width of 15 gives 162 minus
				// the gap.
				key.width = displayWidth * definition.width / (columns * 10) - getHorizontalGap();
				key.height = getKeyHeight();
				key.label = definition.label;
				key.codes = new int[] { getCode(definition) };
				if (definition.type == KeyDefinition.KeyType.NORMAL) {
					key.text = definition.text;
				}
				key.longTapLabel = definition.longTapLabel;
				key.longTapText = definition.longTapText;
				key.modifier = definition.type == KeyDefinition.KeyType.SHIFT;
				key.sticky = key.modifier;
				key.repeatable = definition.type == KeyDefinition.KeyType.DEL;
				keys.add(key);
				if (key.codes[0] == KeyDefinition.ENTER_KEY) {
					enterKey = key;
				}
				x += key.width + getHorizontalGap();
			}
			y += getKeyHeight() + getVerticalGap();
		}
		// The height is the sum of the rows, each one key height plus the vertical gap.
		height = y;
		rememberEnterKey();
	}

	private static int getCode(KeyDefinition definition) {
		switch (definition.type) {
		case SHIFT: return KeyDefinition.SHIFT_KEY;
		case DEL: return KeyDefinition.DEL_KEY;
		case MIC: return KeyDefinition.VOICE_KEY;
		case ENTER: return KeyDefinition.ENTER_KEY;
		case SPACE: return KeyDefinition.SPACE_KEY;
		case N123: return KeyDefinition.NUMERIC_KEY;
		case EN: return KeyDefinition.EN_KEY;
		case S1: return KeyDefinition.SYM1_KEY;
		case S3: return KeyDefinition.SYM3_KEY;
		case UP: return KeyDefinition.UP_KEY;
		case DOWN: return KeyDefinition.DOWN_KEY;
		case LEFT: return KeyDefinition.LEFT_KEY;
		case RIGHT: return KeyDefinition.RIGHT_KEY;
		default: return 0;
		}
	}

	@Override
	protected Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
		// The superclass constructor calls this for each key of the XML, so every key is a
		// SymbolKey and the enter key is remembered as soon as it is parsed.
		Key key = new SymbolKey(res, parent, x, y, parser);
		if (key.codes[0] == KeyDefinition.ENTER_KEY) {
			enterKey = key;
			rememberEnterKey();
		}
		return key;
	}

	private void rememberEnterKey() {
		if (enterKey != null) {
			enterLabel = enterKey.label;
			enterIcon = enterKey.icon;
		}
	}

	@Override
	public int getHeight() {
		return height;
	}

	/**
	 * Labels the enter key with the editor's action.
	 */
	public void setImeOptions(Resources res, int options) {
		if (enterKey == null) {
			return;
		}
		int label;
		// The no-enter-action flag stays in the mask so that an editor setting it matches no case
		// and gets the original label back; for example IME_ACTION_SEND with that flag falls to
		// default.
		switch (options & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
		case EditorInfo.IME_ACTION_GO: label = R.string.label_go_key; break;
		case EditorInfo.IME_ACTION_NEXT: label = R.string.label_next_key; break;
		case EditorInfo.IME_ACTION_SEARCH: label = R.string.sym_keyboard_search; break;
		case EditorInfo.IME_ACTION_SEND: label = R.string.label_send_key; break;
		case EditorInfo.IME_ACTION_DONE: label = R.string.label_done_key; break;
		default:
			enterKey.label = enterLabel;
			enterKey.icon = enterIcon;
			return;
		}
		enterKey.label = res.getText(label);
		enterKey.icon = null;
	}
}
