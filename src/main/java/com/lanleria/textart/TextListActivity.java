/*
 * Lists the Text array passed in the "texts" extra. A tap offers send (with the optional
 * "prefix"), copy, favourite toggle, edit, or delete after confirmation. Editing and creating both
 * go to TextEditorActivity under one request code, and onActivityResult puts the returned text
 * back into the list.
 */
package com.lanleria.textart;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.lanleria.textart.adapter.ListAdapter;
import com.lanleria.textart.clipboard.TextartClipboardManager;
import com.lanleria.textart.db.TextDAO;
import com.lanleria.textart.text.Text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One tab of ShowPictureActivity: the texts it is given, and what can be done with each.
 */
public class TextListActivity extends ListActivity {

	private static final int MENU_NEW_TEXT = 1;
	/**
	 * Shared by edit and new; onActivityResult tells them apart only by whether the returned id is
	 * already listed.
	 */
	private static final int EDIT_TEXT_ACTION = 1;

	private List<Text> texts;
	private String prefix;
	private long categoryId;
	private ListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text_list);

		Intent intent = getIntent();
		// Copied into an ArrayList because Arrays.asList is fixed-size, while this list later has
		// texts removed and inserted.
		texts = new ArrayList<Text>(Arrays.asList((Text[]) intent.getSerializableExtra("texts")));
		// Defaults to -1 when the extra is absent, which hides the new-text menu entry.
		categoryId = intent.getLongExtra("category_id", -1L);
		prefix = intent.getStringExtra("prefix");

		adapter = new ListAdapter(this, texts, R.layout.text_list_item_icon_text);
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		final Text text = texts.get(position);
		// The labels and the action keys come from parallel arrays that isMonofont picks together,
		// so index which names the same entry in both; the two arrays must keep the same order.
		int menuRes = text.isMonofont() ? R.array.textMonospacePopupMenu : R.array.textPopupMenu;
		final String[] actions = getResources().getStringArray(
				text.isMonofont() ? R.array.textMonospacePopupMenuValue : R.array.textPopupMenuValue);

		new AlertDialog.Builder(this).setTitle(text.getName()).setItems(menuRes, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				doAction(actions[which], text);
			}
		}).show();
	}

	protected void doAction(String action, final Text text) {
		if ("send".equals(action)) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			// A null prefix sends the bare text; otherwise the prefix goes in front, e.g. "> " and
			// "hi" give "> hi".
			intent.putExtra(Intent.EXTRA_TEXT, prefix == null ? text.getText() : prefix + text.getText());
			startActivity(Intent.createChooser(intent, text.getName()));
		} else if ("copy".equals(action)) {
			new TextartClipboardManager().copyToClipboard(this, text.getText());
		} else if ("favorite".equals(action)) {
			text.setFavorite(!text.isFavorite());
			new TextDAO(this).saveText(text);
			adapter.notifyDataSetChanged();
		} else if ("edit".equals(action)) {
			startActivityForResult(new Intent(this, TextEditorActivity.class).putExtra("text", text), EDIT_TEXT_ACTION);
		} else if ("delete".equals(action)) {
			new AlertDialog.Builder(this).setTitle(R.string.deleteButtonConfirmationTitle)
					.setMessage(R.string.deleteButtonConfirmationMessage)
					.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							new TextDAO(TextListActivity.this).delete(text);
							// The row leaves the list only after the user confirms and the
							// database delete has run.
							texts.remove(text);
							adapter.notifyDataSetChanged();
						}
					}).setNegativeButton(android.R.string.no, null).show();
		}
	}

	/**
	 * Shows an edited text in its place, or a new one at the end.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == EDIT_TEXT_ACTION && resultCode == RESULT_OK && data != null) {
			Text saved = (Text) data.getSerializableExtra("text");
			// Starts past the end, so a text whose id is not listed is appended. A match is
			// removed and the saved text is inserted at its index: with ids [3, 7, 9] and a saved
			// 7, index 1 is replaced. The saved text's id is dereferenced, so it must be set.
			int position = texts.size();
			for (int i = 0; i < texts.size(); i++) {
				if (saved.getId().equals(texts.get(i).getId())) {
					texts.remove(i);
					position = i;
					break;
				}
			}
			texts.add(position, saved);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The favourite and newest lists have no category to put a new text in.
		if (categoryId >= 0) {
			menu.add(Menu.NONE, MENU_NEW_TEXT, Menu.NONE, R.string.menuNewText);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MENU_NEW_TEXT) {
			// A new text carries only the category id; its result comes back through
			// onActivityResult just as an edit does.
			startActivityForResult(new Intent(this, TextEditorActivity.class).putExtra("category_id", categoryId), EDIT_TEXT_ACTION);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
