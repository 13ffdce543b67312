/*
 * True when the counters match, for example 2 loading and 2 loaded. It is also true at 0 and 0.
 */
package de.zendenia.tellero.app.redux.persist

import de.zendenia.tellero.app.redux.app.AppState

fun selectIsPersistedAppStateLoaded(appState: AppState): Boolean =
    appState.persistState.loadingStates == appState.persistState.loadedStates
