package com.lanleria.android.common.helper;

/**
 * Base64 of the shared library; hands on to the platform's decoder.
 */
public class Base64 {

	/**
	 * The flags are android.util.Base64 flags, passed on unchanged.
	 */
	public static byte[] decode(String str, int flags) {
		return android.util.Base64.decode(str, flags);
	}
}
