package de.tellero.raclette.rx.lifecycle;

import rx.Observable;

/**
 * Something with a lifecycle that streams can be bound to.
 */
public interface HasBindToLifecycle {
    /**
     * Ends the stream when the current lifecycle state closes.
     */
    <T> Observable.Transformer<T, T> bindToLifecycle();

    /**
     * Ends the stream when the owner is destroyed.
     */
    <T> Observable.Transformer<T, T> bindUntilDestroy();
}
