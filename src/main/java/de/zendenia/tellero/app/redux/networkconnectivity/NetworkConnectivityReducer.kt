/*
 * Sets networkAvailable from the two connectivity actions. Any other action returns the same state
 * instance unchanged.
 */
package de.zendenia.tellero.app.redux.networkconnectivity

fun networkConnectivityReducer(state: NetworkConnectivityState, action: Any): NetworkConnectivityState {
    var result = state

    when (action) {
        is NetworkConnectionAvailable -> result = state.copy(networkAvailable = true)
        is NetworkConnectionLost -> result = state.copy(networkAvailable = false)
    }

    return result
}
