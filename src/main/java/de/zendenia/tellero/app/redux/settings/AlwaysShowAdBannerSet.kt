/*
 * Action carrying the new Boolean for the always-show-ad-banner setting.
 */
package de.zendenia.tellero.app.redux.settings

data class AlwaysShowAdBannerSet(val newValue: Boolean) : SettingsSetAction
