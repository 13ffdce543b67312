/*
 * Turns a stream of view model lifecycle states into an RxLifecycle transformer. The state current
 * when binding is mapped to its closing state, and the bound stream completes when the lifecycle
 * emits that state.
 */
package de.tellero.raclette.rx.lifecycle;

import com.trello.rxlifecycle.OutsideLifecycleException;
import com.trello.rxlifecycle.RxLifecycle;

import de.tellero.raclette.ViewModelLifecycleState;

import rx.Observable;
import rx.functions.Func1;

public final class RxViewModelLifecycle {
    /**
     * The state that closes each state. A stream bound after VIEWMODEL_DESTROY ends at once.
     */
    private static final Func1<ViewModelLifecycleState, ViewModelLifecycleState> CLOSING_STATE =
            new Func1<ViewModelLifecycleState, ViewModelLifecycleState>() {
                @Override
                public ViewModelLifecycleState call(ViewModelLifecycleState state) {
                    // Example: bound during RESUME, the stream ends at PAUSE; bound during PAUSE,
                    // it ends at STOP; bound during VIEWMODEL_CREATE or DESTROY, it ends at
                    // VIEWMODEL_DESTROY.
                    switch (state) {
                        case CREATE:
                            return ViewModelLifecycleState.DESTROY;
                        case START:
                            return ViewModelLifecycleState.STOP;
                        case RESUME:
                            return ViewModelLifecycleState.PAUSE;
                        case PAUSE:
                            return ViewModelLifecycleState.STOP;
                        case STOP:
                            return ViewModelLifecycleState.DESTROY;
                        case VIEWMODEL_CREATE:
                        case DESTROY:
                            return ViewModelLifecycleState.VIEWMODEL_DESTROY;
                        default:
                            throw new OutsideLifecycleException("Cannot bind to a destroyed view model.");
                    }
                }
            };

    private RxViewModelLifecycle() {
    }

    /**
     * The first state the lifecycle emits after subscribing is taken as the current one, so the
     * lifecycle should replay its current state to new subscribers.
     */
    public static <T> Observable.Transformer<T, T> bind(Observable<ViewModelLifecycleState> lifecycle) {
        return RxLifecycle.bind(lifecycle, CLOSING_STATE);
    }
}
