/*
 * Action carrying a RemoteConfigs snapshot plus an isDefault flag for reducers.
 */
package de.zendenia.tellero.app.redux.remoteconfig

import de.tellero.foundation.redux.CkAction

data class RemoteConfigStateUpdated(val values: RemoteConfigs, val isDefault: Boolean) : CkAction
