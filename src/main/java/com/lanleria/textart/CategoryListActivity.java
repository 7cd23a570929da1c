/*
 * Builds the main list. It first runs the category and text database updates, then loads the
 * stored categories and appends two extra entries with the ids -1 (favourites) and -2 (newest). A
 * tap passes the chosen entry's id to ShowPictureActivity. The options menu leads to settings, to
 * the keyboard activation steps and, in the lite version only, to the pro offer.
 */
package com.lanleria.textart;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.lanleria.android.common.settings.ApplicationParams;
import com.lanleria.textart.adapter.ListAdapter;
import com.lanleria.textart.category.Category;
import com.lanleria.textart.db.CategoryDAO;
import com.lanleria.textart.db.UpdateCategoryDBHandler;
import com.lanleria.textart.db.UpdateTextDBHandler;
import com.lanleria.textart.keyboard.AsciiTextArtKeyboardSettings;
import com.lanleria.textart.settings.ApplicationSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the categories, then the favourite and the newest texts.
 */
public class CategoryListActivity extends ListActivity {

	private static final int MENU_ACTIVATION = 1;
	private static final int MENU_PRO = 2;
	private static final int MENU_SETTINGS = 3;

	/**
	 * Holds the rows in the order the adapter shows them, so a clicked position indexes straight
	 * into it.
	 */
	private List<Category> categories;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category_list);

		// Adds the entries that a newer version brings before the list is read.
		new UpdateCategoryDBHandler(this).updateCategories();
		new UpdateTextDBHandler(this).updateTexts();

		categories = new ArrayList<Category>();
		List<Category> stored = new CategoryDAO(this).loadAllCategories();
		// With a null result from the DAO, the list holds only the two extra entries.
		if (stored != null) {
			categories.addAll(stored);
		}
		// TextListActivity offers a new text only for a category id of zero or more, so these
		// negative ids get no such entry.
		categories.add(createCategory(-1L, R.string.favouriteCategory, R.string.favouriteCategoryDescription));
		categories.add(createCategory(-2L, R.string.newCategory, R.string.newCategoryDescription));

		setListAdapter(new ListAdapter(this, categories, R.layout.category_list_item_icon_text));
	}

	private Category createCategory(long id, int nameRes, int descriptionRes) {
		Category category = new Category();
		category.setId(id);
		category.setName(getString(nameRes));
		category.setDescription(getString(descriptionRes));
		return category;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, ShowPictureActivity.class);
		intent.putExtra(Category.ID_BUNDLE_PARAM_NAME, categories.get(position).getId());
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, R.string.menuSettings);
		menu.add(Menu.NONE, MENU_ACTIVATION, Menu.NONE, R.string.keyboardActivationOption);
		// The pro entry appears whenever isLiteVersion is true, and that includes the case where
		// the analyzer could not be loaded.
		if (isLiteVersion(this)) {
			menu.add(Menu.NONE, MENU_PRO, Menu.NONE, R.string.menuPro);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MENU_ACTIVATION) {
			Intent intent = new Intent(this, InstructionStep1Activity.class);
			intent.putExtra(InstructionStep1Activity.FINISH_ACTIVITY_PARAM_NAME, true);
			startActivity(intent);
			return true;
		} else if (item.getItemId() == MENU_SETTINGS) {
			startActivity(new Intent(this, AsciiTextArtKeyboardSettings.class));
			return true;
		} else if (item.getItemId() == MENU_PRO) {
			startActivity(new Intent(this, GetProVersionActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Asks the version analyzer that the application settings name; when it cannot be had, the
	 * version counts as the lite one.
	 */
	public static boolean isLiteVersion(Context context) {
		try {
			// Reads the analyzer's class name from the app settings and creates it by reflection
			// through its no-argument constructor, so whichever VersionAnalyzer class is named
			// there decides.
			String analyzerClass = (String) new ApplicationSettings().getSettings().get(ApplicationParams.VERSION_ANALIZER_CLASS);
			return ((VersionAnalyzer) Class.forName(analyzerClass).newInstance()).isLiteVersion(context);
		} catch (Exception e) {
			// Any failure lands here and counts as the lite version: a missing key
			// (Class.forName(null) throws), an unknown class, a failed cast or a failed
			// constructor.
			return true;
		}
	}
}
