/*
 * Tracks whether any network with internet capability is available and reports changes to one
 * listener. init stores the listener, resets the counter, re-registers a single callback and
 * pushes the current state at once, while close drops the listener and unregisters. The callback
 * counts networks. Each available network reports true, and false is reported only when the count
 * falls back to zero.
 */
package de.zendenia.tellero.app.redux.features

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import de.zendenia.tellero.app.redux.features.interfaces.INetworkConnectivityFeature
import de.zendenia.tellero.app.redux.features.interfaces.INetworkConnectivityFeature.OnConnectivityStatusChangedListener

class NetworkConnectivityFeature(private val context: Context) : INetworkConnectivityFeature {

    private var networkConnectivityListener: OnConnectivityStatusChangedListener? = null
    /**
     * Counts networks reported available and not yet lost. init resets it to 0 because
     * registration delivers onAvailable again for networks that already match.
     */
    private var activeConnections: Int = 0

    private var showDebugToast: Boolean = false

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Lazy, so one callback instance exists. Unregistering and registering always refer to the
     * same object, and no earlier registration is left behind.
     */
    private val networkCallback by lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Each new network reports connected even if others were already up, so the
                // listener may get repeated true values.
                activeConnections++
                onConnectionStatusChanged(true)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                activeConnections--
                if (activeConnections == 0) onConnectionStatusChanged(false)
            }
        }
    }

    override fun init(listener: OnConnectivityStatusChangedListener) {
        this.networkConnectivityListener = listener
        this.activeConnections = 0
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // Unregistering a callback that is not registered throws IllegalArgumentException.
        // runCatching ignores that on the first init.
        runCatching {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        onConnectionStatusChanged(hasActiveConnection())
    }

    override fun close() {
        this.networkConnectivityListener = null

        runCatching {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

    private fun onConnectionStatusChanged(hasActiveConnection: Boolean) {
        networkConnectivityListener?.onConnectivityStatusChanged(hasActiveConnection)
    }

    /**
     * Returns true at the first network whose capabilities include internet. Networks with no
     * capabilities are skipped.
     */
    private fun hasActiveConnection(): Boolean {
        val networks = connectivityManager.allNetworks
        networks.forEach { network ->
            connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return true
            }
        }
        return false
    }
}
