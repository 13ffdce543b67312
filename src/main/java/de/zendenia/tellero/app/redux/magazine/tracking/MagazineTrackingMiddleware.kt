/*
 * Turns real_page tracking events into analytics screen views and an AgfPI dispatch. The
 * middleware decodes the event's JSON parameters and picks article or category tracking from the
 * content type. Then it dispatches MagazineAgfPi and passes the original action on.
 */
package de.zendenia.tellero.app.redux.magazine.tracking

import de.zendenia.tellero.app.redux.app.AppState
import de.tellero.cts.generated.events.CtsMagazineArticleTracking
import de.tellero.cts.generated.events.CtsMagazineCategoryTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import kotlinx.serialization.json.Json
import org.obratra.middleware
import de.zendenia.tellero.app.redux.magazine.MagazineState
import de.zendenia.tellero.app.redux.models.magazine.MagazineTrackingModelCurrentPage

class MagazineTrackingMiddleware(
    private val analyticsTracker: CkAnalyticsTracker,
    private val json: Json
) {
    val all = middleware<AppState> { store, next, action ->
        if (action is MagazineJavascriptInterfaceTrackingEvent) {
            if (action.type == "real_page") {
                // The parameters must be JSON that matches the model. kotlinx decoding throws
                // otherwise, before next runs.
                val trackingModel = json.decodeFromString<MagazineTrackingModelCurrentPage>(action.parameters)

                // The tracking content is smart-cast to non-null in both branches. A null or other
                // type, such as "magazine-video", tracks nothing.
                when (trackingModel.tracking?.content?.type) {
                    "magazine-article" -> trackMagazineArticleScreenView(
                        trackingModel.articleId ?: "",
                        trackingModel.tracking.content.campaign?.id,
                        trackingModel.customerId ?: ""
                    )
                    "magazine-category" -> trackMagazineCategoryScreenView(
                        trackingModel.categoryId ?: "",
                        trackingModel.tracking.content.campaign?.id
                    )
                }
                // This dispatch happens on every real_page event, whatever the content type.
                // MagazineAgfPi is not a tracking event, so it passes through without recursing.
                store.dispatch(MagazineAgfPi)
            }
        }
        // Every action is forwarded, including the tracking events handled above.
        next(action)
    }

    private fun trackMagazineArticleScreenView(articleId: String, campaignId: String?, contentOwnerId: String) {
        analyticsTracker.trackEvent(CtsMagazineArticleTracking.screenView(articleId, campaignId, contentOwnerId))
    }

    private fun trackMagazineCategoryScreenView(categoryId: String, campaignId: String?) {
        analyticsTracker.trackEvent(CtsMagazineCategoryTracking.screenView(categoryId, campaignId))
    }
}
