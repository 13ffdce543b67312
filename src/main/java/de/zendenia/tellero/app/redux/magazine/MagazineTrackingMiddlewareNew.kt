/*
 * Sends CTS screen-view events through IAnalyticsTracker for "real_page" magazine tracking
 * actions. The decoded content type selects an article or a category screen view, and any other
 * type sends nothing. Decoding is not wrapped in runCatching here, so a malformed payload throws
 * out of the middleware before next is called. Every other action goes straight to next.
 */
package de.zendenia.tellero.app.redux.magazine

import de.tellero.cts.generated.events.CtsMagazineArticleTracking
import de.tellero.cts.generated.events.CtsMagazineCategoryTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import de.zendenia.tellero.app.redux.models.magazine.MagazineTrackingModelCurrentPage
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.obratra.middleware

class MagazineTrackingMiddlewareNew(
    private val analyticsTracker: IAnalyticsTracker,
    private val json: Json,
) {

    val all = middleware { _, next, action ->
        when (action) {
            is MagazineJavascriptInterfaceTrackingEvent -> {
                if (action.type == "real_page") {
                    val currentPage = json.decodeFromString<MagazineTrackingModelCurrentPage>(action.parameters)
                    // A non-null content type implies content is non-null, which the !! in the
                    // arguments below relies on.
                    if (currentPage.tracking?.content?.type == "magazine-article") {
                        trackMagazineArticleScreenView(
                            articleId = currentPage.articleId.orEmpty(),
                            campaignId = currentPage.tracking.content!!.campaign?.id,
                            contentOwnerId = currentPage.customerId.orEmpty(),
                        )
                    } else if (currentPage.tracking?.content?.type == "magazine-category") {
                        trackMagazineCategoryScreenView(
                            categoryId = currentPage.categoryId.orEmpty(),
                            campaignId = currentPage.tracking.content!!.campaign?.id,
                        )
                    }
                }
            }
        }
        next(action)
    }

    private fun trackMagazineArticleScreenView(
        articleId: String,
        campaignId: String?,
        contentOwnerId: String?,
    ) {
        // The article id fills both itemId and itemName, and the campaign id is sent as
        // itemListName.
        analyticsTracker.trackEvent(
            CtsMagazineArticleTracking.screenView(
                itemId = articleId,
                itemName = articleId,
                itemListName = campaignId,
                contentOwnerId = contentOwnerId,
            ),
        )
    }

    private fun trackMagazineCategoryScreenView(categoryId: String, campaignId: String?) {
        // The category id fills both itemId and itemName. No content owner is passed for
        // categories.
        analyticsTracker.trackEvent(
            CtsMagazineCategoryTracking.screenView(
                itemId = categoryId,
                itemName = categoryId,
                itemListName = campaignId,
            ),
        )
    }
}
