package de.tellero.component.ad.ada.redux

import de.tellero.foundation.redux.CkAction

/**
 * Carries the persisted ads state read back from storage.
 */
data class AdsStateRestored(val result: AdsState.PersistedState) : CkAction
