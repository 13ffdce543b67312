/*
 * Two tracking consent states; TrackingState falls back to TrackingDenied when none is given.
 */
package de.zendenia.tellero.app.redux.tracking

enum class GoogleAnalyticsState {
    TrackingAllowed,
    TrackingDenied
}
