package de.zendenia.tellero.app.redux.settings

import de.tellero.foundation.redux.CkAction

/**
 * Dispatched when the out-of-support dialog is shown at app start. Not a SettingsSetAction, so
 * SettingsDataStore.shouldSave returns false for it.
 */
data class OutOfSupportDialogShownOnStartup(val isShown: Boolean) : CkAction
