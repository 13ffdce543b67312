/*
 * Contract for an analytics backend: record events, apply consent mode and user properties, and
 * toggle tracking.
 */
package de.tellero.foundation.analytics

import de.tellero.cts.generated.UserProperties
import de.tellero.cts.model.AnalyticsEvent

interface IAnalyticsTracker {
    fun trackEvent(event: AnalyticsEvent)
    fun updateGoogleConsentMode(consentMode: Map<*, *>)
    fun setUserProperties(userProperties: UserProperties)
    fun disableTracking()
    fun enableTracking()
}
