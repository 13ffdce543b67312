/*
 * Exposes a view model's lifecycle states as a stream, plus a transformer that ends a stream at a
 * chosen state.
 */
package de.tellero.raclette.rx.lifecycle;

import de.tellero.raclette.ViewModelLifecycleState;

import rx.Observable;

public interface ViewModelLifecycleProvider extends HasBindToLifecycle {
    Observable<ViewModelLifecycleState> lifecycle();

    <T> Observable.Transformer<T, T> bindUntilEvent(ViewModelLifecycleState event);
}
