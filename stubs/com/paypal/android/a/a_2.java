/*
 * Stand-in for the PayPal library's state class "a" of this package, which no registry serves. As a
 * billing stand-in it reaches no server: every login, payment and lookup answers unpaid or failed.
 */
package com.paypal.android.a;

import java.util.Hashtable;

public class a_2 {

	private static final String ERROR = "PayPal cannot be reached: nothing was paid.";

	/** The library's values: "delegate", "usernameOrPhone", "passwordOrPin" and the results. */
	public Hashtable<String, Object> f = new Hashtable<String, Object>();

	/** The pending operation; -1 when there is none. */
	public int e_2 = -1;

	/** Whether the payment went through. */
	public boolean i() {
		return false;
	}

	/** The text of the last error. */
	public String c() {
		return ERROR;
	}

	/** Sets the pending operation. */
	static void access$1500(a_2 owner, int operation) {
		owner.e_2 = operation;
	}

	/** Logs in with the given user: refused. */
	static boolean access$1700(a_2 owner, String usernameOrPhone, String passwordOrPin) {
		return false;
	}

	/** The payment's details: none. */
	static Hashtable access$2000(a_2 owner) {
		return null;
	}

	/** A payment key: none. */
	static String access$2100(a_2 owner) {
		return null;
	}

	/** Keeps the key that was had: there is none. */
	static void access$2200(a_2 owner) {
	}

	/** A pre-approval key: none. */
	static String access$2300(a_2 owner) {
		return null;
	}

	/** The pre-approval's details: none. */
	static Hashtable access$2400(a_2 owner) {
		return null;
	}

	/** Whether the pre-approval went through: it did not. */
	static boolean access$2500(a_2 owner) {
		return false;
	}

	/** Logs out: nothing is kept. */
	static void access$2600(a_2 owner) {
	}
}
