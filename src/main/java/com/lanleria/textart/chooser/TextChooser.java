/*
 * Configures a home-screen widget. Texts from every stored category go into one list. A tap stores
 * the chosen text's id in the "widgets" preferences under the widget id, redraws that widget and
 * returns RESULT_OK with the id. loadTextId reads the same preferences later.
 */
package com.lanleria.textart.chooser;

import android.app.ListActivity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanleria.textart.R;
import com.lanleria.textart.adapter.ListAdapter;
import com.lanleria.textart.category.Category;
import com.lanleria.textart.db.CategoryDAO;
import com.lanleria.textart.db.TextDAO;
import com.lanleria.textart.homewidget.TextArtWidget;
import com.lanleria.textart.text.Text;

import java.util.ArrayList;
import java.util.List;

/**
 * The widget's configuration: the text picked here is the one the widget shows.
 */
public class TextChooser extends ListActivity {

	private static final String PREFERENCES_NAME = "widgets";

	private int appWidgetId;
	private List<Text> texts = new ArrayList<Text>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Leaving without a pick adds no widget.
		setResult(RESULT_CANCELED);
		setContentView(R.layout.text_list);
		// Falls back to INVALID_APPWIDGET_ID when the launching intent carries no widget id.
		appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

		List<Category> categories = new CategoryDAO(this).loadAllCategories();
		if (categories != null) {
			TextDAO textDAO = new TextDAO(this);
			for (Category category : categories) {
				// A category whose texts come back null adds nothing.
				List<Text> categoryTexts = textDAO.loadTexts(category.getId());
				if (categoryTexts != null) {
					texts.addAll(categoryTexts);
				}
			}
		}
		setListAdapter(new ListAdapter(this, texts, R.layout.text_list_item_icon_text));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Long textId = texts.get(position).getId();
		// The key is the widget id as a decimal string, so widget 42 is stored under "42".
		getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE).edit().putLong(String.valueOf(appWidgetId), textId).commit();
		TextArtWidget.updateAppWidget(this, AppWidgetManager.getInstance(this), appWidgetId, textId);
		// The widget host expects the widget id back together with RESULT_OK before it adds the
		// widget.
		setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
		finish();
	}

	/**
	 * The id of the text picked for that widget, or null.
	 */
	public static Long loadTextId(Context context, int appWidgetId) {
		SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
		String key = String.valueOf(appWidgetId);
		// contains() tells an unset widget apart from a stored value, so the default 0 of getLong
		// is never returned as an id.
		return preferences.contains(key) ? Long.valueOf(preferences.getLong(key, 0)) : null;
	}
}
