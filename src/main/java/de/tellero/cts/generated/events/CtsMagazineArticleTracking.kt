/*
 * Builds the screen_view event for a magazine article, deriving screen_name and content_id from
 * articleId and adding campaign and owner params.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

/**
 * Generated CTS event builders for screen `magazine_article`.
 *
 */
object CtsMagazineArticleTracking {

    fun screenView(
        articleId: String,
        campaignId: String?,
        contentOwnerId: String
    ): AnalyticsEvent {
        // For articleId "a1", both screen_name and content_id become "magazine_article-a1". A null
        // campaignId drops ck_campaign_id; otherwise the value gets the magazine_campaign- prefix.
        return AnalyticsEvent(
            name = "screen_view",
            params = listOfNotNull(
                AnalyticsEvent.Param(name = "screen_name", value = "magazine_article-$articleId"),
                AnalyticsEvent.Param(name = "content_id", value = "magazine_article-$articleId"),
                AnalyticsEvent.Param(name = "content_type", value = "magazine_article"),
                campaignId?.let { AnalyticsEvent.Param(name = "ck_campaign_id", value = "magazine_campaign-$it") },
                AnalyticsEvent.Param(name = "content_owner_id", value = contentOwnerId),
            ),
        )
    }

}
