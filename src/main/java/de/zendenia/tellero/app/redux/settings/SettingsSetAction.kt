/*
 * Marks settings setter actions as a sealed CkAction family, kept within this module and package.
 */
package de.zendenia.tellero.app.redux.settings

import de.tellero.foundation.redux.CkAction

sealed interface SettingsSetAction : CkAction
