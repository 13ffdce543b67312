/*
 * Builds AnalyticsEvent values for the inspiration_wkih screen: one screen_view builder, plus a
 * view_item_list and select_item pair for the recipe list and for each of the brandbox, brandlogo
 * and brandtile placements. Every builder emits the same three fixed params and an optional
 * ck_campaign_id. List events also add an item_list_name and an items param that holds one
 * read-only map per input item. The object holds no state, so builders can be called in any order
 * and each returns a fresh event built only from its arguments. Nullable inputs are dropped by
 * listOfNotNull or by conditional puts, so a missing value becomes an absent key, never a null
 * value.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

/**
 * Generated CTS event builders for screen `inspiration_wkih` (inspiration_wkih).
 *
 */
object CtsInspirationWkihTracking {
    /**
     * Input for the recipe list events. itemName and campaignId are optional and are written only
     * when non-null, recipeId gets a recipe- prefix, index is sent as a string, and the flag adds
     * a key only when true.
     */
    data class InspirationWkihEcommerceRecipeItem(
        val itemName: String?,
        val recipeId: String,
        val campaignId: String?,
        val index: Int,
        val isItemPayedContentType: Boolean
    )

    /**
     * Brand placement items carry only a partner campaign id. The three simple item classes share
     * this shape but are separate types, so a list built for one placement cannot be passed to
     * another placement's builder.
     */
    data class BrandboxInspirationWkihEcommerceSimpleItem(
        val partnerCampaignId: String
    )

    data class BrandlogoInspirationWkihEcommerceSimpleItem(
        val partnerCampaignId: String
    )

    data class BrandtileInspirationWkihEcommerceSimpleItem(
        val partnerCampaignId: String
    )

    /**
     * listOfNotNull drops the campaign param when campaignId is null, so the event then has three
     * params; for campaignId "42" the fourth is ck_campaign_id = "inspiration_campaign_wkih-42".
     */
    fun screenView(
        campaignId: String?
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "screen_view",
            params = listOfNotNull(
                AnalyticsEvent.Param(name = "screen_name", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_id", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_type", value = "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param(name = "ck_campaign_id", value = "inspiration_campaign_wkih-$it") },
            ),
        )
    }

    /**
     * Items keep their input order because map walks the list in sequence; an empty list still
     * yields an items param holding an empty list.
     */
    fun viewItemListInspirationWkih(
        campaignId: String?,
        items: List<InspirationWkihEcommerceRecipeItem>
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "view_item_list",
            params = listOfNotNull(
                AnalyticsEvent.Param(name = "screen_name", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_id", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_type", value = "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param(name = "ck_campaign_id", value = "inspiration_campaign_wkih-$it") },
                AnalyticsEvent.Param(name = "item_list_name", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "items", value = items.map { item ->
                    mutableMapOf<String, Any?>().apply {
                        // Example: recipeId "7", campaignId "3", index 2, itemName null and flag
                        // false give item_list_name, item_id "recipe-7", item_campaign_id
                        // "recipe_campaign-3" and index "2", with no item_name or
                        // item_payed_content_type key.
                        put("item_list_name", "inspiration_wkih")
                        item.itemName?.let { put("item_name", it) }
                        put("item_id", "recipe-${item.recipeId}")
                        // The per-item campaign uses the recipe_campaign- prefix, unlike the
                        // event-level ck_campaign_id prefix.
                        item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                        put("index", item.index.toString())
                        // When the flag is false the key is left out rather than set to false, so
                        // a missing key means the flag was false.
                        if (item.isItemPayedContentType) put("item_payed_content_type", "plus_recipe")
                    }.toMap()
                }),
            ),
        )
    }

    /**
     * Produces the same params and per-item maps as viewItemListInspirationWkih and differs only
     * in the event name, so a change to one mapping belongs in both to keep view and select events
     * matching.
     */
    fun selectItemInspirationWkih(
        campaignId: String?,
        items: List<InspirationWkihEcommerceRecipeItem>
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "select_item",
            params = listOfNotNull(
                AnalyticsEvent.Param(name = "screen_name", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_id", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_type", value = "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param(name = "ck_campaign_id", value = "inspiration_campaign_wkih-$it") },
                AnalyticsEvent.Param(name = "item_list_name", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "items", value = items.map { item ->
                    mutableMapOf<String, Any?>().apply {
                        put("item_list_name", "inspiration_wkih")
                        item.itemName?.let { put("item_name", it) }
                        put("item_id", "recipe-${item.recipeId}")
                        item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                        put("index", item.index.toString())
                        if (item.isItemPayedContentType) put("item_payed_content_type", "plus_recipe")
                    }.toMap()
                }),
            ),
        )
    }

    /**
     * Brand items take their item_campaign_id from partnerCampaignId with the screen-level
     * inspiration_campaign_wkih- prefix; for "p9" that is "inspiration_campaign_wkih-p9". item_id
     * is the fixed placement name.
     */
    fun viewItemListBrandboxInspirationWkih(
        campaignId: String?,
        items: List<BrandboxInspirationWkihEcommerceSimpleItem>
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "view_item_list",
            params = listOfNotNull(
                AnalyticsEvent.Param(name = "screen_name", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_id", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_type", value = "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param(name = "ck_campaign_id", value = "inspiration_campaign_wkih-$it") },
                AnalyticsEvent.Param(name = "item_list_name", value = "brandbox_inspiration_wkih"),
                AnalyticsEvent.Param(name = "items", value = items.map { item ->
                    mutableMapOf<String, Any?>().apply {
                        put("item_campaign_id", "inspiration_campaign_wkih-${item.partnerCampaignId}")
                        put("item_id", "brandbox")
                        // index is the constant "0" for every item, whatever its position, so a
                        // two-item list gives two maps that both carry index "0".
                        put("index", "0")
                        put("item_list_name", "brandbox_inspiration_wkih")
                    }.toMap()
                }),
            ),
        )
    }

