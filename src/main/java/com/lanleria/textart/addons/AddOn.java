package com.lanleria.textart.addons;

import android.content.Context;

/**
 * Constants and method for add on definition
 * 
 */
public interface AddOn {

    /**
     * Gets descriptive name
     *
     * @return
     */
    public String getName();

    /**
     * Gets description
     * @return
     */
    public String getDescription();

    /**
     * Gets id - unique identifier - the same as key prefix
     *
     * @return
     */
    public String getId();

    /**
     * Gets add on package context.
     *
     * @return
     */
    public Context getPackageContext();

    /**
     * Gets resource id for string shown in menu
     *
     * @return
     */
    public int getNameResId();

    /**
     * Gets index of menu item for sorting purposes
     *
     * @return
     */
    public int getSortIndex();

}
