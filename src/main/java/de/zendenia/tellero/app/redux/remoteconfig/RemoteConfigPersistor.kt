/*
 * Configures SubStatePersistor for the remote config persisted state: it passes the state class, a
 * selector reading remoteConfigState.persistedState, a factory wrapping a result in
 * RemoteConfigStateRestored, one action test matching either dev-override action and another
 * matching AppStateLoad.
 */
package de.zendenia.tellero.app.redux.remoteconfig

import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigState.PersistedState

class RemoteConfigPersistor(
    storageEngine: StorageEngine,
    coroutineContextProvider: CoroutineContextProvider,
) : SubStatePersistor<PersistedState>(
    PersistedState::class.java,
    { appState -> appState.state.remoteConfigState.persistedState },
    { result -> RemoteConfigStateRestored(result) },
    { action: CkAction -> action is RemoteConfigDevOverrideSet || action is RemoteConfigValueDevOverrideSet },
    { action: CkAction -> action is AppStateLoad },
    storageEngine,
    coroutineContextProvider,
)
