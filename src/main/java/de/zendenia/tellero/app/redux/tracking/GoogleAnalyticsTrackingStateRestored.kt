package de.zendenia.tellero.app.redux.tracking

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.util.Result

/**
 * Carries the tracking state that GoogleAnalyticsStatePersistor loaded; a failed or empty load
 * keeps the current state (see trackingReducer).
 */
data class GoogleAnalyticsTrackingStateRestored(val result: Result<TrackingState>) : Action
