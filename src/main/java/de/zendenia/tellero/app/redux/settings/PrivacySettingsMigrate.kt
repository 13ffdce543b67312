/*
 * Action carrying five settings values to migrate; each is a nullable Boolean, so any of them may
 * be absent.
 */
package de.zendenia.tellero.app.redux.settings

import de.zendenia.tellero.app.redux.common.Action

data class PrivacySettingsMigrate(
        val szmEnabled: Boolean?,
        val analyticsEnabled: Boolean?,
        val personalizedAdsEnabled: Boolean?,
        val firebaseAnalyticsEnabled: Boolean?,
        val notifyRecipeOfTheDay: Boolean?
) : Action
