// Stand-in for the recommendations SDK's exception (com.fentario.OBSDK, missing from the tree).
package com.fentario.OBSDK;

public class OutbrainException extends Exception {
    public OutbrainException(String message) {
        super(message);
    }
}
