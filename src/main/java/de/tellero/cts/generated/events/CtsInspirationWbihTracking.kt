/*
 * Builds analytics events for the Inspiration WbiH screen. Each event is an AnalyticsEvent with a
 * name and an ordered list of params. Every builder starts from the same three fixed params. It
 * adds ck_campaign_id only when a campaign id is given, because listOfNotNull drops the null that
 * the let yields. The list builders come in pairs, a view_item_list and a select_item function for
 * each item type, and both functions of a pair map their items to the same string maps under an
 * items param. Recipe items carry their own name, id, campaign and index, while brandbox,
 * brandlogo and brandtile items carry only a partner campaign id. The object holds no state, so
 * the functions can be called in any order.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

/** Tracking für Inspiration WbiH */
object CtsInspirationWbihTracking {

    /** Erstelle screen_view-Event für Inspiration WbiH. */
    fun screenView(campaignId: String?): AnalyticsEvent = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "inspiration_wbih"),
                AnalyticsEvent.Param("content_id", "inspiration_wbih"),
                AnalyticsEvent.Param("content_type", "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "inspiration_campaign_wbih-$it") }
        )
    )

    /**
     * Erstelle eine InspirationWbihEcommerceRecipeItem für eine Tracking-Funktion.
     *
     * Wird für die Construction einer "recipe"-Variante der Event-Item-Liste für Inspiration WbiH verwendet.
     */
    data class InspirationWbihEcommerceRecipeItem(
            val itemName: String?,
            val recipeId: String,
            val campaignId: String?,
            val index: Int,
            val isItemPayedContentType: Boolean
        ) {
    }

    /** Erstelle view_item_list-Event für Inspiration WbiH. */
    fun viewItemListInspirationWbih(campaignId: String?, items: List<InspirationWbihEcommerceRecipeItem>): AnalyticsEvent = AnalyticsEvent(
        name = "view_item_list",
        params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "inspiration_wbih"),
                AnalyticsEvent.Param("content_id", "inspiration_wbih"),
                AnalyticsEvent.Param("content_type", "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "inspiration_campaign_wbih-$it") },
                AnalyticsEvent.Param("item_list_name", "inspiration_wbih"),
                AnalyticsEvent.Param(
        "items",
        items.map { eventEcommerceItem ->
            (buildMap {
                            // Every recipe item map repeats the event-level list name as its first
                            // key. An empty items list still yields an items param holding an
                            // empty list, because listOfNotNull drops only null entries.
                            put("item_list_name", "inspiration_wbih")
                                    // When itemName is null, item_name is left out of the map
                                    // rather than written as null, so every value in the map is a
                                    // String.
                                    eventEcommerceItem.itemName?.let {
                        put("item_name", it)
                    }
                
                            // The recipe id always gets a prefix; for example, recipeId "42"
                            // becomes "recipe-42".
                            put("item_id", "recipe-${eventEcommerceItem.recipeId}")
                                    // Per-item campaign ids use the recipe_campaign- prefix, while
                                    // the event-level ck_campaign_id uses
                                    // inspiration_campaign_wbih-. Campaign "7" here gives
                                    // "recipe_campaign-7".
                                    eventEcommerceItem.campaignId?.let {
                        put("item_campaign_id", "recipe_campaign-$it")
                    }
                
                            // The index comes from the item object, not from its position in
                            // items, and is written as its decimal string. Index 3 gives "3", and
                            // index -1 gives "-1".
                            put("index", "${eventEcommerceItem.index}")
                                    // The paid-content flag only adds a key. True adds
                                    // item_payed_content_type with plus_recipe, and false leaves
                                    // the key out rather than writing a false value.
                                    if (eventEcommerceItem.isItemPayedContentType) {
                        put("item_payed_content_type", "plus_recipe")
                    }
                
                            })
        }
    )
                )
    )

    /** Erstelle select_item-Event für Inspiration WbiH. */
    fun selectItemInspirationWbih(campaignId: String?, items: List<InspirationWbihEcommerceRecipeItem>): AnalyticsEvent = AnalyticsEvent(
        name = "select_item",
        params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "inspiration_wbih"),
                AnalyticsEvent.Param("content_id", "inspiration_wbih"),
                AnalyticsEvent.Param("content_type", "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "inspiration_campaign_wbih-$it") },
                AnalyticsEvent.Param("item_list_name", "inspiration_wbih"),
                AnalyticsEvent.Param(
        "items",
        items.map { eventEcommerceItem ->
            (buildMap {
                            // select_item builds its item maps the same way as
                            // viewItemListInspirationWbih, so the same recipe item yields
                            // identical maps in both events only while the two mappings are kept
                            // alike.
                            put("item_list_name", "inspiration_wbih")
                                    // A null itemName leaves out item_name here as well.
                                    eventEcommerceItem.itemName?.let {
                        put("item_name", it)
                    }
                
                            // For example, recipeId "42" gives item_id "recipe-42".
                            put("item_id", "recipe-${eventEcommerceItem.recipeId}")
                                    // The per-item campaignId is separate from the event-level
                                    // campaignId argument. Either one can be null without
                                    // affecting the other.
                                    eventEcommerceItem.campaignId?.let {
                        put("item_campaign_id", "recipe_campaign-$it")
                    }
                
                            // The value is built from the stored index; for example, index 0 gives
                            // "0".
                            put("index", "${eventEcommerceItem.index}")
                                    // When the flag is false, the map simply has one key fewer.
                                    if (eventEcommerceItem.isItemPayedContentType) {
                        put("item_payed_content_type", "plus_recipe")
                    }
                
                            })
        }
    )
                )
    )

    /**
     * Erstelle eine BrandboxInspirationWbihEcommerceSimpleItem für eine Tracking-Funktion.
     *
     * Wird für die Construction einer "brandbox"-Variante der Event-Item-Liste für Inspiration WbiH verwendet.
     */
    data class BrandboxInspirationWbihEcommerceSimpleItem(
            val partnerCampaignId: String
        ) {
    }

    /** Erstelle view_item_list-Event für Inspiration WbiH. */
    fun viewItemListBrandboxInspirationWbih(campaignId: String?, items: List<BrandboxInspirationWbihEcommerceSimpleItem>): AnalyticsEvent = AnalyticsEvent(
        name = "view_item_list",
        params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "inspiration_wbih"),
                AnalyticsEvent.Param("content_id", "inspiration_wbih"),
                AnalyticsEvent.Param("content_type", "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "inspiration_campaign_wbih-$it") },
                AnalyticsEvent.Param("item_list_name", "brandbox_inspiration_wbih"),
                AnalyticsEvent.Param(
        "items",
        items.map { eventEcommerceItem ->
            (buildMap {
                            // Brand items use the event-level prefix inspiration_campaign_wbih-
                            // for their per-item campaign id, so partnerCampaignId "p1" gives
                            // "inspiration_campaign_wbih-p1". partnerCampaignId is non-null, so
                            // this key is present in every item map.
                            put("item_campaign_id", "inspiration_campaign_wbih-${eventEcommerceItem.partnerCampaignId}")
                                // Every brandbox item gets this same fixed id, so items in one
                                // list differ only by their campaign id.
                                put("item_id", "brandbox")
                                // The index is the constant "0" for each item, whatever its
                                // position in items.
                                put("index", "0")
                    // Here item_list_name is put last, while the recipe maps put it first. Only
                    // the map's iteration order differs, not its contents.
                    put("item_list_name", "brandbox_inspiration_wbih")
            
                            })
        }
    )
                )
    )

    /** Erstelle select_item-Event für Inspiration WbiH. */
    fun selectItemBrandboxInspirationWbih(campaignId: String?, items: List<BrandboxInspirationWbihEcommerceSimpleItem>): AnalyticsEvent = AnalyticsEvent(
        name = "select_item",
        params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "inspiration_wbih"),
                AnalyticsEvent.Param("content_id", "inspiration_wbih"),
                AnalyticsEvent.Param("content_type", "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "inspiration_campaign_wbih-$it") },
                AnalyticsEvent.Param("item_list_name", "brandbox_inspiration_wbih"),
                AnalyticsEvent.Param(
        "items",
        items.map { eventEcommerceItem ->
            (buildMap {
                            // This is the same mapping as in the brandbox view_item_list builder;
                            // partner id "p1" becomes "inspiration_campaign_wbih-p1".
                            put("item_campaign_id", "inspiration_campaign_wbih-${eventEcommerceItem.partnerCampaignId}")
                                // The id is fixed, as in the view variant, so two selected
                                // brandbox items are told apart only by campaign id.
                                put("item_id", "brandbox")
                                // The index is again "0" for every item.
                                put("index", "0")
                    // The item's list name matches the event-level item_list_name param above.
                    put("item_list_name", "brandbox_inspiration_wbih")
            
                            })
        }
    )
                )
    )

    /**
     * Erstelle eine BrandlogoInspirationWbihEcommerceSimpleItem für eine Tracking-Funktion.
     *
     * Wird für die Construction einer "brandlogo"-Variante der Event-Item-Liste für Inspiration WbiH verwendet.
     */
    data class BrandlogoInspirationWbihEcommerceSimpleItem(
            val partnerCampaignId: String
        ) {
    }

    /** Erstelle view_item_list-Event für Inspiration WbiH. */
    fun viewItemListBrandlogoInspirationWbih(campaignId: String?, items: List<BrandlogoInspirationWbihEcommerceSimpleItem>): AnalyticsEvent = AnalyticsEvent(
        name = "view_item_list",
        params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "inspiration_wbih"),
                AnalyticsEvent.Param("content_id", "inspiration_wbih"),
                AnalyticsEvent.Param("content_type", "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "inspiration_campaign_wbih-$it") },
                AnalyticsEvent.Param("item_list_name", "brandlogo_inspiration_wbih"),
                AnalyticsEvent.Param(
        "items",
        items.map { eventEcommerceItem ->
            (buildMap {
                            // Only item_id and item_list_name differ from the brandbox mapping;
                            // the campaign prefix stays inspiration_campaign_wbih-.
                            put("item_campaign_id", "inspiration_campaign_wbih-${eventEcommerceItem.partnerCampaignId}")
                                // Every item in this list gets the fixed id brandlogo.
                                put("item_id", "brandlogo")
                                // Each item gets the constant index "0".
                                put("index", "0")
                    // The list name is brandlogo_inspiration_wbih, matching the event-level param.
                    put("item_list_name", "brandlogo_inspiration_wbih")
            
                            })
        }
    )
                )
    )

    /** Erstelle select_item-Event für Inspiration WbiH. */
    fun selectItemBrandlogoInspirationWbih(campaignId: String?, items: List<BrandlogoInspirationWbihEcommerceSimpleItem>): AnalyticsEvent = AnalyticsEvent(
        name = "select_item",
        params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "inspiration_wbih"),
                AnalyticsEvent.Param("content_id", "inspiration_wbih"),
                AnalyticsEvent.Param("content_type", "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "inspiration_campaign_wbih-$it") },
                AnalyticsEvent.Param("item_list_name", "brandlogo_inspiration_wbih"),
                AnalyticsEvent.Param(
        "items",
        items.map { eventEcommerceItem ->
            (buildMap {
                            // This mirrors the brandlogo view_item_list mapping, so partner id
                            // "p1" again becomes "inspiration_campaign_wbih-p1".
                            put("item_campaign_id", "inspiration_campaign_wbih-${eventEcommerceItem.partnerCampaignId}")
                                // The fixed brandlogo id is the same as in the view event.
                                put("item_id", "brandlogo")
                                // The index is "0" regardless of position.
                                put("index", "0")
                    // The list name here must stay equal to the event-level one for the two to
                    // agree.
                    put("item_list_name", "brandlogo_inspiration_wbih")
            
                            })
        }
    )
                )
    )

    /**
     * Erstelle eine BrandtileInspirationWbihEcommerceSimpleItem für eine Tracking-Funktion.
     *
     * Wird für die Construction einer "brandtile"-Variante der Event-Item-Liste für Inspiration WbiH verwendet.
     */
    data class BrandtileInspirationWbihEcommerceSimpleItem(
            val partnerCampaignId: String
        ) {
    }

    /** Erstelle view_item_list-Event für Inspiration WbiH. */
    fun viewItemListBrandtileInspirationWbih(campaignId: String?, items: List<BrandtileInspirationWbihEcommerceSimpleItem>): AnalyticsEvent = AnalyticsEvent(
        name = "view_item_list",
        params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "inspiration_wbih"),
                AnalyticsEvent.Param("content_id", "inspiration_wbih"),
                AnalyticsEvent.Param("content_type", "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "inspiration_campaign_wbih-$it") },
                AnalyticsEvent.Param("item_list_name", "brandtile_inspiration_wbih"),
                AnalyticsEvent.Param(
        "items",
        items.map { eventEcommerceItem ->
            (buildMap {
                            // Brandtile items follow the same pattern as brandbox and brandlogo;
                            // only the fixed id and list name change.
                            put("item_campaign_id", "inspiration_campaign_wbih-${eventEcommerceItem.partnerCampaignId}")
                                // Every brandtile item carries this one id.
                                put("item_id", "brandtile")
                                // Each item gets the constant index "0".
                                put("index", "0")
                    // The value is put last and matches the event-level item_list_name.
                    put("item_list_name", "brandtile_inspiration_wbih")
            
                            })
        }
    )
                )
    )

    /** Erstelle select_item-Event für Inspiration WbiH. */
    fun selectItemBrandtileInspirationWbih(campaignId: String?, items: List<BrandtileInspirationWbihEcommerceSimpleItem>): AnalyticsEvent = AnalyticsEvent(
        name = "select_item",
        params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "inspiration_wbih"),
                AnalyticsEvent.Param("content_id", "inspiration_wbih"),
                AnalyticsEvent.Param("content_type", "inspiration_wkih_wbih"),
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "inspiration_campaign_wbih-$it") },
                AnalyticsEvent.Param("item_list_name", "brandtile_inspiration_wbih"),
                AnalyticsEvent.Param(
        "items",
        items.map { eventEcommerceItem ->
            (buildMap {
                            // select_item for brandtile maps items exactly like the brandtile
                            // view_item_list builder; partner id "p1" gives
                            // "inspiration_campaign_wbih-p1".
                            put("item_campaign_id", "inspiration_campaign_wbih-${eventEcommerceItem.partnerCampaignId}")
                                // The fixed id matches the view event.
                                put("item_id", "brandtile")
                                // The index is "0" for each item.
                                put("index", "0")
                    // The list name matches the event-level brandtile_inspiration_wbih param.
                    put("item_list_name", "brandtile_inspiration_wbih")
            
                            })
        }
    )
                )
    )
}
