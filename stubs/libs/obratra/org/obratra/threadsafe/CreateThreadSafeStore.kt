// Stand-in for the redux store library org.obratra (not served by any registry): the thread-safe
// store, written from its caller app/hilt/ReduxModule.kt.
package org.obratra.threadsafe

import org.obratra.Dispatcher
import org.obratra.Reducer
import org.obratra.Store
import org.obratra.StoreEnhancer
import org.obratra.StoreSubscriber
import org.obratra.StoreSubscription
import org.obratra.createStore

/**
 * Like createStore, but dispatch, getState, replaceReducer and subscribe take one lock, both when
 * called on the returned store and when a middleware dispatches through its own store handle.
 */
fun <State> createThreadSafeStore(
    reducer: Reducer<State>,
    preloadedState: State,
    enhancer: StoreEnhancer<State>? = null
): Store<State> {
    val lock = Any()
    val locked: StoreEnhancer<State> = { create -> { r, s, e -> LockedStore(lock, create(r, s, e)) } }
    val withLock: StoreEnhancer<State> = if (enhancer == null) locked else { create -> enhancer(locked(create)) }
    return LockedStore(lock, createStore(reducer, preloadedState, withLock))
}

private class LockedStore<State>(private val lock: Any, private val store: Store<State>) : Store<State> {
    override val getState: () -> State = { synchronized(lock) { store.getState() } }
    override val dispatch: Dispatcher = { action -> synchronized(lock) { store.dispatch(action) } }
    override val replaceReducer: (Reducer<State>) -> Unit = { reducer -> synchronized(lock) { store.replaceReducer(reducer) } }
    override val subscribe: (StoreSubscriber) -> StoreSubscription = { subscriber -> synchronized(lock) { store.subscribe(subscriber) } }
}
