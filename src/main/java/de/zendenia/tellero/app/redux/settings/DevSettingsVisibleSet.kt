/*
 * Action carrying the new Boolean for whether dev settings are visible.
 */
package de.zendenia.tellero.app.redux.settings

data class DevSettingsVisibleSet(
    val newValue: Boolean
) : SettingsSetAction
