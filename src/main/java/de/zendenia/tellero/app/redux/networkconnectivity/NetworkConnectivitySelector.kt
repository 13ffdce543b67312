package de.zendenia.tellero.app.redux.networkconnectivity

import de.zendenia.tellero.app.redux.app.AppState

/**
 * Reads the current availability flag from the app state.
 */
fun selectNetworkConnectionAvailable(state: AppState) = state.networkConnectivityState.networkAvailable
