/*
 * Action carrying a FeatureFlag together with the new Boolean for its dev override.
 */
package de.zendenia.tellero.app.redux.settings

import de.zendenia.tellero.app.firebase.FeatureFlag

data class RemoteConfigDevOverrideSet(val featureFlag: FeatureFlag, val newValue: Boolean) : SettingsSetAction
