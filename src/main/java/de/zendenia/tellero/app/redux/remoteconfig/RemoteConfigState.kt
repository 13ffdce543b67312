/*
 * Remote config slice of app state. Fetched configs start empty, and a serializable persisted part
 * holds boolean flag overrides and string value overrides, each keyed by config key.
 */
package de.zendenia.tellero.app.redux.remoteconfig

import de.tellero.foundation.redux.IPersistedState
import kotlinx.serialization.Serializable

data class RemoteConfigState(
    val remoteConfigUpdated: Boolean = false,
    val remoteConfigs: RemoteConfigs = RemoteConfigs(emptyMap()),
    val persistedState: PersistedState = PersistedState(),
) {
    @Serializable
    data class PersistedState(
        val remoteConfigDevOverrides: Map<String, Boolean> = emptyMap(),
        val remoteConfigValueDevOverrides: Map<String, String> = emptyMap()
    ) : IPersistedState
}
