/*
 * Pure reducer for RemoteConfigState. Updated values replace the remote configs. Each dev override
 * action adds or replaces one entry in a persisted map. A restore replaces the persisted part. Any
 * other action returns the state unchanged.
 */
package de.zendenia.tellero.app.redux.remoteconfig

fun remoteConfigReducer(state: RemoteConfigState, action: Any): RemoteConfigState {
    return when (action) {
        is RemoteConfigStateUpdated -> {
            // remoteConfigUpdated becomes true only for values from a finished fetch, not for
            // defaults.
            state.copy(
                remoteConfigs = action.values,
                remoteConfigUpdated = !action.isDefault,
            )
        }

        is RemoteConfigDevOverrideSet -> {
            // Copies into a new map so the previous state's map is never changed. An existing key
            // is overwritten.
            val overrides = state.persistedState.remoteConfigDevOverrides.toMutableMap().apply {
                put(action.featureFlag.key(), action.newValue)
            }
            state.copy(
                persistedState = state.persistedState.copy(
                    remoteConfigDevOverrides = overrides,
                ),
            )
        }

        is RemoteConfigValueDevOverrideSet -> {
            // RemoteConfig overrides
            val overrides = state.persistedState.remoteConfigValueDevOverrides.toMutableMap().apply {
                put(action.remoteConfig.key(), action.newValue)
            }
            state.copy(
                persistedState = state.persistedState.copy(
                    remoteConfigValueDevOverrides = overrides,
                ),
            )
        }

        is RemoteConfigStateRestored -> {
            // Builds the persisted state from the two restored maps only. Any other PersistedState
            // fields take their constructor defaults.
            state.copy(
                persistedState = RemoteConfigState.PersistedState(
                    remoteConfigDevOverrides = action.result.remoteConfigDevOverrides,
                    remoteConfigValueDevOverrides = action.result.remoteConfigValueDevOverrides,
                ),
            )
        }

        else -> state
    }
}
