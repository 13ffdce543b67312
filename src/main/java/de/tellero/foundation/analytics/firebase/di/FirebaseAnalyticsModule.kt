/*
 * Supplies the app's analytics tracker by wrapping the shared Firebase Analytics instance in a
 * FirebaseAnalyticsTracker, exposed only as CkAnalyticsTracker.
 */
package de.tellero.foundation.analytics.firebase.di

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.tellero.foundation.analytics.firebase.FirebaseAnalyticsTracker

class FirebaseAnalyticsModule {

    fun provideAnalyticsTracker(): CkAnalyticsTracker {
        val firebaseAnalytics = Firebase.analytics
        return FirebaseAnalyticsTracker(firebaseAnalytics)
    }
}
