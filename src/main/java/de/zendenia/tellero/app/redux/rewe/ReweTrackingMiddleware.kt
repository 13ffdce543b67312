/*
 * Whenever a ReweMappingIdLoad action passes, sends a "save"/"init" analytics event labelled
 * ingredients-rewe through TrackingInteractor, then forwards every action unchanged to next.
 */
package de.zendenia.tellero.app.redux.rewe

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import org.obratra.middleware

class ReweTrackingMiddleware(
    val trackingInteractor: TrackingInteractor,
) {
    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is ReweMappingIdLoad -> trackReweMappingIdLoad()
            else -> Unit
        }
        // Tracking runs before forwarding, so the event is already sent if later middleware
        // throws.
        next(action)
    }

    private fun trackReweMappingIdLoad() {
        trackingInteractor.track(
            AnalyticsAction
                .create("save", "init")
                .apply { label("ingredients-rewe") }
                .asEvent()
        )
    }
}
