/*
 * Unchecked error raised when a view model can't be constructed or a screen lacks its Bind.
 */
package de.tellero.raclette;

public class RacletteException extends RuntimeException {
    public RacletteException(String message) {
        super(message);
    }

    public RacletteException(Throwable cause) {
        super(cause);
    }
}
