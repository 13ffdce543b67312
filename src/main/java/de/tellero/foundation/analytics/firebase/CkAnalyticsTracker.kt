/*
 * Holds shared state for analytics trackers: the last user-property map and the current origin.
 * Subclasses call areUserPropertiesEquivalent first, which stores a changed map, and then read
 * filteredUserProperties, which keeps only the five whitelisted keys.
 */
package de.tellero.foundation.analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import de.tellero.cts.generated.UserProperties
import de.tellero.cts.model.AnalyticsEvent

abstract class CkAnalyticsTracker {
    private val whitelist =
        listOf("active_purchased_product", "push_notification", "user_nutrition", "login_status", "user_id")

    private var currentUserProperties = mapOf<String, String>()
    protected var currentOrigin: String = ""

    /**
     * Recomputed on each access; a map with no whitelisted keys gives an empty list.
     */
    protected val filteredUserProperties: List<Pair<String, String>>
        get() = currentUserProperties.filter {
            whitelist.contains(it.key)
        }.toList()

    /**
     * Checks if [newUserProperties] are equal to the currently set ones; if not, they become the
     * current ones
     */
    protected fun areUserPropertiesEquivalent(newUserProperties: Map<String, String>): Boolean {
        // Map equality ignores entry order, so a reordered map counts as unchanged.
        if (newUserProperties == currentUserProperties) return true
        currentUserProperties = newUserProperties

        return false
    }

    abstract fun updateGoogleConsentMode(consentMap: Map<ConsentType, ConsentStatus>)

    abstract fun trackEvent(event: AnalyticsEvent)

    abstract fun setUserProperties(userProperties: UserProperties)

    abstract fun enableTracking()

    abstract fun disableTracking()
}
