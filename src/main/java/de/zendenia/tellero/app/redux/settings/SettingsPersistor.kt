/*
 * Persists the settings sub-state, which it selects from it.state.settingsState.persistedState,
 * through the storage engine. It asks for a save after any settings action, any privacy-settings
 * action or RezeptDesTagesNotificationSaveTopicIndex. Loading happens on AppStateLoad. A
 * successful non-null result becomes a SettingsStateRestored action, while a failed or empty
 * result yields no action.
 */
package de.zendenia.tellero.app.redux.settings

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider

class SettingsPersistor(storageEngine: StorageEngine,
                        coroutineContextProvider: CoroutineContextProvider) : SubStatePersistor<SettingsState.PersistedSettingsState>(
        clazz = SettingsState.PersistedSettingsState::class.java,
        subStateSelector = { it.state.settingsState.persistedState },
        loadActionFactory = { result -> result.getOrNull()?.let { SettingsStateRestored(it) } },
        shouldSave = {
            when (it) {
                is SettingsSetAction, is PrivacySettingsSetAction, is RezeptDesTagesNotificationSaveTopicIndex -> true
                else -> false
            }
        },
        shouldLoad = { action: Any -> action is AppStateLoad },
        storeEngine = storageEngine,
        coroutineContextProvider = coroutineContextProvider
)
