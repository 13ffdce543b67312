/*
 * A caller passes a listener to init, which then receives availability changes, and calls close to
 * stop.
 */
package de.zendenia.tellero.app.redux.features.interfaces

interface INetworkConnectivityFeature {
  fun init(listener: OnConnectivityStatusChangedListener)
  fun close()

  // region helpers
  interface OnConnectivityStatusChangedListener {
    fun onConnectivityStatusChanged(networkAvailable: Boolean)
  }
  // endregion helpers
}
