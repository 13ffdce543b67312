/*
 * Redux middleware that turns three Bring actions into analytics events. Adding a recipe logs a
 * save-init event, and a deeplink load success or failure logs save-success or save-error. Each
 * event is built the same way, with the recipe screen and save-to-shoppinglist as origin and
 * ingredients-bring as label, then sent through the tracking interactor. Every action, tracked or
 * not, is then passed on unchanged.
 */
package de.zendenia.tellero.app.redux.bring

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.tracking.ScreenContext
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import org.obratra.middleware

class BringTrackingMiddleware(val trackingInteractor: TrackingInteractor) {

    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is BringRecipeAdd -> trackBringRecipeAdd()
            is BringDeeplinkLoadSuccess -> trackBringDeeplinkLoadSuccess()
            is BringDeeplinkLoadFailure -> trackBringDeeplinkLoadFailure()
        }

        // Tracking runs before the action reaches the next middleware or reducer, and the store
        // state is never read.
        next(action)
    }

    private fun trackBringDeeplinkLoadFailure() {
        val action = AnalyticsAction.create("save", "error")
        val origin = Origin.from(ScreenContext.RECIPE.trackingName(), "save-to-shoppinglist")
        origin.applyTo(action)
        action.label("ingredients-bring")
        trackingInteractor.track(action.asEvent())
    }

    private fun trackBringDeeplinkLoadSuccess() {
        val action = AnalyticsAction.create("save", "success")
        val origin = Origin.from(ScreenContext.RECIPE.trackingName(), "save-to-shoppinglist")
        origin.applyTo(action)
        action.label("ingredients-bring")
        trackingInteractor.track(action.asEvent())
    }

    private fun trackBringRecipeAdd() {
        val action = AnalyticsAction.create("save", "init")
        val origin = Origin.from(ScreenContext.RECIPE.trackingName(), "save-to-shoppinglist")
        origin.applyTo(action)
        action.label("ingredients-bring")
        trackingInteractor.track(action.asEvent())
    }
}
