/*
 * Payload-free action; networkConnectivityReducer sets networkAvailable to false on it.
 */
package de.zendenia.tellero.app.redux.networkconnectivity

import de.tellero.foundation.redux.CkAction

class NetworkConnectionLost : CkAction
