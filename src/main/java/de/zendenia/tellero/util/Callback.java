/*
 * Abstract receiver for a result of type T; onError ignores failures unless overridden, and EMPTY
 * discards both.
 */
package de.zendenia.tellero.util;

public abstract class Callback<T> {

    public static final Callback EMPTY = new Callback() {
        @Override
        public void on(Object result) {
            // do nothing
        }
    };


    public abstract void on(T result);

    public void onError(Throwable throwable) {
        // do nothing
    }

}
