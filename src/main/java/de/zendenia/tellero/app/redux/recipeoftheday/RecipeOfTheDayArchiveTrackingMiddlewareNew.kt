/*
 * Sends a recipe-of-the-day archive screen-view event to the analytics tracker whenever a
 * RecipeOfTheDayArchiveTracking.PI action is dispatched, and passes every action on unchanged.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.tellero.cts.generated.events.CtsRecipeOfTheDayArchiveTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.middleware

class RecipeOfTheDayArchiveTrackingMiddlewareNew(
    private val analyticsTracker: IAnalyticsTracker,
) {

    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is RecipeOfTheDayArchiveTracking.PI -> trackRecipeOfTheDayArchiveScreenView()
        }
        // Runs for every action after any tracking, so no action is held back or swallowed here.
        next(action)
    }

    private fun trackRecipeOfTheDayArchiveScreenView() {
        analyticsTracker.trackEvent(CtsRecipeOfTheDayArchiveTracking.screenView())
    }
}
