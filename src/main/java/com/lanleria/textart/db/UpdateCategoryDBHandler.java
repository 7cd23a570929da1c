/*
 * Brings the category table up to the version reported by CategoryParser, by comparing the highest
 * stored version with the parser's and saving the categories above the stored one.
 */
package com.lanleria.textart.db;

import android.content.Context;

import com.lanleria.textart.category.Category;
import com.lanleria.textart.category.CategoryParser;

import java.util.List;

public class UpdateCategoryDBHandler {
Context context;
	
	public UpdateCategoryDBHandler(Context context) {
		this.context = context;
	}

	public int getMaxCategoryVersionFromDB() {
		CategoryDAO categoryDAO = new CategoryDAO(context);
		
		int maxCategoriesVersion = categoryDAO.getMaxCategoryVersionFromDB();
		
		// A zero from the table leads to a check of stored aliases. Example: rows with no version
		// but one aliased new_year give 3, so updateCategories asks for version 4 onward.
		if(maxCategoriesVersion==0){
			// This list is null when the table is empty, which leaves the version at 0.
			List<Category> allCategories = categoryDAO.loadAllCategories();
			if (allCategories == null) {
				return maxCategoriesVersion;
			}
			
			// a "new_year" category means the data is at least version 3
			for(Category category : allCategories){
				if(category.getAlias().equals("new_year")){
					maxCategoriesVersion=3;
					break;
				}
			}
		}
		
		return maxCategoriesVersion;
	}

	public int getMaxCategoryVersionFromXml() {
		return CategoryParser.getMaxVersion(context);
	}

	public void updateCategories() {

		int maxVersionFromDB = getMaxCategoryVersionFromDB();
		int maxVersionFromXml = getMaxCategoryVersionFromXml();

		// Any mismatch triggers the save, including a stored version above the parser's. Each
		// saveCategory opens and closes the database once.
		if (maxVersionFromDB != maxVersionFromXml) {

			CategoryDAO categoryDAO = new CategoryDAO(context);
			List<Category> categories = CategoryParser.getList(context,
					maxVersionFromDB + 1);
			for (Category category : categories) {

				categoryDAO.saveCategory(category);
			}
		}

	}
}
