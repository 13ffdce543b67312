/*
 * Looks up one recipe's loaded collections, returning null if none have been loaded yet.
 */
package de.zendenia.tellero.app.redux.kochbuch

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.AsyncValue

fun selectKochbuchSammlungenForRezept(state: AppState, recipeId: String): AsyncValue<List<KochbuchState.Sammlung>>? =
    state.kochbuchState.gespeicherteRezepte[recipeId]
