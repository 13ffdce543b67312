/*
 * Registers a connectivity listener when the app enters the foreground and closes it when the app
 * enters the background. Each status callback becomes a NetworkConnectionAvailable or
 * NetworkConnectionLost dispatch. The listener work happens before the action is passed on, and
 * the dispatch runs in a coroutine on the provider's main context.
 */
package de.zendenia.tellero.app.redux.networkconnectivity

import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.redux.app.AppEntersBackground
import de.zendenia.tellero.app.redux.app.AppEntersForeground
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.INetworkConnectivityFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import org.obratra.middleware

class NetworkConnectivityMiddleware(
    private val networkConnectivityFeature: INetworkConnectivityFeature,
    coroutineContextProvider: CoroutineContextProvider
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is AppEntersForeground -> initConnectivityListener(store)
            is AppEntersBackground -> closeConnectivityListener()
        }
        // Every action continues down the chain, including the foreground and background ones.
        next(action)
    }

    private fun initConnectivityListener(store: TypedStore<AppState, Any>) {
        networkConnectivityFeature.init(object : INetworkConnectivityFeature.OnConnectivityStatusChangedListener {
            override fun onConnectivityStatusChanged(networkAvailable: Boolean) {
                // launch runs the dispatch on the main context rather than on the thread the
                // callback arrives on.
                launch {
                    if (networkAvailable) {
                        store.dispatch(NetworkConnectionAvailable())
                    } else {
                        store.dispatch(NetworkConnectionLost())
                    }
                }
            }
        })
    }

    private fun closeConnectivityListener() {
        networkConnectivityFeature.close()
    }
}
