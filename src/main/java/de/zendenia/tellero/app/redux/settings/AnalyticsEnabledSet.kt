/*
 * Privacy-settings action carrying the new Boolean for the analytics-enabled flag.
 */
package de.zendenia.tellero.app.redux.settings

data class AnalyticsEnabledSet(val newValue: Boolean) : PrivacySettingsSetAction
