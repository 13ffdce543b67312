/*
 * Tracks the archive's per-month loading state. A load action marks its month as loading, success
 * or failure replaces that entry, a remove action deletes it, and selecting a month only changes
 * the selected month. Each branch works on a mutable copy of the map and then copies the state, so
 * the previous state object is never modified. Any other action returns the given state unchanged.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages

import de.zendenia.tellero.app.redux.common.AsyncValue

fun rezeptDesTagesReducer(state: RezeptDesTagesState, action: Any): RezeptDesTagesState {
    var newState = state

    if (action is RezeptDesTagesArchivLoad) {
        val recipesMap = state.archive.recipes.toMutableMap()
        recipesMap[action.monthInYear] = AsyncValue.loading()

        newState = newState.copy(
            archive = newState.archive.copy(recipes = recipesMap)
        )
    } else if (action is RezeptDesTagesArchivLoadSuccess) {
        val recipesMap = state.archive.recipes.toMutableMap()
        recipesMap[action.monthInYear] = AsyncValue.success(action.recipes)

        newState = newState.copy(
            archive = newState.archive.copy(recipes = recipesMap)
        )
    } else if (action is RezeptDesTagesArchivLoadFailure) {
        val recipesMap = state.archive.recipes.toMutableMap()
        // The throwable is stored as the cause of a new Exception instead of being stored
        // directly.
        recipesMap[action.monthInYear] = AsyncValue.failure(Exception(action.throwable))

        newState = newState.copy(
            archive = newState.archive.copy(recipes = recipesMap)
        )
    } else if (action is RezeptDesTagesArchivMonthInYearSelected) {
        newState = newState.copy(
            archive = newState.archive.copy(selectedMonthInYear = action.monthInYear)
        )
    } else if (action is RezeptDesTagesArchivRemove) {
        val recipesMap = state.archive.recipes.toMutableMap()
        // Removing a month that has no entry leaves the map as it was, but a new state is still
        // built.
        recipesMap.remove(action.monthInYear)

        newState = newState.copy(
            archive = newState.archive.copy(recipes = recipesMap)
        )
    }

    return newState
}
