/*
 * Redux middleware that watches for LatestRecipeImagesTracking.PI and sends the matching
 * screen-view event to the analytics tracker. Every action, tracked or not, is then passed on
 * unchanged.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages

import de.zendenia.tellero.app.redux.app.AppState
import de.tellero.cts.generated.events.CtsRecipeImagesLatestTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import org.obratra.middleware

class LatestRecipeImagesTrackingMiddleware(private val analyticsTracker: CkAnalyticsTracker) {

    /**
     * The store argument is ignored, so only the action's type decides whether anything is
     * tracked.
     */
    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is LatestRecipeImagesTracking.PI -> trackPi()
        }
        // This runs outside the when, so no action is ever swallowed here.
        next(action)
    }

    private fun trackPi() {
        analyticsTracker.trackEvent(CtsRecipeImagesLatestTracking.screenView())
    }
}
