/*
 * Lists the user's abbreviations from the abbreviation dictionary and lets them be added, edited
 * or deleted through one custom dialog. Row clicks and addAbbr both set the two default-value
 * fields and then call showEditDialog, which reads those fields to pick the title, prefill the
 * inputs and either lock the shortcut or hide delete. OK runs save, which checks the shortcut,
 * writes through the dictionary and rebuilds the list adapter; delete asks for confirmation first.
 * Each dialog opening overwrites the shared dialog and default-value fields.
 */
package com.lanleria.textart.abbr;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lanleria.android.common.helper.DialogHelper;
import com.lanleria.textart.R;
import com.lanleria.textart.dictionaries.AbbrUserDictionary;
import com.lanleria.textart.dictionaries.DictionaryFactory;

import java.util.LinkedHashMap;

/**
 * Manage user defined abbreviations.
 *
 */
public class ManageUserAbbrActivity extends Activity {
	/**
	 * save rejects shortcuts shorter than this: "ab" (2 characters) is refused and "abc" (3) is
	 * accepted.
	 */
	private static final int MIN_SHORTCUT_LENGTH = 3;
	
	private ListView list;
	private MapAdapter adapter;
	private Dialog dialog;
	/**
	 * Null puts the dialog in add mode; otherwise this holds the shortcut being edited, which save
	 * deletes before re-adding and which the delete button passes to confirmDelete.
	 */
	private String shortTextDefaultValue;
	private String fullTextDefaultValue;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.abbr_list);

		list =(ListView) findViewById(R.id.wordsListView);
		
		// The dictionary is loaded before it is read, so the first adapter shows the stored
		// entries.
		AbbrUserDictionary abbrDictionary= DictionaryFactory.getInstance().createAbbrDictionary(this);
		abbrDictionary.loadDictionary();
		
		LinkedHashMap<String, String> words = abbrDictionary.getAllAbbrWords();
		
		adapter = new MapAdapter(this, words);

		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// This parameter shadows the adapter field; editAbbr reads the field's item at the
			// clicked position.
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				editAbbr(position);
			}
		});
	}
	
	protected void editAbbr(int position) {
		// Stores the clicked row's shortcut and full text so showEditDialog opens in edit mode
		// with both prefilled.
		Pair<String, String> item = adapter.getStringItem(position);
		shortTextDefaultValue = item.first;
		fullTextDefaultValue = item.second;
		showEditDialog();
	}
	
	public void addAbbr(View view) {
		// Clearing both defaults makes the dialog open in add mode, with empty inputs and no
		// delete button.
		shortTextDefaultValue = null;
		fullTextDefaultValue = null;
		showEditDialog();
	}
	
	/**
	 * Shows add or edit dialog based on the input parameters
	 */
	public void showEditDialog() {
		// A new dialog is built on each call and kept in the field, which save and the delete
		// confirmation later use to read the inputs and to dismiss it.
		dialog = new Dialog(this);
		
		dialog.setContentView(R.layout.abbr_edit_dialog);
		if(shortTextDefaultValue != null) {
			dialog.setTitle(R.string.abbrEditDialog);
		} else {
			dialog.setTitle(R.string.abbrAddDialog);
		}

		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(); 
		lp.copyFrom(dialog.getWindow().getAttributes()); 
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT; 
		lp.height = 500;

		Button buttonOk = (Button)dialog.findViewById(R.id.ok);
		
		buttonOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The dialog stays open when save rejects the shortcut, so the user can correct it
				// after the error message.
				if(save()) {
					dialog.dismiss();
				}
			}
		});
		
		Button buttonCancel = (Button)dialog.findViewById(R.id.cancel);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		Button buttonDelete = (Button)dialog.findViewById(R.id.delete);
		buttonDelete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					// The field is read at click time; the button is invisible in add mode, so
					// this runs only while a shortcut is being edited.
					ManageUserAbbrActivity.this.confirmDelete(shortTextDefaultValue);
			}
		});

		if(shortTextDefaultValue != null) {
			TextView shortText = (TextView)dialog.findViewById(R.id.shortText);
			shortText.setText(shortTextDefaultValue);
			
			//if edit dialog then abbreviation item can not be edited
			shortText.setEnabled(false);
			shortText.setFocusable(false);
		} else {
			//if add item dialog then hide delete button
			buttonDelete.setVisibility(View.INVISIBLE);
		}
		
		if(fullTextDefaultValue != null) {
			TextView fullText = (TextView)dialog.findViewById(R.id.fullText);
			fullText.setText(fullTextDefaultValue);
		}

		dialog.show();
	}

	/**
	 * Asks for confirmation before delete.
	 * 
	 * @param shortText text to be deleted
	 */
	protected void confirmDelete(final String shortText) {
		new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle(R.string.deleteAbbrButtonConfirmationTitle)
		.setMessage(R.string.deleteButtonConfirmationMessage)
		.setPositiveButton(R.string.dialogOk, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				delete(shortText);
				// Closes the edit dialog behind this confirmation, then rebuilds the list so the
				// deleted row disappears.
				ManageUserAbbrActivity.this.dialog.dismiss();
				refreshAdapter();
			}
		})
		.setNegativeButton(R.string.cancelButtonName, null)
		.show();
	}

	/**
	 * Deletes abbreviation item
	 * 
	 * @param shortText text to be deleted
	 */
	protected void delete(final String shortText) {
		AbbrUserDictionary abbrDictionary= DictionaryFactory.getInstance().createAbbrDictionary(this);
		abbrDictionary.deleteWord(shortText);
	}

	/**
	 * 
	 * @return true if saved successfully
	 */
	protected boolean save() {
		boolean saved = false;

		TextView shortText = (TextView)dialog.findViewById(R.id.shortText);
		TextView fullText = (TextView)dialog.findViewById(R.id.fullText);
		
		String shortcut = shortText.getEditableText().toString();
		// Whitespace-only input counts as empty and gets the empty-shortcut error, not the length
		// error.
		if(isEmpty(shortcut)) {
			DialogHelper.showDialog(this, R.string.errorDialogTitle, R.string.abbrEmptyShortcutError);
		} else {
			// The length is measured on the untrimmed text, so " ab" (3 characters) passes this
			// check.
			if(shortcut != null && shortcut.length() < MIN_SHORTCUT_LENGTH) {
				DialogHelper.showDialog(this, R.string.errorDialogTitle, R.string.abbrShortShortcutError);
			} else {
				// In edit mode the old entry is removed before the new pair is added; because the
				// shortcut field is locked, this replaces the full text under the same shortcut.
				if(shortTextDefaultValue != null) {
					delete(shortTextDefaultValue);
				}
				AbbrUserDictionary abbrDictionary= DictionaryFactory.getInstance().createAbbrDictionary(this);
				abbrDictionary.addWord(shortText.getEditableText().toString(), fullText.getEditableText().toString());
				refreshAdapter();
				
				saved = true;
			}
		}

		return saved;
	}
	
	/**
	 * Checks if input is empty
	 * 
	 * @param shortcut abbreviation
	 * @return true if input is null or is empty
	 */
	private boolean isEmpty(String shortcut) {
		// Null counts as empty; otherwise surrounding whitespace is trimmed, so "   " is empty.
		return shortcut == null ||
				shortcut.trim().equals("");
	}
	
	/**
	 * Reloads dictionary and notifies adapter that reloaded (re-read) data.
	 */
	private void refreshAdapter() {
		// A new adapter is built and set instead of updating the old one, so the list shows the
		// dictionary's current entries.
		AbbrUserDictionary abbrDictionary= DictionaryFactory.getInstance().createAbbrDictionary(this);
		LinkedHashMap<String, String> words = abbrDictionary.getAllAbbrWords();
		adapter = new MapAdapter(this, words);
		list.setAdapter(adapter);
	}
	

}
