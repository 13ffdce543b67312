/*
 * Counts persisted-state loads. Each loading increment bumps loadingStates, each loaded increment
 * bumps loadedStates, and any other action returns the same state.
 */
package de.zendenia.tellero.app.redux.persist

fun persistReducer(
    state: PersistState,
    action: Any,
): PersistState {
    return when (action) {
        is PersistStateLoadingIncrement -> state.copy(loadingStates = state.loadingStates + 1)
        is PersistStateLoadedIncrement -> state.copy(loadedStates = state.loadedStates + 1)
        else -> state
    }
}
