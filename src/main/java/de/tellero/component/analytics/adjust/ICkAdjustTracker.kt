/*
 * Contract for the Adjust wrapper: consent-driven start, switching off, and event tracking.
 */
package de.tellero.component.analytics.adjust

import de.tellero.component.analytics.adjust.data.AdjustConsentGrants

interface ICkAdjustTracker {

    fun init(grants: Map<String, AdjustConsentGrants>)
    fun disable()

    fun track(action: AdjustTracking)
}
