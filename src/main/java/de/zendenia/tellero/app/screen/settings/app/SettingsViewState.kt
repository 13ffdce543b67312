/*
 * Immutable settings screen state: notification toggle, dev settings visibility, app version text
 * and purchase flag.
 */
package de.zendenia.tellero.app.screen.settings.app

import de.zendenia.tellero.app.screen.common.ViewState

data class SettingsViewState(
        val isNotifyRecipeOfTheDay: Boolean,
        val isDevSettingsVisible: Boolean,
        val appVersion: String,
        val hasPurchases: Boolean
) : ViewState()
