/*
 * Redux middleware that records an analytics event for five cookbook actions and then passes each
 * one on to the next dispatcher. The exposed all middleware ignores the store state and switches
 * on the action type. Any other action is forwarded unchanged and nothing is tracked for it. Each
 * tracker builds an AnalyticsAction with the category cookbook-interaction and its own event name
 * and label. It converts that with asEvent, hands it to the TrackingInteractor, and only then
 * calls next. So the event is sent before reducers or later middleware see the action.
 */
package de.zendenia.tellero.app.redux.kochbuch

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.rezept.RezeptKochbuchBottomSheetCancel
import de.zendenia.tellero.app.redux.rezept.RezeptKochbuchBottomSheetOpen
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import org.obratra.Dispatcher
import org.obratra.middleware

class KochbuchTrackingMiddleware(private val trackingInteractor: TrackingInteractor) {

    /**
     * Every branch ends in exactly one call to next, so no action is swallowed or dispatched
     * twice.
     */
    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is RezeptKochbuchBottomSheetOpen -> trackRezeptKochbuchBottomSheetOpen(action, next)
            is RezeptKochbuchBottomSheetCancel -> trackRezeptKochbuchBottomSheetCancel(action, next)
            is RezeptKopieren -> trackRezeptKopieren(action, next)
            is RezeptEinsortieren -> trackRezeptEinsortieren(action, next)
            is RezeptLoeschen -> trackRezeptLoeschen(action, next)
            else -> next(action)
        }
    }

    private fun trackRezeptKochbuchBottomSheetOpen(action: RezeptKochbuchBottomSheetOpen, next: Dispatcher) {
        // Opening the bottom sheet is labelled action-menu, while the four other trackers use
        // context-menu.
        AnalyticsAction.create("cookbook-interaction", "open").apply {
            label("action-menu")
            trackingInteractor.track(asEvent())
        }

        next(action)
    }

    private fun trackRezeptKochbuchBottomSheetCancel(action: RezeptKochbuchBottomSheetCancel, next: Dispatcher) {
        AnalyticsAction.create("cookbook-interaction", "cancel").apply {
            label("context-menu")
            trackingInteractor.track(asEvent())
        }

        next(action)
    }

    private fun trackRezeptKopieren(action: RezeptKopieren, next: Dispatcher) {
        AnalyticsAction.create("cookbook-interaction", "copy").apply {
            label("context-menu")
            trackingInteractor.track(asEvent())
        }

        next(action)
    }

    private fun trackRezeptEinsortieren(action: RezeptEinsortieren, next: Dispatcher) {
        AnalyticsAction.create("cookbook-interaction", "move").apply {
            label("context-menu")
            trackingInteractor.track(asEvent())
        }

        next(action)
    }

    private fun trackRezeptLoeschen(action: RezeptLoeschen, next: Dispatcher) {
        AnalyticsAction.create("cookbook-interaction", "delete").apply {
            label("context-menu")
            trackingInteractor.track(asEvent())
        }

        next(action)
    }
}
