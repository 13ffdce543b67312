package de.tellero.feature.devsettings.redux

import de.tellero.foundation.redux.CkAction

/**
 * Actions of the dev settings; each one is saved by DevSettingsDataStore.
 */
sealed interface DevSettingsAction : CkAction {
    /** Carries the state read from the data store; the reducer takes it as the whole new state. */
    data class StateRestored(val state: DevSettingsState) : DevSettingsAction
}
