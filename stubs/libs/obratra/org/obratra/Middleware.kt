// Stand-in for the redux store library org.obratra (not served by any registry): middleware and
// applyMiddleware, written from the callers in src/main/java.
package org.obratra

/** Gets the store, then the next dispatcher in the chain, and returns its own dispatcher. */
typealias Middleware<State> = (store: Store<State>) -> (next: Dispatcher) -> Dispatcher

/** Builds a middleware from one function of store, next dispatcher and action. */
fun <State> middleware(dispatch: (store: Store<State>, next: Dispatcher, action: Any) -> Any): Middleware<State> =
    { store -> { next -> { action -> dispatch(store, next, action) } } }

/**
 * Runs each dispatched action through [middlewares] in the given order before the reducer: the
 * first one gets it first and passes it on with next. A dispatch from inside a middleware starts
 * again at the first one.
 */
fun <State> applyMiddleware(vararg middlewares: Middleware<State>): StoreEnhancer<State> =
    { createStore ->
        { reducer, preloadedState, enhancer ->
            val store = createStore(reducer, preloadedState, enhancer)
            var chain: Dispatcher = { throw IllegalStateException("dispatch while the middleware is being set up") }
            val middlewareStore = object : Store<State> by store {
                override val dispatch: Dispatcher = { action -> chain(action) }
            }
            chain = middlewares.foldRight(store.dispatch) { middleware, next -> middleware(middlewareStore)(next) }
            middlewareStore
        }
    }
