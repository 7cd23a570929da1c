/*
 * Holds the fields of one text picture as a serializable value, so arrays of texts can travel in
 * intent extras. The String setters take raw XML values, copy makes an unsaved duplicate, and
 * setDefaultValues empties an instance so a parser can reuse it.
 */
package com.lanleria.textart.text;

import java.io.Serializable;
import java.util.Date;

/**
 * One text picture; also the base of a category.
 */
public class Text implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A Long so that null can mark a text with no id yet, as copy and setDefaultValues leave it.
	 */
	Long id;
	String name;
	String description;
	String text;
	String alias;
	long categoryId;
	boolean favorite;
	boolean monofont;
	int version;
	Date createdDate = new Date();

	public Long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public boolean isMonofont() {
		return monofont;
	}

	public void setMonofont(boolean monofont) {
		this.monofont = monofont;
	}

	/**
	 * Takes the "true" or "false" of the XML.
	 */
	public void setMonofont(String monofont) {
		// parseBoolean gives true only for "true" in any case, so any other text gives false; a
		// null argument throws on trim.
		this.monofont = Boolean.parseBoolean(monofont.trim());
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * Takes the number of the XML.
	 */
	public void setVersion(String version) {
		// Text that is no integer throws NumberFormatException, and null throws on trim; spaces
		// around the number are allowed.
		this.version = Integer.parseInt(version.trim());
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	/**
	 * A new text with the same contents and no id, created now.
	 */
	public Text copy() {
		Text copy = new Text();
		copy.setName(getName());
		copy.setAlias(getAlias());
		copy.setDescription(getDescription());
		copy.setText(getText());
		copy.setCategoryId(getCategoryId());
		copy.setFavorite(isFavorite());
		copy.setMonofont(isMonofont());
		copy.setVersion(getVersion());
		// The copy's id stays null, and its created date is the time of copying, from the field's
		// initialiser.
		return copy;
	}

	/**
	 * Clears the contents, as a parser's placeholder needs between two elements.
	 */
	public void setDefaultValues() {
		id = null;
		name = null;
		description = null;
		text = null;
		alias = null;
		categoryId = 0;
		favorite = false;
		monofont = false;
		version = 0;
		createdDate = new Date();
	}
}
