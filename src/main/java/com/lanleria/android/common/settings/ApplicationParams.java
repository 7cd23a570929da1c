package com.lanleria.android.common.settings;

/**
 * Keys of the per-application settings.
 */
public enum ApplicationParams {
	GETJAR_mToken,
	GETJAR_price,
	GETJAR_productNameResourceId,
	GETJAR_productDescriptionResourceId,
	/**
	 * Holds the class name that CategoryListActivity loads by reflection.
	 */
	VERSION_ANALIZER_CLASS,
}
