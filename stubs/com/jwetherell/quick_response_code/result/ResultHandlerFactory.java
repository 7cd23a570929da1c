/*
 * Stand-in for the result handler factory of the Quick Response Code library, which no registry
 * serves.
 */
package com.jwetherell.quick_response_code.result;

import android.app.Activity;

import com.google.zxing.Result;

public class ResultHandlerFactory {

	public static ResultHandler makeResultHandler(Activity activity, Result rawResult) {
		// Both arguments are ignored here, unlike the library, which picks a handler by result
		// type.
		return new ResultHandler();
	}
}
