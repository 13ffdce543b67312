/*
 * Privacy settings action whose newValue SettingsMiddleware writes to the isSZMenabled preference.
 */
package de.zendenia.tellero.app.redux.settings

data class SzmEnabledSet(val newValue: Boolean) : PrivacySettingsSetAction
