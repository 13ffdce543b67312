package de.tellero.component.ad.brivitro.redux

import de.tellero.foundation.redux.CkAction

/**
 * Carries the persisted Brivitro state read back from storage.
 */
data class BrivitroStateRestored(val state: BrivitroState.PersistedState) : CkAction
