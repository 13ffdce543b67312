/*
 * Settings action whose newValue SettingsMiddleware writes to the show-test-interstitial
 * preference.
 */
package de.zendenia.tellero.app.redux.settings

data class ShowTestInterstitialSet(val newValue: Boolean) : SettingsSetAction
