/*
 * Shows the clipboard's current text, refreshed in onResume so that coming back to the screen
 * picks up anything copied meanwhile.
 */
package com.lanleria.textart.clipboard;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.TextView;

import com.lanleria.textart.R;

/**
 * Opened from the keyboard's ongoing notification: shows the text on the clipboard.
 */
public class ShowClipboardActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_clipboard);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// With no clip the view is cleared; otherwise only the first item is shown, coerced to
		// text.
		ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
		((TextView) findViewById(R.id.clipboardText)).setText(clip == null ? "" : clip.getItemAt(0).coerceToText(this));
	}
}
