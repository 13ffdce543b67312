package de.zendenia.tellero.app.redux.networkconnectivity

/**
 * The default of true means available until NetworkConnectionLost is reduced.
 */
data class NetworkConnectivityState(
    val networkAvailable: Boolean = true
)
