/*
 * Intercepts MagazineJavascriptInterfaceTrackingEvent actions and turns them into tracking calls
 * through TrackingInteractor. The action's type picks a branch. "real_page" sends a new-page event
 * and a screen view with a product detail. "page" and "slideshow" send a new-page event and an
 * action event. "popin" sends only a toggle/show action. Decoding and tracking failures are
 * caught, reported to Crashlytics and logged, and every action is then passed on to next.
 */
package de.zendenia.tellero.app.redux.magazine

import de.zendenia.tellero.app.redux.app.AppState
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.models.magazine.MagazineTrackingModelCurrentPage
import de.zendenia.tellero.app.redux.models.magazine.MagazineTrackingModelEvent
import de.zendenia.tellero.app.redux.models.magazine.MagazineTrackingRequest
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.obratra.middleware

class MagazineTrackingMiddleware(private val tracking: TrackingInteractor, private val json: Json) {

    /**
     * Tracking runs synchronously before forwarding, and any action type not matched here is
     * forwarded untouched.
     */
    val all = middleware<AppState> { _, next, action ->
        when (action) {
            is MagazineJavascriptInterfaceTrackingEvent -> {
                track(action.origin, MagazineTrackingRequest(action.type, action.parameters))
            }
        }
        // Failures inside track are caught there, so forwarding still happens after a malformed
        // payload.
        next(action)
    }

    private fun track(origin: Origin, trackRequest: MagazineTrackingRequest) {
        // Catches serialization exceptions from decodeFromString as well as exceptions thrown by
        // the tracking calls.
        runCatching {
            // A type not listed below matches no branch, so nothing is tracked and no error is
            // raised.
            when (trackRequest.type) {
                "real_page" -> trackPage(origin, trackRequest.parameters)
                "page" -> trackMagazineEvent(trackRequest.parameters)
                "slideshow" -> trackMagazineEvent(trackRequest.parameters)
                "popin" -> trackPopin(json.decodeFromString<MagazineTrackingModelEvent>(trackRequest.parameters))
            }
        }.onFailure {
            Firebase.crashlytics.recordException(it)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            // Checking isLoggable first skips building the error message when Error priority is
            // filtered out.
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(it))
            }
        }
    }

    private fun trackMagazineEvent(parameters: String) {
        // The new-page event is sent before the parameters are decoded, so a malformed payload
        // still records the page but no analytics action.
        tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.MAGAZINE_ARTICLE_AGF))
        trackEventToAnalytics(json.decodeFromString<MagazineTrackingModelEvent>(parameters))
    }

    private fun trackPage(origin: Origin, parameters: String) {
        // As in trackMagazineEvent, the page event goes out even if decoding the current-page
        // model then fails.
        tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.MAGAZINE_ARTICLE_AGF))
        trackPiToGoogleAnalytics(origin, json.decodeFromString<MagazineTrackingModelCurrentPage>(parameters))
    }

    private fun trackPopin(event: MagazineTrackingModelEvent) {
        val trackingEvent = AnalyticsAction
            .create("toggle", "show")
            .apply {
                event.label?.let { label(it) }
                // Dimension 14 holds the content title, the same slot the screen view and the
                // action events use for it.
                event.currentPage?.tracking?.content?.title?.let { customDimension(14, it) }
            }.asEvent()
        tracking.track(trackingEvent)
    }

    private fun trackPiToGoogleAnalytics(origin: Origin, event: MagazineTrackingModelCurrentPage) {
        // Builds "type-id" only when both parts exist: for type "article" and id "42" the result
        // is "article-42". If either is null, the result is null.
        val contentUid = event.tracking?.content?.id
            .takeIf { event.tracking?.content?.type != null }
            ?.let {
                "${event.tracking!!.content!!.type}-${it}"
            }

        val campaignId = event.tracking?.content?.campaign?.id
        val title = event.tracking?.content?.title
        val product = Product().apply {
            title?.let { setName(it) }
            contentUid?.let { setId(it) }
            campaignId?.let { setCustomDimension(5, it) }
            // The category is set on every product regardless of content, while name and id stay
            // unset when missing.
            setCategory("b2b")
        }

        // Dimensions 6, 3 and 14 fall back to empty strings when their values are missing.
        // screenName receives contentUid even when it is null.
        tracking.track(
            AnalyticsScreenView.create(TrackingEvent.PageId.MAGAZINE_ARTICLE_ANALYTICS)
                .addProduct(product)
                .productAction(ProductAction("detail"))
                .customDimension(6, campaignId ?: "")
                .customDimension(3, contentUid ?: "")
                .customDimension(14, title ?: "")
                .screenName(contentUid)
                .also { origin.applyTo(it) }
                .asEvent(),
        )
    }

    private fun trackEventToAnalytics(event: MagazineTrackingModelEvent) {
        // The label is passed even if null, and a missing value is sent as 0.
        val trackEvent =
            AnalyticsAction.create(event.category, event.action).label(event.label).value(event.value ?: 0)
                .apply {
                    // Dimensions 19, 14 and 6 are added only when the current page and the
                    // respective field are present.
                    event.currentPage?.let {
                        it.customerId?.let { customerId -> customDimension(19, customerId) }
                        it.tracking?.content?.title?.let { title -> customDimension(14, title) }
                        it.tracking?.content?.campaign?.id?.let { campaignId ->
                            customDimension(
                                6,
                                campaignId,
                            )
                        }
                    }
                }
                .asEvent()

        tracking.track(trackEvent)
    }
}
