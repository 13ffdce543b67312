/*
 * Unchecked exception that only offers the four usual RuntimeException constructors, each passing
 * its arguments unchanged to the matching superclass constructor.
 */
package de.zendenia.tellero.app.screen.user.error;

public class NoUserEmailGrantedException extends RuntimeException {

    public NoUserEmailGrantedException() {
    }

    public NoUserEmailGrantedException(String message) {
        super(message);
    }

    public NoUserEmailGrantedException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoUserEmailGrantedException(Throwable cause) {
        super(cause);
    }
}
