/*
 * Stand-in for the PayPal library's callback holder, which no registry serves.
 */
package com.paypal.android.b;

public class a {

	/** What the library reports to: an error text, or an operation and its result. */
	public interface b {

		void a(String error);

		void a(int operation, Object result);
	}
}
