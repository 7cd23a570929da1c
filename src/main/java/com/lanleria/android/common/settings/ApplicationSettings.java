package com.lanleria.android.common.settings;

import java.util.Map;

/**
 * Each application gives the shared library its settings through a subclass.
 */
public abstract class ApplicationSettings {

	/**
	 * Each caller casts a value to the type its key holds.
	 */
	public abstract Map<ApplicationParams, Object> getSettings();
}
