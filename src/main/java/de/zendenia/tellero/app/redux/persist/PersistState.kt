/*
 * Two counters, both starting at zero, that persistReducer increments and the selector compares.
 */
package de.zendenia.tellero.app.redux.persist

data class PersistState(
    val loadingStates: Int = 0,
    val loadedStates: Int = 0,
)
