/*
 * Action carrying a persisted override set to put back into state.
 */
package de.zendenia.tellero.app.redux.remoteconfig

import de.tellero.foundation.redux.CkAction

data class RemoteConfigStateRestored(val result: RemoteConfigState.PersistedState) : CkAction
