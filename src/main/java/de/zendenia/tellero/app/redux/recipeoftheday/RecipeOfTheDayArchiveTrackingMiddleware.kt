/*
 * Redux middleware that records a screen-view analytics event when the archive page-impression
 * action arrives, doing so before passing the action on.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.zendenia.tellero.app.redux.app.AppState
import de.tellero.cts.generated.events.CtsRecipeOfTheDayArchiveTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker

import org.obratra.middleware

class RecipeOfTheDayArchiveTrackingMiddleware(
    private val analyticsTracker: CkAnalyticsTracker
) {

    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is RecipeOfTheDayArchiveTracking.PI -> trackRecipeOfTheDayArchiveScreenView()
            else -> Unit
        }
        // Reached for every action, PI included, so tracking never stops an action from reaching
        // the rest of the chain.
        next(action)
    }

    private fun trackRecipeOfTheDayArchiveScreenView() {
        analyticsTracker.trackEvent(CtsRecipeOfTheDayArchiveTracking.screenView())
    }
}
