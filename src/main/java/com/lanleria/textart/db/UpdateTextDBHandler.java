/*
 * Adds texts newer than the highest stored text version, taking them from TextParser together with
 * the current categories; nothing runs when both versions are equal.
 */
package com.lanleria.textart.db;

import android.content.Context;

import com.lanleria.textart.text.Text;
import com.lanleria.textart.text.TextParser;

import java.util.List;

public class UpdateTextDBHandler {
	Context context;
	
	public UpdateTextDBHandler(Context context) {
		this.context = context;
	}

	public int getMaxTextVersionFromDB() {
		TextDAO textDAO = new TextDAO(context);
		return textDAO.getMaxTextVersionFromDB();
	}

	public int getMaxTextVersionFromXml() {
		return TextParser.getMaxVersion(context);
	}

	public void updateTexts() {

		int maxVersionFromDB = getMaxTextVersionFromDB();
		int maxVersionFromXml = getMaxTextVersionFromXml();

		if (maxVersionFromDB != maxVersionFromXml) {

			TextDAO textDao = new TextDAO(context);
			CategoryDAO categoryDAO = new CategoryDAO(context);
			// loadAllCategories returns null on an empty category table, and that null is passed
			// on to TextParser.
			List<Text> texts = TextParser.getList(context,
					categoryDAO.loadAllCategories(), maxVersionFromDB + 1);
			for (Text text : texts) {

				textDao.saveText(text);
			}
		}

	}
}
