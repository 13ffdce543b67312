/*
 * Sends analytics events for PUR promo dialog actions. Opening the dialog sends a screen view.
 * Dismissing it or opening the shop sends a promotion action event. Tracking runs before the
 * action is forwarded, and every action is forwarded unchanged.
 */
package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.navigation.PurPromoDialogOpen
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import org.obratra.middleware

/**
 * Performs tracking for promotion-related actions
 */

class PromoTrackingMiddleware(val trackingInteractor: TrackingInteractor)
{

    val all = middleware<AppState> { _, next, action ->
        when (action)
        {
            is PurPromoDialogOpen -> trackPurPromoDialogOpened()
            is PurPromoDialogDismissed -> trackPurPromoDialogDismissed()
            is PurPromoDialogShopOpen -> trackPurPromoDialogOpenedShop()
        }
        next(action)
    }


    private fun trackPurPromoDialogOpened()
    {
        // Inside apply, asEvent is called on the newly created screen view.
        AnalyticsScreenView.create(TrackingEvent.PageId.PUR_PROMO_DIALOG).apply { trackingInteractor.track(asEvent()) }
    }


    private fun trackPurPromoDialogDismissed()
    {
        // The dismissal and shop-open events share the "promotion" category and differ only in the
        // second label.
        AnalyticsAction.create("promotion", "Jetzt nicht").apply { trackingInteractor.track(asEvent()) }
    }


    private fun trackPurPromoDialogOpenedShop()
    {
        AnalyticsAction.create("promotion", "Kostenlos probieren").apply { trackingInteractor.track(asEvent()) }
    }

}
