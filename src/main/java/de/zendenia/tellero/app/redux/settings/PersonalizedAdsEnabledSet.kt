/*
 * Privacy-settings action carrying the new Boolean for the personalized-ads flag.
 */
package de.zendenia.tellero.app.redux.settings

data class PersonalizedAdsEnabledSet(val newValue: Boolean) : PrivacySettingsSetAction
