package com.lanleria.textart.http;

/**
 * Thrown when a packed profile cannot be imported.
 */
public class ExportException extends Exception {

	/**
	 * The value is fixed, and the class adds no fields of its own.
	 */
	private static final long serialVersionUID = 1L;
}
