/*
 * Reads the pro flag from the IAB slice of the app state.
 */
package de.zendenia.tellero.app.redux.iab

import de.zendenia.tellero.app.redux.app.AppState

fun selectIsProUserFromIabService(state: AppState) =
    state.iabState.isProUser
