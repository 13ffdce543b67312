/*
 * Watches dispatched store actions and, on FeedbackAndSupportTrackPi, sends a feedback page-view
 * event to the tracking interactor.
 */
package de.zendenia.tellero.app.redux.feedbacksupport

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import org.obratra.middleware

class FeedbackSupportTrackingMiddleware(private val trackingInteractor: TrackingInteractor) {
    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is FeedbackAndSupportTrackPi -> trackFeedbackAndSupportPi()
        }
        // Forwarding sits outside the when, so every action reaches the rest of the chain, tracked
        // or not.
        next(action)
    }

    private fun trackFeedbackAndSupportPi() {
        val trackingEvent = TrackingEvent.newPage(TrackingEvent.PageId.FEEDBACK)
        trackingInteractor.track(trackingEvent)
    }
}
