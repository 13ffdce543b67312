/*
 * Selector returning the Google Analytics consent stored in the trackingState slice of AppState.
 */
package de.zendenia.tellero.app.redux.tracking

import de.zendenia.tellero.app.redux.app.AppState

fun selectGoogleAnalyticsTrackingState(state: AppState) : GoogleAnalyticsState {
    return state.trackingState.trackingState
}
