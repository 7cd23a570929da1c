/*
 * Supplies the shared settings base class with this app's parameter map. The map is filled once,
 * when the class loads, with the GETJAR_ token, price, and product name and description string
 * resource IDs, plus the VersionAnalyzer class name.
 */
package com.lanleria.textart.settings;

import com.lanleria.android.common.settings.ApplicationParams;
import com.lanleria.textart.R;
import com.lanleria.textart.VersionAnalyzer;

import java.util.HashMap;
import java.util.Map;

public class ApplicationSettings extends com.lanleria.android.common.settings.ApplicationSettings {
	
	static Map<ApplicationParams, Object> map = new HashMap<ApplicationParams, Object>();
	
	static
	{
		map.put(ApplicationParams.GETJAR_mToken, "YOUR_GETJAR_TOKEN");
		map.put(ApplicationParams.GETJAR_price, 105);
		map.put(ApplicationParams.GETJAR_productNameResourceId, R.string.getJarProductName);
		map.put(ApplicationParams.GETJAR_productDescriptionResourceId, R.string.getJarProductDescription);
		
		map.put(ApplicationParams.VERSION_ANALIZER_CLASS, VersionAnalyzer.class.getName());
	}
	
	@Override
	public Map<ApplicationParams, Object> getSettings() {
		// Returns the one static map itself, so every caller sees and shares the same entries.
		return map;
	}
}
