/*
 * Unchecked exception that marks a failed network connection; DefaultErrorMapping wraps connection
 * and SSL failures in it so that UiErrorEvent can detect them by type.
 */
package de.zendenia.tellero.app.error;

public class NotConnectedException extends RuntimeException {

    /**
     * Shared instance with no message and no cause.
     */
    public static final NotConnectedException INSTANCE = new NotConnectedException();

    public NotConnectedException() {
    }

    public NotConnectedException(String detailMessage) {
        super(detailMessage);
    }

    public NotConnectedException(String message, Throwable cause) {
        super(message, cause);
    }

    public NotConnectedException(Throwable cause) {
        super(cause);
    }
}
