/*
 * Unchecked exception with the standard message and cause constructors and no added state.
 */
package de.zendenia.tellero.app.error;

public class UserCanceledException extends RuntimeException {

    public UserCanceledException() {
    }

    public UserCanceledException(String detailMessage) {
        super(detailMessage);
    }

    public UserCanceledException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserCanceledException(Throwable cause) {
        super(cause);
    }

}
