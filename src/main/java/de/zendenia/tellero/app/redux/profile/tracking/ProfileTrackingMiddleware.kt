/*
 * Turns profile tracking actions into analytics events. The single middleware matches each
 * dispatched action against the ProfileTracking screen objects and the item-selection class. It
 * then sends the matching CTS event through the injected CkAnalyticsTracker and passes the action
 * on. Tracking happens before next is called, so the event goes out before later middleware and
 * reducers see the action. Actions it does not match, including TermsOfService.UpdateAgfPi, pass
 * through without an event.
 */
package de.zendenia.tellero.app.redux.profile.tracking

import de.zendenia.tellero.app.redux.app.AppState
import de.tellero.cts.generated.events.CtsProfileHomeTracking
import de.tellero.cts.generated.events.CtsProfileImprintTracking
import de.tellero.cts.generated.events.CtsProfileOpenSourceLicencesTracking
import de.tellero.cts.generated.events.CtsProfilePrivacyPolicyTracking
import de.tellero.cts.generated.events.CtsProfileRecentlyViewedRecipesTracking
import de.tellero.cts.generated.events.CtsProfileSettingsTracking
import de.tellero.cts.generated.events.CtsProfileSubscriptionManagementTracking
import de.tellero.cts.generated.events.CtsProfileSupportTracking
import de.tellero.cts.generated.events.CtsProfileTermsOfServiceTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import org.obratra.Middleware
import org.obratra.middleware

class ProfileTrackingMiddleware(private val analyticsTracker: CkAnalyticsTracker) {

    /**
     * The state argument is ignored. The when is used as a statement with no else, so any action
     * that matches no branch simply skips tracking rather than failing.
     */
    val all: Middleware<AppState> = middleware { _, next, action ->
        when (action) {
            ProfileTracking.Home.PI -> trackHomePI()
            ProfileTracking.RecentlyViewedRecipes.PI -> trackRecentlyViewedRecipesPI()
            ProfileTracking.Settings.PI -> trackSettingsPI()
            ProfileTracking.SubscriptionManagement.PI -> trackSubscriptionManagementPI()
            ProfileTracking.Support.PI -> trackSupportPI()
            ProfileTracking.PrivacyPolicy.PI -> trackPrivacyPolicyPI()
            ProfileTracking.OpenSourceLicences.PI -> trackOpenSourceLicencesPI()
            ProfileTracking.TermsOfService.PI -> trackTermsOfServicePI()
            ProfileTracking.Imprint.PI -> trackImprintPI()
            is ProfileTracking.SelectProfileItem -> trackItemProfile(action)
        }
        // This runs for every action, tracked or not. Without it, no action would reach the rest
        // of the middleware chain or the reducers.
        next(action)
    }

    /**
     * Each screen-view helper from here on sends only the generated screenView() event of its own
     * CTS class.
     */
    private fun trackHomePI() {
        analyticsTracker.trackEvent(
            CtsProfileHomeTracking.screenView()
        )
    }

    private fun trackRecentlyViewedRecipesPI() {
        analyticsTracker.trackEvent(
            CtsProfileRecentlyViewedRecipesTracking.screenView()
        )
    }

    private fun trackSettingsPI() {
        analyticsTracker.trackEvent(
            CtsProfileSettingsTracking.screenView()
        )
    }

    private fun trackSubscriptionManagementPI() {
        analyticsTracker.trackEvent(
            CtsProfileSubscriptionManagementTracking.screenView()
        )
    }

    private fun trackSupportPI() {
        analyticsTracker.trackEvent(
            CtsProfileSupportTracking.screenView()
        )
    }

    private fun trackPrivacyPolicyPI() {
        analyticsTracker.trackEvent(
            CtsProfilePrivacyPolicyTracking.screenView()
        )
    }

    private fun trackOpenSourceLicencesPI() {
        analyticsTracker.trackEvent(
            CtsProfileOpenSourceLicencesTracking.screenView()
        )
    }

    private fun trackTermsOfServicePI() {
        analyticsTracker.trackEvent(
            CtsProfileTermsOfServiceTracking.screenView()
        )
    }

    private fun trackImprintPI() {
        analyticsTracker.trackEvent(
            CtsProfileImprintTracking.screenView()
        )
    }

    /**
     * Wraps the click in a one-element list for the select-item event. itemName is reused as
     * itemId because the action has no separate id. For example, SelectProfileItem("Settings", 2)
     * sends one item whose name and id are both "Settings", at index 2.
     */
    private fun trackItemProfile(action: ProfileTracking.SelectProfileItem) {
        analyticsTracker.trackEvent(
            CtsProfileHomeTracking.selectItemProfile(
                listOf(
                    CtsProfileHomeTracking.ProfileEcommerceSimpleItem(
                        itemName = action.itemName,
                        index = action.index,
                        itemId = action.itemName
                    )
                )
            )
        )
    }
}
