/*
 * Carries the new flag value; as a SettingsSetAction, it makes SettingsDataStore save the
 * settings.
 */
package de.zendenia.tellero.app.redux.settings

data class NotifyRecipeOfTheDaySet(val newValue: Boolean) : SettingsSetAction
