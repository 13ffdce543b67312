/*
 * Action carrying the new Boolean for the always-show-ad-banner debug-info setting.
 */
package de.zendenia.tellero.app.redux.settings

data class AlwaysShowAdBannerDebugInfoSet(val newValue: Boolean) : SettingsSetAction
