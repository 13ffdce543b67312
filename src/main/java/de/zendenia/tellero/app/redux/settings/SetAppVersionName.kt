/*
 * Carries a version string; SettingsDataStore.shouldSave lists this action as one that triggers
 * saving.
 */
package de.zendenia.tellero.app.redux.settings

import de.tellero.foundation.redux.CkAction

data class SetAppVersionName(val appVersion: String) : CkAction
