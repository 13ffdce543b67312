/*
 * Serializable, persisted tracking consent slice whose value is TrackingDenied when none is given.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.IPersistedState
import kotlinx.serialization.Serializable

@Serializable
data class TrackingState(val trackingState: GoogleAnalyticsState = GoogleAnalyticsState.TrackingDenied): IPersistedState
