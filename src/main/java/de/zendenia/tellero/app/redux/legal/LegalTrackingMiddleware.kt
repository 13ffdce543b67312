/*
 * Turns legal and terms-of-use actions into events sent through TrackingInteractor. These cover
 * page impressions for the terms screens and the accept, decline and delay choices on the
 * new-terms prompt. Every action is forwarded to next after any tracking.
 */
package de.zendenia.tellero.app.redux.legal

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import org.obratra.middleware

class LegalTrackingMiddleware(val trackingInteractor: TrackingInteractor) {

    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is TrackAgbPi -> trackAgbPi(action)
            is TrackAgbUpdateInfoPi -> trackAgbUpateScreenPi(action)
            is NewAgbConfirmLater -> trackDelay(action)
            is NewAgbConfirm -> trackAccept()
            is NewAgbCancel -> trackDecline()
        }
        next(action)
    }

    /**
     * Sends two events: a page impression for the terms page, then a navigation/profil action
     * labelled terms-of-use that carries the origin.
     */
    private fun trackAgbPi(action: TrackAgbPi) {
        trackingInteractor.track(TrackingEvent.newPage(TrackingEvent.PageId.TERMS_OF_USE))
        val event = AnalyticsAction
                .create("navigation", "profil")
                .label("terms-of-use")
                .addOrigin(action.origin)
                .asEvent()
        trackingInteractor.track(event)
    }

    /**
     * The origin's fields are applied to the screen-view builder before it becomes an event.
     */
    private fun trackAgbUpateScreenPi(action: TrackAgbUpdateInfoPi) {
        val event = AnalyticsScreenView
                .create(TrackingEvent.PageId.TERMS_OF_USE_UPDATE)
                .also { action.origin.applyTo(it) }
                .asEvent()
        trackingInteractor.track(event)
    }

    private fun trackDecline() {
        val event = AnalyticsAction
                .create("terms-of-use", "decline")
                .asEvent()
        trackingInteractor.track(event)
    }

    private fun trackDelay(action: NewAgbConfirmLater) {
        // Only a delay chosen by the user is tracked. A NewAgbConfirmLater with setByUser false
        // still reaches next but sends no event.
        if (action.setByUser) {
            val event = AnalyticsAction
                    .create("terms-of-use", "delay")
                    .asEvent()
            trackingInteractor.track(event)
        }
    }

    private fun trackAccept() {
        val event = AnalyticsAction
                .create("terms-of-use", "accept")
                .asEvent()
        trackingInteractor.track(event)
    }
}
