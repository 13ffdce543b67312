/*
 * Intercepts three consent actions, sends an analytics event for each through trackingInteractor,
 * and then passes the action on to next; all other actions go straight to next. UI-ready and
 * UI-finished events are tracked every time they pass. A consent-ready event, labelled with the
 * action's grantLabel, is tracked only if a UI-finished action has passed since the last tracked
 * consent-ready. The shouldSendTracking flag links the two, so the order in which these actions
 * are dispatched decides what gets tracked.
 */
package de.zendenia.tellero.app.redux.consent

import de.zendenia.tellero.app.redux.app.AppState
import android.content.Context

import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction

import org.obratra.Dispatcher
import org.obratra.middleware

class ConsentTrackingMiddleware(
    val context: Context,
    private val trackingInteractor: TrackingInteractor
) {

    /**
     * The store argument is ignored, and every branch ends by calling next, so no action is held
     * back by this middleware.
     */
    val all = middleware<AppState>{ _, next, action ->
        when (action) {
            is GDPROnConsentUIReady -> trackGDPRConsentOnUIReady(next, action)
            is GDPROnConsentUIFinished -> trackGDPRConsentOnUIFinished(next, action)
            is GDPRConsentTrackOnConsentReady -> trackGRDPRConsentOnConsentReady(next, action)

            else -> next(action)
        }
    }

    // Consent-ready is only tracked once after the consent UI has been finished
    private var shouldSendTracking = false

    private fun trackGRDPRConsentOnConsentReady(
        next: Dispatcher,
        action: GDPRConsentTrackOnConsentReady
    ) {
        // Example: UI-finished, then two consent-ready actions; the first is tracked and clears
        // the flag, and the second only passes through.
        if (!shouldSendTracking) {
            next(action)
            return
        }

        AnalyticsAction.create("consent", "onConsentReady").apply {
            label(action.grantLabel)
        }.asEvent().also {
            trackingInteractor.track(it)
        }
        shouldSendTracking = false
        next(action)
    }

    private fun trackGDPRConsentOnUIFinished(next: Dispatcher, action: GDPROnConsentUIFinished) {
        AnalyticsAction.create(
            "consent",
            "onConsentUIFinished"
        ).asEvent().also {
            trackingInteractor.track(it)
        }

        // Set only after the UI-finished event is tracked, which arms tracking for the next
        // consent-ready action.
        shouldSendTracking = true
        next(action)
    }

    private fun trackGDPRConsentOnUIReady(next: Dispatcher, action: GDPROnConsentUIReady) {
        AnalyticsAction.create("consent", "onConsentUIReady")
            .asEvent().also {
                trackingInteractor.track(it)
            }
        next(action)
    }

}
