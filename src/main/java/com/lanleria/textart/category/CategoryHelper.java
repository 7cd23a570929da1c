package com.lanleria.textart.category;

import java.util.List;

public class CategoryHelper {

	/**
	 * Returns the category with the given alias, or null when there is none or no list.
	 */
	public static Category findByAlias(String alias, List<Category> categories) {
		if (categories != null) {
			for (Category category : categories) {
				// A category without an alias never matches, even when alias is null.
				if (category.getAlias() != null && category.getAlias().equals(alias)) {
					return category;
				}
			}
		}
		return null;
	}
}
