/*
 * Middleware that records a page-view tracking event when the settings screen or the terms of use,
 * imprint or data privacy pages are opened. The all middleware dispatches on these four navigation
 * actions. Each handler sends one newPage event with its own PageId and then passes the action to
 * next.
 */
package de.zendenia.tellero.app.redux.settings

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.navigation.AgbOpen
import de.zendenia.tellero.app.redux.navigation.ImpressumOpen
import de.zendenia.tellero.app.redux.navigation.PrivacyOpen
import de.zendenia.tellero.app.redux.navigation.SettingsOpen
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId
import de.zendenia.tellero.app.tracking.TrackingInteractor
import org.obratra.middleware

class SettingsTrackingMiddlware(val trackingInteractor: TrackingInteractor) {

    /**
     * Every other action is forwarded untouched, and none of the handlers reads the store.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is SettingsOpen -> trackSettingsOpen(action, next)
            is AgbOpen -> trackOpenAgb(action, next)
            is ImpressumOpen -> trackOpenImpressum(action, next)
            is PrivacyOpen -> trackOpenDataPrivacy(action, next)
            else -> next(action)
        }
    }

    private fun trackSettingsOpen(action: SettingsOpen, next: (Any) -> Any) {
        // The event is tracked before next runs, so it is recorded ahead of any later middleware
        // that handles the open.
        trackingInteractor.track(TrackingEvent.newPage(PageId.SETTINGS))
        next(action)
    }

    private fun trackOpenAgb(action: AgbOpen, next: (Any) -> Any) {
        trackingInteractor.track(TrackingEvent.newPage(PageId.TERMS_OF_USE))
        next(action)
    }

    private fun trackOpenImpressum(action: ImpressumOpen, next: (Any) -> Any) {
        trackingInteractor.track(TrackingEvent.newPage(PageId.IMPRINT))
        next(action)
    }

    private fun trackOpenDataPrivacy(action: PrivacyOpen, next: (Any) -> Any) {
        trackingInteractor.track(TrackingEvent.newPage(PageId.DATA_PRIVACY))
        next(action)
    }
}
