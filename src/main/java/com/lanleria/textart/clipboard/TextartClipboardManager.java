/*
 * Copies a string to the system clipboard as plain text, and uses the same text as the clip's
 * label.
 */
package com.lanleria.textart.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class TextartClipboardManager {

	/**
	 * Puts the text on the system clipboard.
	 */
	public void copyToClipboard(Context context, String text) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
	}
}
