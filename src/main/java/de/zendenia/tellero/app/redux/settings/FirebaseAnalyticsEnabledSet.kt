/*
 * Privacy-settings action carrying the new Boolean for the Firebase analytics flag.
 */
package de.zendenia.tellero.app.redux.settings

data class FirebaseAnalyticsEnabledSet(val newValue: Boolean) : PrivacySettingsSetAction
