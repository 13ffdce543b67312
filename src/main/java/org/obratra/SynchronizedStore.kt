/*
 * Wraps a store so that dispatch, state reads, reducer replacement and subscription run one at a
 * time under a single lock.
 */
package org.obratra

// Delegates to the wrapped store, synchronizing every call on this instance
class SynchronizedStore<TState>(private val store: Store<TState>) : Store<TState> {
    /**
     * Holding the lock for the whole dispatch also blocks state reads from other threads until the
     * wrapped dispatch returns.
     */
    override var dispatch: (Any) -> Any = { action ->
        synchronized(this) {
            store.dispatch(action)
        }
    }

    override val getState: () -> TState = {
        synchronized(this) {
            store.getState()
        }
    }

    override val replaceReducer: ((TState, Any) -> TState) -> Unit = { reducer ->
        synchronized(this) {
            store.replaceReducer(reducer)
        }
    }

    override val subscribe: (() -> Unit) -> (() -> Unit) = { storeSubscriber ->
        synchronized(this) {
            store.subscribe(storeSubscriber)
        }
    }

}
