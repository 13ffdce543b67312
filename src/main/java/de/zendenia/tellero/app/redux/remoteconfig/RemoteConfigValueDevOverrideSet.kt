/*
 * Action carrying a replacement string value for one remote config entry.
 */
package de.zendenia.tellero.app.redux.remoteconfig

import de.tellero.foundation.redux.CkAction

data class RemoteConfigValueDevOverrideSet(
  val remoteConfig: RemoteConfig,
  val newValue: String,
) : CkAction
