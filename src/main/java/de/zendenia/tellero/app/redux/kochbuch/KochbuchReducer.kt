/*
 * Stores, per recipe id, the collections that were loaded for that recipe. Only a successful load
 * changes this state, and every other action returns it unchanged.
 */
package de.zendenia.tellero.app.redux.kochbuch

import de.zendenia.tellero.app.redux.common.AsyncValue

/**
 * Verwaltet den Kochbuchstatus des Rezeptes
 * (in welchen Sammlungen es ist)
 */
fun kochbuchReducer(state: KochbuchState, action: Any): KochbuchState {
    return when (action) {
        is SammlungenFuerRezeptSuccess ->
            reduceSammlungenLoaded(state, action)

        else ->
            state
    }
}

fun reduceSammlungenLoaded(state: KochbuchState, action: SammlungenFuerRezeptSuccess): KochbuchState {
    // Copies the map so the previous state stays unchanged. A reload for the same id replaces the
    // earlier entry.
    val updated = state.gespeicherteRezepte.toMutableMap()
    updated[action.recipeId] = AsyncValue.success(action.sammlungen)
    return state.copy(gespeicherteRezepte = updated)
}
