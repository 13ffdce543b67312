/*
 * Carries a persisted settings snapshot, from which the reducer rebuilds persistedState.
 */
package de.zendenia.tellero.app.redux.settings

import de.tellero.foundation.redux.CkAction

data class SettingsStateRestored(val result: SettingsState.PersistedSettingsState) : CkAction
