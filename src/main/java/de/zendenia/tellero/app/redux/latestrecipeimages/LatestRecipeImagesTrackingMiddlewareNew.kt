/*
 * Middleware that sends a latest recipe images screen view to the analytics tracker when a
 * LatestRecipeImagesTracking.PI action passes.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages

import de.tellero.cts.generated.events.CtsRecipeImagesLatestTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.middleware

class LatestRecipeImagesTrackingMiddlewareNew(
        private val analyticsTracker: IAnalyticsTracker
) {

    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is LatestRecipeImagesTracking.PI -> trackPi()
        }
        // This runs for every action after any tracking, so the chain continues whether or not an
        // event was sent.
        next(action)
    }

    private fun trackPi() {
        analyticsTracker.trackEvent(
                CtsRecipeImagesLatestTracking.screenView())
    }
}
