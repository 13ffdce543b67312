package de.zendenia.tellero.app.error;

/**
 * A failure of one of the app's services, with an optional message and cause.
 */
public class ServiceException extends RuntimeException {

    public ServiceException() {
    }

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
