/*
 * Sends an analytics page view when the user selects a month in the recipe-of-the-day archive.
 * Only RecipeOfTheDayArchiveMonthInYearSelected goes to trackPi; other actions pass straight to
 * next, and trackPi forwards its action on both paths.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Tracks user interactions in recipe of the day archive
 */
class RecipeOfTheDayTrackingMiddleware(
    val trackingInteractor: TrackingInteractor,
) {

    val all = middleware<AppState, CkAction> { store, next, action ->
        when (action) {
            is RecipeOfTheDayArchiveMonthInYearSelected -> trackPi(
                store,
                action,
                next,
            ).let { Unit }

            else -> next(action)
        }
    }

    /**
     * Builds the page view with custom dimension 23 set to the interaction name, lets the action's
     * origin apply its data, then hands the event to the tracker.
     */
    private fun trackPi(
        store: TypedStore<AppState, CkAction>,
        action: RecipeOfTheDayArchiveMonthInYearSelected,
        next: (CkAction) -> Any,
    ) {
        // The check reads the store state before next runs, so reselecting the month already
        // selected sends nothing.
        if (action.monthInYear == store.state.recipeOfTheDayState.archive.selectedMonthInYear) {
            // don't track month in year selected again if it has not changed
            next(action)
            return
        }

        // track pi
        AnalyticsScreenView.create(TrackingEvent.PageId.RECIPE_OF_THE_DAY_ARCHIVE)
            .customDimension(23, action.interaction.name)
            .also { action.origin.applyTo(it) }
            .asEvent()
            .let(trackingInteractor::track)

        next(action)
    }

}
