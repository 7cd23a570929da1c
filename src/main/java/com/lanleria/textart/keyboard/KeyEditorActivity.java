/*
 * Edits the label and text art of one keyboard key, identified by the "key_index" extra, in a form
 * with OK and Cancel buttons. Any finish not caused by Cancel saves both values to the default
 * shared preferences first.
 */
package com.lanleria.textart.keyboard;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanleria.textart.R;

public class KeyEditorActivity extends Activity {
 
    private int index;
	EditText name;
	EditText textArt;
	Button okButton;
	Button cancelButton;
	protected boolean cancel;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The launching intent must carry extras. key_index falls back to 0 if it is absent.
		String keyLabel = getIntent().getExtras().getString("key_label");
		String keyText = getIntent().getExtras().getString("key_text");
		index = getIntent().getExtras().getInt("key_index");
		
		setContentView(R.layout.keyboard_editor);
		name = (EditText)findViewById(R.id.text_name);
		textArt = (EditText)findViewById(R.id.text_pic);
		okButton = (Button)findViewById(R.id.ok);
		cancelButton = (Button)findViewById(R.id.cancel);
		
		okButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				saveText();
			}

		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				cancel = true;
				// Calls the superclass finish directly, so the overridden finish below does not
				// save.
				KeyEditorActivity.super.finish();
			}

		});
		
		name.setText(keyLabel);
		textArt.setText(keyText);
		
		// The result is RESULT_OK whether the user saves or cancels.
		setResult(RESULT_OK);
		
	}
	
	@Override
	public void finish() {
		// A Back press or any other finish saves the edits unless Cancel set the flag.
		if (!cancel){
			saveText();
		}else{
			super.finish();
		}
	}

	private void saveText() {
		String label = name.getText().toString();
		String text = textArt.getText().toString();
		
		SharedPreferences prefMgr = PreferenceManager
				.getDefaultSharedPreferences(this);
		
		// store the setting
		SharedPreferences.Editor preferencesEditor = prefMgr.edit();
		
		// Each key's text and label are stored under its own index suffix. "refresh" gets a new
		// value on every save, so the keyboard hears of each one and not only of the first.
		preferencesEditor.putString("symKeysText" + index, text);
		preferencesEditor.putString("symKeysLabel" + index, label);
		preferencesEditor.putString("refresh", String.valueOf(System.nanoTime()));
		preferencesEditor.commit();
		// The superclass finish is used here because the overridden finish would call saveText
		// again.
		super.finish();
	}

}
