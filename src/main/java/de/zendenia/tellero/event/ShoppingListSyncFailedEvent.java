/*
 * Event that carries the Exception given at construction.
 */
package de.zendenia.tellero.event;

public class ShoppingListSyncFailedEvent implements Event {

    final Exception exception;

    public ShoppingListSyncFailedEvent(final Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
