/*
 * Intercepts three home-related actions to send analytics events, then passes every action,
 * tracked or not, to next unchanged. The middleware picks one private builder by action type, and
 * that builder hands a finished event to the tracking interactor. Tracking runs before next is
 * called, so the event is sent before the rest of the chain sees the action. An action of any
 * other type skips tracking and is only forwarded.
 */
package de.zendenia.tellero.app.redux.home

import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import org.obratra.middleware

class HomeTrackingMiddleware(
    private val trackingInteractor: TrackingInteractor,
) {

    /**
     * The first lambda parameter is ignored, so only the action's type and its origin field decide
     * what gets tracked.
     */
    val all = middleware<AppState> { _, next, action ->
        if (action is HomeTrackPI) {
            trackHomePI(action.origin)
        } else if (action is HomeTrackRefresh) {
            trackHomeRefresh()
        } else if (action is NewRecipeSectionTrack) {
            trackNewRecipesSectionImpression()
        }

        return@middleware next(action)
    }

    private fun trackHomePI(origin: Origin?) {
        trackingInteractor.track(AnalyticsScreenView
            .createWith(TrackingEvent.PageId.HOME_TAB_AKTUELLES, origin)
            .screenName("homescreen")
            .customDimension(14, "Start")
            .asEvent()
        )
    }

    private fun trackHomeRefresh() {
        trackingInteractor.track(AnalyticsAction
            .create("refresh", "pull-to-refresh")
            .asEvent()
        )
    }

    private fun trackNewRecipesSectionImpression() {
        trackingInteractor.track(AnalyticsAction
            .create("scroll_depth", "new_recipes_section")
            .label("home")
            .asEvent()
        )
    }
}
