/*
 * Turns profile and related UI actions into analytics events, then passes them on down the
 * middleware chain. The all middleware matches the action by type and calls one private helper,
 * then calls next with the unchanged action. Most helpers build one AnalyticsAction from a
 * category, an action, a label and a profil origin, and pass the event to trackingInteractor. The
 * imprint and data-privacy helpers first send a page-view TrackingEvent. The store argument is
 * ignored, so no helper reads State.
 */
package de.zendenia.tellero.app.redux.profile

import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.navigation.AppInPlayStoreOpen
import de.zendenia.tellero.app.redux.navigation.OssLicensesOpen
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction

import org.obratra.Middleware
import org.obratra.middleware

class ProfileTrackingMiddleware(val trackingInteractor: TrackingInteractor) {

    /**
     * Tracking runs before next(action), so each event is sent before later middleware and
     * reducers see the action. Actions with no branch, including the ProfileTracking PIs, go
     * straight to next.
     */
    val all: Middleware<State?> = middleware { _, next, action ->
        when (action) {
            is OssLicensesOpen -> trackOpenOSSLicenses()
            is ClickDataPrivacySettingsDialogTrack -> trackOpenDataPrivacySettingsDialog()
            is ClickDataPrivacyPolicyTrack -> trackOpenDataPrivacyPolicy()
            is ClickLogOutTrack -> trackLogOutClick()
            is ClickContactSupportTrack -> trackContactSupportClick()
            is ClickFAQTrack -> trackFAQClick()
            is AppInPlayStoreOpen -> trackOpenAppInPlayStore()
            is ClickMySubscriptionsTrack -> trackMySubscriptionsClick()
            is ClickShopTrack -> trackShopClick()
            is ClickSettingsTrack -> trackSettingsClick()
            is ShareAppAction -> trackShareApp()
            is ClickRecentRecipesTrack -> trackRecentRecipesClick()
            is ClickImprintTrack -> trackOpenImprint()
        }
        // Reached for matched and unmatched actions alike, but only if the helper returns. An
        // exception from trackingInteractor.track would skip this call.
        next(action)
    }

    /**
     * Fires on OssLicensesOpen from the navigation package, not on a profile click action. It is
     * tracked with the label open-source-licenses.
     */
    private fun trackOpenOSSLicenses() {
        AnalyticsAction
                .create("navigation", "profil")
                .label("open-source-licenses")
                .addOrigin(Origin.from("profil"))
                .asEvent()
                .also(trackingInteractor::track)
    }

    /**
     * Sends two events in order: a page view for PageId.IMPRINT, then the navigation event
     * labelled imprint.
     */
    private fun trackOpenImprint() {
        TrackingEvent.newPage(PageId.IMPRINT).also(trackingInteractor::track)

        AnalyticsAction
                .create("navigation", "profil")
                .label("imprint")
                .addOrigin(Origin.from("profil"))
                .asEvent()
                .also(trackingInteractor::track)
    }

    /**
     * Same two-step order as trackOpenImprint, using PageId.DATA_PRIVACY and the label
     * data-privacy.
     */
    private fun trackOpenDataPrivacyPolicy() {
        TrackingEvent.newPage(PageId.DATA_PRIVACY).also(trackingInteractor::track)

        AnalyticsAction
                .create("navigation", "profil")
                .label("data-privacy")
                .addOrigin(Origin.from("profil"))
                .asEvent()
                .also(trackingInteractor::track)
    }

    /**
     * Sends only the navigation event; the dialog gets no page view.
     */
    private fun trackOpenDataPrivacySettingsDialog() {
        AnalyticsAction
                .create("navigation", "profil")
                .label("privacy-settings")
                .addOrigin(Origin.from("profil"))
                .asEvent().also(trackingInteractor::track)
    }

    private fun trackLogOutClick() {
        AnalyticsAction
                .create("navigation", "profil")
                .label("logout")
                .addOrigin(Origin.from("profil"))
                .asEvent()
                .also(trackingInteractor::track)
    }

    private fun trackContactSupportClick() {
        AnalyticsAction
                .create("navigation", "profil")
                .label("contact-support")
                .addOrigin(Origin.from("profil"))
                .asEvent()
                .also(trackingInteractor::track)
    }

    private fun trackFAQClick() {
        AnalyticsAction
                .create("navigation", "profil")
                .label("faq")
                .addOrigin(Origin.from("profil"))
                .asEvent()
                .also(trackingInteractor::track)
    }

    /**
     * Triggered by AppInPlayStoreOpen from the navigation package, with the label store.
     */
    private fun trackOpenAppInPlayStore() {
        AnalyticsAction
                .create("navigation", "profil")
                .label("store")
                .addOrigin(Origin.from("profil"))
                .asEvent()
                .also(trackingInteractor::track)
    }

    /**
     * This helper and the three after it use the category navigational and upper-case labels,
     * unlike the helpers above. Analytics queries must match these exact strings.
     */
    private fun trackMySubscriptionsClick() {
        AnalyticsAction
                .create("navigational", "profil")
                .label("SHOP_SUBSCRIPTION_PLAN")
                .addOrigin(Origin.from("profil"))
                .asEvent()
                .also(trackingInteractor::track)
    }

    private fun trackShopClick() {
        AnalyticsAction
                .create("navigational", "profil")
                .label("SHOP")
                .addOrigin(Origin.from("profil"))
                .asEvent()
                .also(trackingInteractor::track)
    }

    private fun trackSettingsClick() {
        AnalyticsAction
                .create("navigational", "profil")
                .label("SETTINGS")
                .addOrigin(Origin.from("profil"))
                .asEvent()
                .also(trackingInteractor::track)
    }

    private fun trackRecentRecipesClick() {
        AnalyticsAction
                .create("navigational", "profil")
                .label("RECENT_RECIPES")
                .addOrigin(Origin.from("profil"))
                .asEvent()
                .also(trackingInteractor::track)
    }

    /**
     * Handles ShareAppAction. Its category and action are feedback and init rather than navigation
     * ones, while the origin is still profil.
     */
    private fun trackShareApp() {
        AnalyticsAction
                .create("feedback", "init")
                .label("recomend-app")
                .addOrigin(Origin.from("profil"))
                .asEvent()
                .also(trackingInteractor::track)
    }
}
