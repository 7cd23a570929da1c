/*
 * Shows a preview of the keyboard described by the keyboardDescrParam extra, laid out over the
 * sym1 XML in ten columns. The use button stores that same text as the custom keyboard preference
 * and closes the screen.
 */
package com.lanleria.textart.qrcode;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.lanleria.textart.R;
import com.lanleria.textart.keyboard.AsciiTextArtKeyboard;
import com.lanleria.textart.keyboard.KeyDefinition;
import com.lanleria.textart.keyboard.LatinKeyboard;
import com.lanleria.textart.keyboard.LatinKeyboardView;

/**
 * Shows the keyboard of a description read from a QR code; "use" makes it the keyboard's first
 * art keyboard.
 */
public class CustomKeyboardPreviewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.keyboard_preview);
		// Final so the click listener can store the very text that was previewed.
		final String keyboardDescr = getIntent().getStringExtra("keyboardDescrParam");
		((LatinKeyboardView) findViewById(R.id.latinKeyboardView)).setKeyboard(
				new LatinKeyboard(this, R.xml.sym1, KeyDefinition.createRows(keyboardDescr), 10));

		findViewById(R.id.useKeyboardButton).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// commit writes synchronously, so the preference is saved before finish closes the
				// screen.
				PreferenceManager.getDefaultSharedPreferences(CustomKeyboardPreviewActivity.this).edit()
						.putString(AsciiTextArtKeyboard.CUSTOM_KEYBOARD_DESCR_PREFERENCE, keyboardDescr).commit();
				finish();
			}
		});
	}
}
