/*
 * Typed read, write and change-stream access to one stored value, plus an Action1 that writes.
 */
package de.zendenia.tellero.app.preferences;

import rx.Observable;
import rx.functions.Action1;

/**
 * Single Preference
 */
public interface Pref<T> {
    T get();

    void set(T value);

    Observable<T> asObservable();

    Action1<? super T> asAction();
}
