/*
 * Builds the analytics events for a partner campaign recipes screen: its screen_view plus
 * view_item_list and select_item events for the brandbox list on it. All three share a screen
 * context keyed by partnerId, plus an optional payed_content_type and an optional ck_campaign_id;
 * listOfNotNull drops whichever of these is null. The two list events also attach an items param,
 * made by mapping each BrandboxPartnerCampaignRecipesEcommerceSimpleItem to its own string map. No
 * state is kept between calls.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsPartnerCampaignRecipesTracking {

    /**
     * payed_content_type "plus_user" is sent only when hasPayedContent is true, and ck_campaign_id
     * only when campaignId is non-null; for example partnerId "p1", false and "7" give screen_name
     * "partner_campaign_recipes-p1" and ck_campaign_id "recipe_campaign-7", with no
     * payed_content_type.
     */
    fun screenView(
        partnerId: String,
        hasPayedContent: Boolean,
        campaignId: String?
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "screen_view",
            params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "partner_campaign_recipes-$partnerId"),
                AnalyticsEvent.Param("content_id", "partner_campaign_recipes-$partnerId"),
                AnalyticsEvent.Param("content_type", "partner_campaign_recipes"),
                if (hasPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
            ),
        )
    }

    fun viewItemListBrandboxPartnerCampaignRecipes(
        partnerId: String,
        hasPayedContent: Boolean,
        campaignId: String?,
        items: List<BrandboxPartnerCampaignRecipesEcommerceSimpleItem>
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "view_item_list",
            params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "partner_campaign_recipes-$partnerId"),
                AnalyticsEvent.Param("content_id", "partner_campaign_recipes-$partnerId"),
                AnalyticsEvent.Param("content_type", "partner_campaign_recipes"),
                if (hasPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("item_list_name", "brandbox_partner_campaign_recipes"),
                AnalyticsEvent.Param(
                    "items",
                    items.map {
                        // Each item becomes its own map: the campaign id gets the recipe_campaign-
                        // prefix, name and id are copied, index is set to the string "0", and
                        // item_list_name is added after; an empty items list yields an empty list.
                        buildMap {
                            putAll(mapOf(
                                "item_campaign_id" to "recipe_campaign-${it.campaignId}",
                                "item_name" to it.itemName,
                                "item_id" to it.itemId,
                                "index" to 0.toString(),
                            ))
                            putAll(mapOf("item_list_name" to "brandbox_partner_campaign_recipes"))
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Builds the same parameters as viewItemListBrandboxPartnerCampaignRecipes under the name
     * select_item; only the event name differs, so the caller decides which items to pass.
     */
    fun selectItemBrandboxPartnerCampaignRecipes(
        partnerId: String,
        hasPayedContent: Boolean,
        campaignId: String?,
        items: List<BrandboxPartnerCampaignRecipesEcommerceSimpleItem>
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "select_item",
            params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "partner_campaign_recipes-$partnerId"),
                AnalyticsEvent.Param("content_id", "partner_campaign_recipes-$partnerId"),
                AnalyticsEvent.Param("content_type", "partner_campaign_recipes"),
                if (hasPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("item_list_name", "brandbox_partner_campaign_recipes"),
                AnalyticsEvent.Param(
                    "items",
                    items.map {
                        buildMap {
                            putAll(mapOf(
                                "item_campaign_id" to "recipe_campaign-${it.campaignId}",
                                "item_name" to it.itemName,
                                "item_id" to it.itemId,
                                "index" to 0.toString(),
                            ))
                            putAll(mapOf("item_list_name" to "brandbox_partner_campaign_recipes"))
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Item input for the two list events; its campaignId is per item and separate from the
     * screen-level campaignId, and it must be non-null because it is always put into the item map.
     */
    data class BrandboxPartnerCampaignRecipesEcommerceSimpleItem(
        val campaignId: String,
        val itemName: String,
        val itemId: String,
    )
}
