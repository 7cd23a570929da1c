/*
 * Loads the texts of one category and shows them in three tabs, each a TextListActivity fed a
 * different selection of the same list. The category_id extra picks the source: zero or more loads
 * that category, -1 the favourites and -2 the newest texts. Any other negative id gives an empty
 * list and no category. The email tab gets every text, the Facebook tab only non-monofont texts
 * plus a saved prefix, and the SMS tab only non-monofont texts shorter than the saved SMS length.
 * When a category was set, a session start named after it is reported with a paid-version flag.
 */
package com.lanleria.textart;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TabHost;

import com.lanleria.textart.category.Category;
import com.lanleria.textart.db.CategoryDAO;
import com.lanleria.textart.db.TextDAO;
import com.lanleria.textart.text.Text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowPictureActivity extends TabActivity {
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // getLong returns 0 when the key is absent, which then loads category 0.
        Long categoryId = getIntent().getExtras().getLong("category_id");
        
        TextDAO textDAO = new TextDAO(this);
        List<Text> texts = null;
        Category category = null;
        if (categoryId >= 0) {
			texts = textDAO.loadTexts(categoryId);
			CategoryDAO categoryDAO = new CategoryDAO(this);
			category = categoryDAO.loadCategory(categoryId);
		} else if (categoryId.longValue() == -1L) {
			texts = textDAO.loadFavouriteTexts();
			category = new Category();
			category.setName("Favourites");
		} else if (categoryId.longValue() == -2L) {
			texts = textDAO.loadNewestTexts();
			category = new Category();
			category.setName("Newest texts");
		}
        
        // Keeps the tab filters working when no branch matched or a load returned null.
        if (texts == null) {
        	texts = new ArrayList<Text>();
        }
        		        
        TabHost tabHost = getTabHost();
        
        
        
		tabHost.addTab(tabHost
                .newTabSpec("tab1")
                .setIndicator(getResources().getString(R.string.emailTabLabel))
                .setContent(createTextActivity(categoryId, getSubListForEmail(texts))));
		
		tabHost.addTab(tabHost
                .newTabSpec("tab_facebook")
                .setIndicator(getResources().getString(R.string.facebookTabLabel))
                .setContent(createTextActivity(categoryId, getSubListWithFacebook(texts)).putExtra("prefix", sharedPreferences.getString("facebookPrefix", null))));
        
        // The preference is stored as a string: with no saved value it is 160, and an unparsable
        // value gives 0, which leaves the SMS tab empty.
        int smsLength = getInt(sharedPreferences.getString("smsLength", "160"));
        
        tabHost.addTab(tabHost
                .newTabSpec("tab2")
                .setIndicator(getResources().getString(R.string.smsTabLabel))
                .setContent(createTextActivity(categoryId, getSmsSubList(texts, smsLength))));
        
        Map<String, String> additionalParams = new HashMap<String, String>();
        
        // The opposite of the lite check, so it is false when running the lite version.
        additionalParams.put("paidVersion", String.valueOf(!CategoryListActivity.isLiteVersion(this)));
        
        // Skipped for unknown negative ids, where no category was built.
        if (category != null) {
        	FlurryHelper.onStartSession(this, "category-" + category.getName(), additionalParams);
        }
	}

	private Text[] getSmsSubList(List<Text> texts, int smsLength) {

		List<Text> arr = new ArrayList<Text>();
		for (Text text : texts) {
			// Strictly shorter: with a length of 160, a 159-character text passes and a
			// 160-character one does not.
			if (!text.isMonofont() && text.getText().length() < smsLength) {
				arr.add(text);
			}
		}
		return arr.toArray(new Text[0]);
	}

	private Text[] getSubListForEmail(List<Text> texts) {
        
		return texts.toArray(new Text[0]);
	}
	
	private Text[] getSubListWithFacebook(List<Text> texts) {

		List<Text> arr = new ArrayList<Text>();
		for (Text text : texts) {
			if (!text.isMonofont()) {
				arr.add(text);
			}
		}
		return arr.toArray(new Text[0]);
	}

	private Intent createTextActivity(Long categoryId, Text[] texts) {
		
		Intent intent = new Intent(this, TextListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("texts", texts);
		// Passed to every tab, so the list screen knows the source even for the -1 and -2
		// pseudo-categories.
		intent.putExtra("category_id", categoryId);
		return intent;
	}

	/**
	 * Any parse failure, null included, yields 0.
	 */
	private int getInt(String number) {
		int n = 0;
		try {
			n = Integer.parseInt(number);
		} catch (Exception e) {
		}
		return n;
	}

	private Text[] getSubListWithMinLeng(List<Text> texts, int minLeng) {

		List<Text> arr = new ArrayList<Text>();
		for (Text text : texts) {
			if (text.getText().length() < minLeng) {
				arr.add(text);
			}
		}
		return arr.toArray(new Text[0]);
	}
	
	private Text[] getSubListWithMaxLeng(List<Text> texts, int maxLeng) {

		List<Text> arr = new ArrayList<Text>();
		for (Text text : texts) {
			if (text.getText().length() > maxLeng) {
				arr.add(text);
			}
		}
		return arr.toArray(new Text[0]);
	}
	
}
