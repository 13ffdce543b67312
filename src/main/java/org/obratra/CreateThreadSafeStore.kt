/*
 * Builds a store and wraps it so that every call is synchronized.
 */
package org.obratra

fun <State> createThreadSafeStore(
    reducer: Reducer<State>,
    preloadedState: State,
    enhancer: StoreEnhancer<State>?
): Store<State> = SynchronizedStore(createStore(reducer, preloadedState, enhancer))
