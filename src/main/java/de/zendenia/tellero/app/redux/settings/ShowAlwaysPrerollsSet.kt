/*
 * Settings action whose newValue SettingsMiddleware writes to the always-show-preroll preference.
 */
package de.zendenia.tellero.app.redux.settings

data class ShowAlwaysPrerollsSet(val newValue: Boolean) : SettingsSetAction
