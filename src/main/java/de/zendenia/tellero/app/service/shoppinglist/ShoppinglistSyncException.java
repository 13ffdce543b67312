/*
 * Unchecked exception that carries an Android string resource id for user-facing error text; each
 * of the four constructors stores that id, optionally together with a detail message, a cause, or
 * both, which go to RuntimeException.
 */
package de.zendenia.tellero.app.service.shoppinglist;

public class ShoppinglistSyncException extends RuntimeException {

    private final int errorTextId;

    public int getErrorTextId() {
        return errorTextId;
    }

    public ShoppinglistSyncException(int errorTextId) {
        this.errorTextId = errorTextId;
    }

    public ShoppinglistSyncException(String detailMessage, int errorTextId) {
        super(detailMessage);
        this.errorTextId = errorTextId;
    }

    public ShoppinglistSyncException(String detailMessage, Throwable throwable, int errorTextId) {
        super(detailMessage, throwable);
        this.errorTextId = errorTextId;
    }

    public ShoppinglistSyncException(Throwable throwable, int errorTextId) {
        super(throwable);
        this.errorTextId = errorTextId;
    }
}
