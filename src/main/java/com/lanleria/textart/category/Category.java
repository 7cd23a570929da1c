/*
 * Represents one text-art category as the Text fields plus an entry count, and duplicates them
 * through copy.
 */
package com.lanleria.textart.category;

import com.lanleria.textart.text.Text;

import java.util.Date;

public class Category extends Text {
	public static final String ID_BUNDLE_PARAM_NAME = "category_id";

	private static final long serialVersionUID = 4697712072005645776L;
	
	int count;
	
    public Category() {
    	super();
    }

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public Category copy() {
		Category cat = new Category();

		cat.setCount(getCount());
		cat.setName(getName());
		cat.setAlias(getAlias());
		cat.setDescription(getDescription());
		cat.setText(getText());
		cat.setCreatedDate(new Date());
		cat.setVersion(getVersion());


		return cat;
	}
}