    /**
     * Same params and item maps as viewItemListBrandboxInspirationWkih, differing only in the
     * event name select_item.
     */
    fun selectItemBrandboxInspirationWkih(
        campaignId: String?,
        items: List<BrandboxInspirationWkihEcommerceSimpleItem>
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "select_item",
            params = listOfNotNull(
                AnalyticsEvent.Param(name = "screen_name", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_id", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_type", value = "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param(name = "ck_campaign_id", value = "inspiration_campaign_wkih-$it") },
                AnalyticsEvent.Param(name = "item_list_name", value = "brandbox_inspiration_wkih"),
                AnalyticsEvent.Param(name = "items", value = items.map { item ->
                    mutableMapOf<String, Any?>().apply {
                        put("item_campaign_id", "inspiration_campaign_wkih-${item.partnerCampaignId}")
                        put("item_id", "brandbox")
                        put("index", "0")
                        put("item_list_name", "brandbox_inspiration_wkih")
                    }.toMap()
                }),
            ),
        )
    }

    /**
     * Same layout as the brandbox builders, with brandlogo as item_id and
     * brandlogo_inspiration_wkih as the list name, both in the event param and in each item.
     */
    fun viewItemListBrandlogoInspirationWkih(
        campaignId: String?,
        items: List<BrandlogoInspirationWkihEcommerceSimpleItem>
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "view_item_list",
            params = listOfNotNull(
                AnalyticsEvent.Param(name = "screen_name", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_id", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_type", value = "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param(name = "ck_campaign_id", value = "inspiration_campaign_wkih-$it") },
                AnalyticsEvent.Param(name = "item_list_name", value = "brandlogo_inspiration_wkih"),
                AnalyticsEvent.Param(name = "items", value = items.map { item ->
                    mutableMapOf<String, Any?>().apply {
                        put("item_campaign_id", "inspiration_campaign_wkih-${item.partnerCampaignId}")
                        put("item_id", "brandlogo")
                        put("index", "0")
                        put("item_list_name", "brandlogo_inspiration_wkih")
                    }.toMap()
                }),
            ),
        )
    }

    /**
     * Mirrors viewItemListBrandlogoInspirationWkih except for the event name.
     */
    fun selectItemBrandlogoInspirationWkih(
        campaignId: String?,
        items: List<BrandlogoInspirationWkihEcommerceSimpleItem>
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "select_item",
            params = listOfNotNull(
                AnalyticsEvent.Param(name = "screen_name", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_id", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_type", value = "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param(name = "ck_campaign_id", value = "inspiration_campaign_wkih-$it") },
                AnalyticsEvent.Param(name = "item_list_name", value = "brandlogo_inspiration_wkih"),
                AnalyticsEvent.Param(name = "items", value = items.map { item ->
                    mutableMapOf<String, Any?>().apply {
                        // Brandlogo items get the same constant index "0" as brandbox items,
                        // independent of list position.
                        put("item_campaign_id", "inspiration_campaign_wkih-${item.partnerCampaignId}")
                        put("item_id", "brandlogo")
                        put("index", "0")
                        put("item_list_name", "brandlogo_inspiration_wkih")
                    }.toMap()
                }),
            ),
        )
    }

    /**
     * Brandtile variant of the brand list builders; only the item_id and item_list_name values
     * differ from the brandbox and brandlogo builders.
     */
    fun viewItemListBrandtileInspirationWkih(
        campaignId: String?,
        items: List<BrandtileInspirationWkihEcommerceSimpleItem>
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "view_item_list",
            params = listOfNotNull(
                AnalyticsEvent.Param(name = "screen_name", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_id", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_type", value = "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param(name = "ck_campaign_id", value = "inspiration_campaign_wkih-$it") },
                AnalyticsEvent.Param(name = "item_list_name", value = "brandtile_inspiration_wkih"),
                AnalyticsEvent.Param(name = "items", value = items.map { item ->
                    mutableMapOf<String, Any?>().apply {
                        put("item_campaign_id", "inspiration_campaign_wkih-${item.partnerCampaignId}")
                        put("item_id", "brandtile")
                        put("index", "0")
                        put("item_list_name", "brandtile_inspiration_wkih")
                    }.toMap()
                }),
            ),
        )
    }

    /**
     * Mirrors viewItemListBrandtileInspirationWkih except for the event name. The event-level
     * campaignId and each item's partnerCampaignId are independent inputs and may differ.
     */
    fun selectItemBrandtileInspirationWkih(
        campaignId: String?,
        items: List<BrandtileInspirationWkihEcommerceSimpleItem>
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "select_item",
            params = listOfNotNull(
                AnalyticsEvent.Param(name = "screen_name", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_id", value = "inspiration_wkih"),
                AnalyticsEvent.Param(name = "content_type", value = "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param(name = "ck_campaign_id", value = "inspiration_campaign_wkih-$it") },
                AnalyticsEvent.Param(name = "item_list_name", value = "brandtile_inspiration_wkih"),
                AnalyticsEvent.Param(name = "items", value = items.map { item ->
                    mutableMapOf<String, Any?>().apply {
                        // Each item repeats the event's item_list_name inside its own map, so both
                        // levels carry brandtile_inspiration_wkih.
                        put("item_campaign_id", "inspiration_campaign_wkih-${item.partnerCampaignId}")
                        put("item_id", "brandtile")
                        put("index", "0")
                        put("item_list_name", "brandtile_inspiration_wkih")
                    }.toMap()
                }),
            ),
        )
    }

}
