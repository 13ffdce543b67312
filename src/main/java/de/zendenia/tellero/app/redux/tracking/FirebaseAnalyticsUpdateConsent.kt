/*
 * Action carrying the Firebase Analytics consent status to set for each consent type.
 */
package de.zendenia.tellero.app.redux.tracking

import com.google.firebase.analytics.FirebaseAnalytics
import de.tellero.foundation.redux.CkAction

data class FirebaseAnalyticsUpdateConsent (val consentMap: Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>): CkAction
