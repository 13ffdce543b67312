/*
 * Builds the screen_view analytics event for a magazine category: screen_name and content_id both
 * become "magazine_category-" plus the id, and listOfNotNull adds ck_campaign_id only when
 * campaignId is non-null.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsMagazineCategoryTracking {

    fun screenView(
        categoryId: String,
        campaignId: String?
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "screen_view",
            params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "magazine_category-$categoryId"),
                AnalyticsEvent.Param("content_id", "magazine_category-$categoryId"),
                AnalyticsEvent.Param("content_type", "magazine_category"),
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "magazine_campaign-$it") },
            ),
        )
    }

}
