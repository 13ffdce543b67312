/*
 * Middleware that loads remote config whenever AppStateLoad passes through. It installs defaults
 * built from the FeatureFlag and RemoteConfig entries and dispatches the current values marked as
 * defaults. It then starts a fetch-and-activate, whose completion dispatches the values again
 * marked as not default. The action moves on to the next middleware right after the fetch starts,
 * without waiting for it.
 */
package de.zendenia.tellero.app.redux.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.AppStateLoad
import java.util.concurrent.atomic.AtomicBoolean
import org.obratra.Middleware
import org.obratra.Store
import org.obratra.middleware

class RemoteConfigMiddleware(private val remoteConfig: FirebaseRemoteConfig) {

    /**
     * Set while a fetch is in flight, so overlapping loads don't start a second fetch.
     */
    private val currentlyFetching = AtomicBoolean(false)

    val all: Middleware<AppState> = middleware { store, next, action ->
        if (action is AppStateLoad) {
            fetchRemoteConfig(store)
        }
        next(action)
    }

    /**
     * Turns every config value into its string form, keyed by its config key.
     */
    private fun getRemoteConfigValues(): RemoteConfigs = RemoteConfigs(
        remoteConfig.all
            .mapValues { (_, value) ->
                value.asString()
            },
    )

    private fun fetchRemoteConfig(store: Store<*>) {
        // Set the "hardcoded default values"
        remoteConfig.setDefaultsAsync(
            findDefaults(),
        )

        // Update redux store with the values we currently have
        store.dispatch(RemoteConfigStateUpdated(getRemoteConfigValues(), isDefault = true))

        // A load that arrives during a fetch still dispatches the default-marked update, but
        // starts no fetch.
        if (currentlyFetching.compareAndSet(false, true)) {
            // The listener runs on completion whether the fetch succeeded or failed. It dispatches
            // whatever values are active at that point and then clears the flag.
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                store.dispatch(RemoteConfigStateUpdated(getRemoteConfigValues(), isDefault = false))
                currentlyFetching.set(false)
            }
        }
    }

    private fun findDefaults(): Map<String, Any> = buildMap {
        putAll(
            FeatureFlag.entries.associate {
                it.key() to it.defaultValue()
            },
        )

        // Put after the feature flags, so on a shared key the RemoteConfig default wins.
        putAll(
            RemoteConfig.entries.associate {
                it.key() to it.defaultValue()
            },
        )
    }
}
