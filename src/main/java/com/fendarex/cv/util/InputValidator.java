package com.fendarex.cv.util;

/**
 * Checks the text of a required form field.
 */
public final class InputValidator {

	/**
	 * False for empty text. A field holding only spaces counts as empty.
	 */
	public static boolean isValid(String text) {
		return text.trim().length() > 0;
	}
}
