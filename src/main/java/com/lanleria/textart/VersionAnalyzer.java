package com.lanleria.textart;

import android.content.Context;

/**
 * Tells the lite version from the pro one by the package it runs in.
 */
public class VersionAnalyzer {

	static final String PRO_PACKAGE_NAME = "com.lanleria.textart.pro";

	public boolean isLiteVersion(Context context) {
		// Any package other than the pro one counts as lite.
		return !PRO_PACKAGE_NAME.equals(context.getPackageName());
	}
}
