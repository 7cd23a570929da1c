/*
 * Edits or creates one text. The text extra prefills the name, body and monofont checkbox, and
 * saveText writes the fields through TextDAO and returns the saved text as the result. OK saves
 * right away. Any other finish, such as Back, saves on a worker thread behind a progress dialog
 * when the name or body changed, while Cancel closes without saving.
 */
package com.lanleria.textart;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanleria.textart.db.TextDAO;
import com.lanleria.textart.text.Text;

public class TextEditorActivity extends Activity {
	
	EditText textArt;
	EditText name;
	Button okButton;
	Button cancelButton;
	CheckBox monospace;
	Text text;
	/**
	 * Set only by the Cancel button, so the overridden finish skips the save.
	 */
	protected boolean cancel;
	private ProgressDialog progressDialog;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		text = (Text) getIntent().getExtras().getSerializable("text");
		
		setContentView(R.layout.text_editor);
		
		name = (EditText) findViewById(R.id.text_name);
		textArt = (EditText) findViewById(R.id.text_pic); 
		okButton = (Button) findViewById(R.id.ok);
		cancelButton = (Button) findViewById(R.id.cancel);
		monospace = (CheckBox) findViewById(R.id.monofont_checkbox);
		
		monospace.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				adjustTextFont(monospace.isChecked());
			}
		});
		
		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				saveText();
			}
			
		});
		cancelButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				cancel = true;
				// Calls the base finish directly, which bypasses the save-on-exit check in this
				// class's finish.
				TextEditorActivity.super.finish();
			}
			
		});
		
		if (text != null) {
			name.setText(text.getName());
			textArt.setText(text.getText());
			monospace.setChecked(text.isMonofont());
			adjustTextFont(text.isMonofont());
		} 
		
		// Default result when the editor closes without saving; a save replaces it with one that
		// carries the text.
		setResult(RESULT_OK);
	}
	
	protected void adjustTextFont(boolean isMonospace) {
		if (isMonospace) {
			textArt.setTypeface(Typeface.MONOSPACE);
		} else {
			textArt.setTypeface(Typeface.DEFAULT);
		}
		
	}

	@Override
	public void finish() {
		// saveText ends with super.finish, so on this path the activity closes only after the save
		// completes.
		if (!cancel && isTextChanged()) {
			progressDialog = ProgressDialog.show(this, getResources().getString(R.string.progressDialogSavingTitle), 
					getResources().getString(R.string.progressDialogSavingText), true);

			Thread thread = new Thread(new Runnable() {

				@Override
				public void run() {
					saveText();
				}
			});
			thread.start();
		} else {
			super.finish();
		}
	}

	private boolean isTextChanged() {
		boolean retEq = true;
		// A new text counts as changed even when both fields are empty, so leaving a new editor
		// saves a text. A change to the monofont checkbox alone does not count.
		if (text != null) {
			String nameStr = name.getText().toString();
			String textStr = textArt.getText().toString();
			retEq = !nameStr.equals(text.getName()) || !textStr.equals(text.getText());
		}
		return retEq;
	}

	private void saveText() {
		// A new text takes its category from the category_id extra; a missing extra gives 0.
		if (text == null) {
			text = new Text();
			text.setCategoryId(getIntent().getExtras().getLong("category_id"));
		}
		String nameStr = name.getText().toString();
		String textStr = textArt.getText().toString();
		text.setName(nameStr);
		text.setText(textStr);
		text.setMonofont(monospace.isChecked());
		TextDAO textDAO = new TextDAO(this);
		textDAO.saveText(text);
		setResult(RESULT_OK, new Intent().putExtra("text", text));
		// Null on the OK path, where no dialog was shown.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.finish();
	}
}
