/*
 * Settings action whose newValue SettingsMiddleware writes to the show-test-preroll preference.
 */
package de.zendenia.tellero.app.redux.settings

data class ShowTestPrerollSet(val newValue: Boolean) : SettingsSetAction
