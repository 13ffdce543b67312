/*
 * Actions that turn Firebase analytics tracking on or off, or set its analytics-storage consent.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.CkAction

sealed interface FirebaseAnalyticsTracking : CkAction {
    data object Enable : FirebaseAnalyticsTracking
    data object Disable : FirebaseAnalyticsTracking
    data class UpdateConsent(val consentGranted: Boolean) : FirebaseAnalyticsTracking
}
