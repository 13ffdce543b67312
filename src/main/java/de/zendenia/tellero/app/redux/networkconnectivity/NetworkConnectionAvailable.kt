/*
 * Payload-free action; networkConnectivityReducer sets networkAvailable to true on it.
 */
package de.zendenia.tellero.app.redux.networkconnectivity

import de.tellero.foundation.redux.CkAction

class NetworkConnectionAvailable : CkAction
