/*
 * Shows a list dialog of actions for the text in the "text" extra. Item 0 copies it to the
 * clipboard and any other item sends it through a chooser. A choice or a cancel finishes the
 * activity, so no empty screen is left behind.
 */
package com.lanleria.textart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.lanleria.textart.clipboard.TextartClipboardManager;

/**
 * Opened by a tap on the widget: offers to copy or send the widget's text.
 */
public class ActionActivity extends Activity {

	private static final int COPY_ACTION = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String text = getIntent().getStringExtra("text");

		new AlertDialog.Builder(this).setItems(R.array.widgetTextPopupMenu, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only position 0 copies; every other entry of widgetTextPopupMenu falls through
				// to sending.
				if (which == COPY_ACTION) {
					new TextartClipboardManager().copyToClipboard(ActionActivity.this, text);
				} else {
					Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
					startActivity(Intent.createChooser(intent, null));
				}
				finish();
			}
		}).setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				finish();
			}
		}).show();
	}
}
