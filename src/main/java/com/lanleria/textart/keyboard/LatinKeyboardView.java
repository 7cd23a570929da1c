/*
 * Extends the platform keyboard view with two drawing modes. With the custom-colours preference
 * off, the superclass draws the keys. With it on, each key's background and its label or icon are
 * drawn here, tinted by whether it is a system key. In both modes the long-tap labels of
 * SymbolKeys are drawn on top afterwards, and the colours come from the default shared
 * preferences, read again on each forceLoadPreferences call.
 */
package com.lanleria.textart.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import com.lanleria.textart.keyboard.DefaultKeyboard.SymbolKey;

/**
 * The keyboard's view: draws the long-tap label in the corner of a key that has one, the keys in
 * the user's colours when asked to, and hands long presses to the keyboard.
 */
public class LatinKeyboardView extends KeyboardView {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Drawable keyBackground;
	private final int keyTextColor;
	private final float keyTextSize;

	private boolean useCustomColors;
	private int commonKeyTextColor;
	private int commonKeyLongTapTextColor;
	private int commonKeyColorFilter;
	private int systemKeyTextColor;
	private int systemKeyColorFilter;

	public LatinKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.keyBackground,
				android.R.attr.keyTextColor, android.R.attr.keyTextSize });
		keyBackground = a.getDrawable(0);
		keyTextColor = a.getColor(1, Color.BLACK);
		// Without a keyTextSize attribute the size is 18 density-independent pixels, for example
		// 36 pixels at density 2.
		keyTextSize = a.getDimension(2, 18 * context.getResources().getDisplayMetrics().density);
		a.recycle();
		paint.setTextAlign(Paint.Align.CENTER);
		// Runs last, because the colour defaults need keyTextColor already read.
		forceLoadPreferences(context);
	}

	/**
	 * Reads the colour preferences again.
	 */
	public void forceLoadPreferences(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		useCustomColors = sp.getBoolean("useCustomColors", false);
		commonKeyTextColor = getColor(sp, "commonKeyTextColor", keyTextColor);
		commonKeyLongTapTextColor = getColor(sp, "commonKeyLongTapTextColor", Color.GRAY);
		commonKeyColorFilter = getColor(sp, "commonKeyColorFilter", Color.WHITE);
		systemKeyTextColor = getColor(sp, "systemKeyTextColor", keyTextColor);
		systemKeyColorFilter = getColor(sp, "systemKeyColorFilter", Color.WHITE);
		// Redraws every key so changed colours show at once.
		invalidateAllKeys();
	}

	/**
	 * A colour is kept as text such as "#ff0000"; text that is no colour gives the default.
	 */
	private static int getColor(SharedPreferences sp, String key, int defaultColor) {
		try {
			// Any RuntimeException from the parse, as for a missing or malformed value, gives the
			// default colour.
			return Color.parseColor(sp.getString(key, null));
		} catch (RuntimeException e) {
			return defaultColor;
		}
	}

	@Override
	protected boolean onLongPress(Key key) {
		// An AsciiTextArtKeyboard listener gets the long press first; the platform's own handling
		// runs only when it returns false.
		if (getOnKeyboardActionListener() instanceof AsciiTextArtKeyboard
				&& ((AsciiTextArtKeyboard) getOnKeyboardActionListener()).onLongPress(key)) {
			return true;
		}
		return super.onLongPress(key);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (!useCustomColors || getKeyboard() == null) {
			super.onDraw(canvas);
		} else {
			for (Key key : getKeyboard().getKeys()) {
				// A key with a negative code and no text counts as a system key and takes the
				// system colours.
				boolean systemKey = key.codes[0] < 0 && key.text == null;
				int left = key.x + getPaddingLeft();
				int top = key.y + getPaddingTop();
				if (keyBackground != null) {
					keyBackground.setState(key.getCurrentDrawableState());
					// MULTIPLY tints the background, and the default white leaves its colours as
					// they are.
					keyBackground.setColorFilter(systemKey ? systemKeyColorFilter : commonKeyColorFilter, PorterDuff.Mode.MULTIPLY);
					keyBackground.setBounds(left, top, left + key.width, top + key.height);
					keyBackground.draw(canvas);
				}
				if (key.label != null) {
					paint.setColor(systemKey ? systemKeyTextColor : commonKeyTextColor);
					paint.setTextSize(keyTextSize);
					// The baseline sits below the key's middle by half the text size, less half
					// the descent: a 100-pixel key with 40-pixel text puts it 70 pixels below the
					// top, minus half the descent.
					canvas.drawText(key.label.toString(), left + key.width / 2f, top + (key.height + keyTextSize) / 2f - paint.descent() / 2, paint);
				} else if (key.icon != null) {
					int iconLeft = left + (key.width - key.icon.getIntrinsicWidth()) / 2;
					int iconTop = top + (key.height - key.icon.getIntrinsicHeight()) / 2;
					key.icon.setBounds(iconLeft, iconTop, iconLeft + key.icon.getIntrinsicWidth(), iconTop + key.icon.getIntrinsicHeight());
					key.icon.draw(canvas);
				}
			}
		}
		drawLongTapLabels(canvas);
	}

	private void drawLongTapLabels(Canvas canvas) {
		if (getKeyboard() == null) {
			return;
		}
		paint.setColor(useCustomColors ? commonKeyLongTapTextColor : Color.GRAY);
		paint.setTextSize(keyTextSize / 2);
		for (Key key : getKeyboard().getKeys()) {
			if (key instanceof SymbolKey && ((SymbolKey) key).longTapLabel != null) {
				// With Align.CENTER and half the text size, the label is centred half a text size
				// in from the key's right edge, and its baseline is half a text size below the
				// top.
				canvas.drawText(((SymbolKey) key).longTapLabel.toString(), key.x + getPaddingLeft() + key.width - keyTextSize / 2,
						key.y + getPaddingTop() + keyTextSize / 2, paint);
			}
		}
	}
}
