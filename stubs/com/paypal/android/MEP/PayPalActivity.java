/*
 * Stand-in for the PayPal library's screen, which no registry serves: it only keeps the running
 * instance for the library's broadcasts.
 */
package com.paypal.android.MEP;

import android.app.Activity;
import android.os.Bundle;

public class PayPalActivity extends Activity {

	private static PayPalActivity instance;

	public static PayPalActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}
}
