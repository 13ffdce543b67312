/*
 * Sends a screen-view analytics event for each profile page-impression action from
 * ProfileTracking. The all middleware matches each of the nine PI objects to one private helper.
 * That helper builds the event with the matching generated screenView() and hands it to
 * analyticsTracker, then the action goes on through next. Unlike ProfileTrackingMiddleware, it
 * reports through IAnalyticsTracker and is typed for non-null State. Every action is forwarded
 * unchanged, so placing both middlewares in one chain drops no action.
 */
package de.zendenia.tellero.app.redux.profile

import de.tellero.cts.generated.events.CtsProfileHomeTracking
import de.tellero.cts.generated.events.CtsProfileImprintTracking
import de.tellero.cts.generated.events.CtsProfileOpenSourceLicencesTracking
import de.tellero.cts.generated.events.CtsProfilePrivacyPolicyTracking
import de.tellero.cts.generated.events.CtsProfileRecentlyViewedRecipesTracking
import de.tellero.cts.generated.events.CtsProfileSettingsTracking
import de.tellero.cts.generated.events.CtsProfileSubscriptionManagementTracking
import de.tellero.cts.generated.events.CtsProfileSupportTracking
import de.tellero.cts.generated.events.CtsProfileTermsOfServiceTracking
import de.tellero.foundation.analytics.IAnalyticsTracker

import org.obratra.Middleware
import org.obratra.middleware

/**
 * The only dependency, and the sole receiver of every event built here.
 */
class ProfileTrackingMiddlewareNew(
    private val analyticsTracker: IAnalyticsTracker,
) {

    /**
     * The event is tracked before next(action), so downstream code sees the action only after its
     * screen view is recorded. Any action that is not a ProfileTracking PI, including the
     * Click…Track classes, passes through untouched.
     */
    val all: Middleware<State> = middleware { _, next, action ->
        when (action) {
            is ProfileTracking.Home.PI -> trackHomePI()
            is ProfileTracking.RecentlyViewedRecipes.PI -> trackRecentlyViewedRecipesPI()
            is ProfileTracking.Settings.PI -> trackSettingsPI()
            is ProfileTracking.SubscriptionManagement.PI -> trackSubscriptionManagementPI()
            is ProfileTracking.Support.PI -> trackSupportPI()
            is ProfileTracking.PrivacyPolicy.PI -> trackPrivacyPolicyPI()
            is ProfileTracking.OpenSourceLicences.PI -> trackOpenSourceLicencesPI()
            is ProfileTracking.TermsOfService.PI -> trackTermsOfServicePI()
            is ProfileTracking.Imprint.PI -> trackImprintPI()
        }
        // Called for matched and unmatched actions alike, but an exception from trackEvent would
        // prevent it.
        next(action)
    }

    /**
     * Like every helper here, this calls screenView() with no arguments, so nothing from the
     * action or the state reaches the event.
     */
    private fun trackHomePI() {
        analyticsTracker.trackEvent(CtsProfileHomeTracking.screenView())
    }

    private fun trackRecentlyViewedRecipesPI() {
        analyticsTracker.trackEvent(CtsProfileRecentlyViewedRecipesTracking.screenView())
    }

    private fun trackSettingsPI() {
        analyticsTracker.trackEvent(CtsProfileSettingsTracking.screenView())
    }

    private fun trackSubscriptionManagementPI() {
        analyticsTracker.trackEvent(CtsProfileSubscriptionManagementTracking.screenView())
    }

    private fun trackSupportPI() {
        analyticsTracker.trackEvent(CtsProfileSupportTracking.screenView())
    }

    private fun trackPrivacyPolicyPI() {
        analyticsTracker.trackEvent(CtsProfilePrivacyPolicyTracking.screenView())
    }

    private fun trackOpenSourceLicencesPI() {
        analyticsTracker.trackEvent(CtsProfileOpenSourceLicencesTracking.screenView())
    }

    private fun trackTermsOfServicePI() {
        analyticsTracker.trackEvent(CtsProfileTermsOfServiceTracking.screenView())
    }

    /**
     * ClickImprintTrack is a separate action, handled by ProfileTrackingMiddleware with its own
     * tracker. Dispatching it does not trigger this screen view.
     */
    private fun trackImprintPI() {
        analyticsTracker.trackEvent(CtsProfileImprintTracking.screenView())
    }
}
