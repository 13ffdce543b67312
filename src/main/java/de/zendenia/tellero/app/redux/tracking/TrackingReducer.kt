package de.zendenia.tellero.app.redux.tracking

/**
 * GoogleAnalyticsInit allows tracking, GoogleAnalyticsDisable denies it, and a restored state
 * replaces the current one when the load gave one. Other actions change nothing.
 */
fun trackingReducer(state: TrackingState, action: Any): TrackingState = when (action) {
    is GoogleAnalyticsInit -> state.copy(trackingState = GoogleAnalyticsState.TrackingAllowed)
    is GoogleAnalyticsDisable -> state.copy(trackingState = GoogleAnalyticsState.TrackingDenied)
    is GoogleAnalyticsTrackingStateRestored -> action.result.getOrNull() ?: state
    else -> state
}
