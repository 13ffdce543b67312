/*
 * Unchecked cookbook error that carries an Android string resource id for its user-facing text,
 * falling back to the generic cookbook error text when no id is given.
 */
package de.zendenia.tellero.app.service.cookbook;

import de.zendenia.R;

public class CookbookException extends RuntimeException {

    /**
     * Constructors that take an id overwrite this default, because the field initializer runs
     * before the constructor body.
     */
    int errorTextId = R.string.cookbook_error_default_text;

    public CookbookException() {

        super();
    }

    public CookbookException(int errorTextId) {

        super();
        this.errorTextId = errorTextId;
    }

    public CookbookException(String message, int errorTextId) {

        super(message);
        this.errorTextId = errorTextId;
    }

    public CookbookException(String message, Throwable cause, int errorTextId) {

        super(message, cause);
        this.errorTextId = errorTextId;
    }

    public CookbookException(Throwable cause, int errorTextId) {

        super(cause);
        this.errorTextId = errorTextId;
    }

    public int getErrorTextId() {

        return errorTextId;
    }
}
