/*
 * Runtime exception that carries a string resource id for the user-facing message, which
 * ShoppinglistErrorMapping reads to build a snackbar.
 */
package de.zendenia.tellero.app.service.shoppinglist;

import de.zendenia.R;

public class ShoppinglistException extends RuntimeException {
	/**
	 * Default text used by the no-argument constructor; every other constructor overwrites it.
	 */
	private int errorTextId = R.string.shopping_list_error_default;

	public ShoppinglistException() {
	}

	public ShoppinglistException(int errorTextId) {
		this.errorTextId = errorTextId;
	}

	public ShoppinglistException(String message, int errorTextId) {
		super(message);
		this.errorTextId = errorTextId;
	}

	public ShoppinglistException(String message, Throwable cause, int errorTextId) {
		super(message, cause);
		this.errorTextId = errorTextId;
	}

	public ShoppinglistException(Throwable cause, int errorTextId) {
		super(cause);
		this.errorTextId = errorTextId;
	}

	public int getErrorTextId() {
		return errorTextId;
	}
}
