// Stand-in for the redux store library org.obratra (not served by any registry): the store types
// and createStore, written from the callers in src/main/java.
package org.obratra

typealias Reducer<State> = (state: State, action: Any) -> State
typealias Dispatcher = (Any) -> Any
typealias NextDispatcher = (Any) -> Any
typealias TypedDispatcher<Action> = (Action) -> Any
typealias StoreSubscriber = () -> Unit
typealias StoreSubscription = () -> Unit
typealias StoreCreator<State> = (reducer: Reducer<State>, preloadedState: State, enhancer: Any?) -> Store<State>
typealias StoreEnhancer<State> = (StoreCreator<State>) -> StoreCreator<State>

/** A store whose dispatch takes actions of type [Action]. */
interface TypedStore<State, in Action> {
    val getState: () -> State
    val dispatch: (Action) -> Any
    val replaceReducer: (Reducer<State>) -> Unit
    val subscribe: (StoreSubscriber) -> StoreSubscription

    val state: State
        get() = getState()
}

/** A store that takes any action. */
interface Store<State> : TypedStore<State, Any>

/**
 * Creates a store holding [preloadedState]. dispatch runs the reducer, keeps its result as the new
 * state, calls every subscriber and returns the action. [enhancer] (e.g. applyMiddleware) wraps
 * the creation.
 */
fun <State> createStore(
    reducer: Reducer<State>,
    preloadedState: State,
    enhancer: StoreEnhancer<State>? = null
): Store<State> {
    if (enhancer != null) {
        return enhancer { r, s, _ -> createStore(r, s) }(reducer, preloadedState, null)
    }
    return BasicStore(reducer, preloadedState)
}

private class BasicStore<State>(
    @Volatile private var currentReducer: Reducer<State>,
    @Volatile private var currentState: State
) : Store<State> {
    // Replaced, never changed in place, so a dispatch notifies the subscribers it started with.
    @Volatile
    private var subscribers: List<StoreSubscriber> = emptyList()

    override val getState: () -> State = { currentState }

    override val dispatch: Dispatcher = { action ->
        currentState = currentReducer(currentState, action)
        subscribers.forEach { it() }
        action
    }

    override val replaceReducer: (Reducer<State>) -> Unit = { reducer -> currentReducer = reducer }

    override val subscribe: (StoreSubscriber) -> StoreSubscription = { subscriber ->
        // Wrapped so that the same function subscribed twice is removed once per unsubscribe.
        val entry: StoreSubscriber = { subscriber() }
        synchronized(this) { subscribers = subscribers + entry }
        val unsubscribe: StoreSubscription = {
            synchronized(this) { subscribers = subscribers.filter { it !== entry } }
        }
        unsubscribe
    }
}
