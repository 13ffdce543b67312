/*
 * Holds the privacy screen's HTML text and four boolean flags as one immutable ViewState value.
 */
package de.zendenia.tellero.app.screen.legal.privacy

import de.zendenia.tellero.app.screen.common.ViewState

data class DataPrivacyViewState(
    val dataPrivacyContent: String,
    val isSzmEnabled: Boolean,
    val isAnalyticsEnabled: Boolean,
    val isPersonalizedAdsEnabled: Boolean,
    val isFirebaseAnalyticsEnabled: Boolean
        ): ViewState()
