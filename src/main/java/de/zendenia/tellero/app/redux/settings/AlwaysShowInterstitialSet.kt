/*
 * Action carrying the new Boolean for the always-show-interstitial setting.
 */
package de.zendenia.tellero.app.redux.settings

data class AlwaysShowInterstitialSet(val newValue: Boolean) : SettingsSetAction
