/*
 * Builds analytics events for the recipe search screen, each an AnalyticsEvent made of an event
 * name and an ordered list of key/value params. Every builder repeats one context block (screen,
 * content id and type, optional owner, search term, counts, filter string, query id, optional
 * paid-user marker) and adds its own event-specific params around it. Optional values are passed
 * as null, and listOfNotNull drops them, so a missing value leaves out its key instead of sending
 * an empty one. The object keeps no state and only returns events without sending them, so its
 * functions can be called in any order.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

/**
 * Stateless holder of event builders. Several builders share an event name: "search" for open,
 * submit and close, "view_item_list" and "select_item" for both list kinds. Readers of the events
 * tell them apart by params such as event_interaction_type or item_list_name, not by the name.
 */
object CtsSearchRecipeTracking {

    /**
     * Input for one recipe tile in the search result list. Every nullable field that is null
     * leaves its key out of that item's map. recipeId and index are always written, and
     * isItemPayedContentType only adds a key when true.
     */
    data class SearchResultsEcommerceRecipeItem(
        val itemImageId: String?,
        val itemRating: Double?,
        val itemRatingCount: Int?,
        val itemHasVideo: Boolean?,
        val itemName: String?,
        val recipeId: String,
        val campaignId: String?,
        val index: Int,
        val isItemPayedContentType: Boolean
    )

    /**
     * Promo card input. Only itemId comes from the caller; the other keys of a promo item's map
     * are fixed in the builders.
     */
    data class PromoCardEcommerceSimpleItem(
        val itemId: String
    )

    /**
     * value is the string written as event_step by recipeSave; the enum constant names themselves
     * are never sent.
     */
    enum class RecipeSaveEventStep(val value: String) {
        Init("init"),
        Success("success"),
        Delete("delete"),
        UndoDelete("undo_delete");
    }

    /**
     * Emits "screen_view" with only the shared context block. contentOwnerId has no default here,
     * unlike the search* builders, so callers must pass it, even if only as null.
     */
    fun screenView(
        contentOwnerId: String?,
        searchTerm: String,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        isPayedContent: Boolean
    ): AnalyticsEvent {
        // Example: contentOwnerId = null and isPayedContent = false give eight params, because
        // both optional entries evaluate to null and are dropped.
        val params = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "search_recipe"),
            AnalyticsEvent.Param("content_id", "search_recipe"),
            AnalyticsEvent.Param("content_type", "search_recipe"),
            contentOwnerId?.let { AnalyticsEvent.Param("content_owner_id", it) },
            AnalyticsEvent.Param("search_term", searchTerm),
            AnalyticsEvent.Param("result_count", resultCount),
            AnalyticsEvent.Param("items_loaded", itemsLoaded),
            AnalyticsEvent.Param("filter_string", filterString),
            AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
            if (isPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null
        )
        return AnalyticsEvent("screen_view", params)
    }

    /**
     * Emits "recipe_save" for a quick save from the results. It adds the context block plus the
     * saved recipe's id, its campaign, the step of the save flow and whether the recipe is paid
     * content.
     */
    fun recipeSave(
        contentOwnerId: String?,
        searchTerm: String,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        isPayedContent: Boolean,
        campaignId: String?,
        eventRecipeId: String,
        eventStep: RecipeSaveEventStep,
        isPayedRecipe: Boolean
    ): AnalyticsEvent {
        // event_type comes first, then the context block, then the event_* params; list order is
        // kept as written. Example: campaignId "42" and eventRecipeId "abc" give event_campaign_id
        // "recipe_campaign-42" and event_content_id "recipe-abc". A null campaignId drops that
        // param entirely.
        val params = listOfNotNull(
            AnalyticsEvent.Param("event_type", "quicksave"),
            AnalyticsEvent.Param("screen_name", "search_recipe"),
            AnalyticsEvent.Param("content_id", "search_recipe"),
            AnalyticsEvent.Param("content_type", "search_recipe"),
            contentOwnerId?.let { AnalyticsEvent.Param("content_owner_id", it) },
            AnalyticsEvent.Param("search_term", searchTerm),
            AnalyticsEvent.Param("result_count", resultCount),
            AnalyticsEvent.Param("items_loaded", itemsLoaded),
            AnalyticsEvent.Param("filter_string", filterString),
            AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
            if (isPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null,
            campaignId?.let { AnalyticsEvent.Param("event_campaign_id", "recipe_campaign-" + it) },
            AnalyticsEvent.Param("event_content_id", "recipe-" + eventRecipeId),
            AnalyticsEvent.Param("event_content_type", "recipe"),
            AnalyticsEvent.Param("event_step", eventStep.value),
            if (isPayedRecipe) AnalyticsEvent.Param("event_payed_content_type", "plus_recipe") else null
        )
        return AnalyticsEvent("recipe_save", params)
    }

    /**
     * Emits "search" with interaction type "open". contentOwnerId defaults to null but comes
     * before required params, so a caller who omits it must name the following arguments.
     */
    fun searchOpen(
        contentOwnerId: String? = null,
        searchTerm: String,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        isPayedContent: Boolean
    ): AnalyticsEvent {
        // Matches searchClose except for event_interaction_type, which is the only field that
        // separates the two events.
        val params = listOfNotNull(
            AnalyticsEvent.Param("event_interaction_type", "open"),
            AnalyticsEvent.Param("event_type", "search_recipe"),
            AnalyticsEvent.Param("screen_name", "search_recipe"),
            AnalyticsEvent.Param("content_id", "search_recipe"),
            AnalyticsEvent.Param("content_type", "search_recipe"),
            contentOwnerId?.let { AnalyticsEvent.Param("content_owner_id", it) },
            AnalyticsEvent.Param("search_term", searchTerm),
            AnalyticsEvent.Param("result_count", resultCount),
            AnalyticsEvent.Param("items_loaded", itemsLoaded),
            AnalyticsEvent.Param("filter_string", filterString),
            AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
            if (isPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null
        )
        return AnalyticsEvent("search", params)
    }

    /**
     * "search" event for a query submitted by enter. It carries both the raw user input and the
     * search input term as separate strings, with no event_user_input_type param.
     */
    fun searchSubmitEnter(
        eventUserInput: String,
        eventSearchInputTerm: String,
        contentOwnerId: String? = null,
        searchTerm: String,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        isPayedContent: Boolean
    ): AnalyticsEvent {
        // event_user_input and event_search_input_term are placed before the context block, so the
        // param order differs from searchOpen.
        val params = listOfNotNull(
            AnalyticsEvent.Param("event_interaction_type", "submit"),
            AnalyticsEvent.Param("event_user_input", eventUserInput),
            AnalyticsEvent.Param("event_type", "search_recipe"),
            AnalyticsEvent.Param("event_search_input_term", eventSearchInputTerm),
            AnalyticsEvent.Param("screen_name", "search_recipe"),
            AnalyticsEvent.Param("content_id", "search_recipe"),
            AnalyticsEvent.Param("content_type", "search_recipe"),
            contentOwnerId?.let { AnalyticsEvent.Param("content_owner_id", it) },
            AnalyticsEvent.Param("search_term", searchTerm),
            AnalyticsEvent.Param("result_count", resultCount),
            AnalyticsEvent.Param("items_loaded", itemsLoaded),
            AnalyticsEvent.Param("filter_string", filterString),
            AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
            if (isPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null
        )
        return AnalyticsEvent("search", params)
    }

    /**
     * "search" event for a query submitted by picking a suggestion. eventIndex is the position of
     * the picked suggestion, written as-is.
     */
    fun searchSubmitSuggest(
        eventUserInput: String,
        eventIndex: Int,
        eventSearchInputTerm: String,
        contentOwnerId: String? = null,
        searchTerm: String,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        isPayedContent: Boolean
    ): AnalyticsEvent {
        // Unlike searchSubmitEnter, this adds event_index and event_user_input_type "suggest".
        // That key is the only marker that separates the two submit paths.
        val params = listOfNotNull(
            AnalyticsEvent.Param("event_interaction_type", "submit"),
            AnalyticsEvent.Param("event_user_input", eventUserInput),
            AnalyticsEvent.Param("event_index", eventIndex),
            AnalyticsEvent.Param("event_user_input_type", "suggest"),
            AnalyticsEvent.Param("event_type", "search_recipe"),
            AnalyticsEvent.Param("event_search_input_term", eventSearchInputTerm),
            AnalyticsEvent.Param("screen_name", "search_recipe"),
            AnalyticsEvent.Param("content_id", "search_recipe"),
            AnalyticsEvent.Param("content_type", "search_recipe"),
            contentOwnerId?.let { AnalyticsEvent.Param("content_owner_id", it) },
            AnalyticsEvent.Param("search_term", searchTerm),
            AnalyticsEvent.Param("result_count", resultCount),
            AnalyticsEvent.Param("items_loaded", itemsLoaded),
            AnalyticsEvent.Param("filter_string", filterString),
            AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
            if (isPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null
        )
        return AnalyticsEvent("search", params)
    }

    /**
     * "search" event with interaction type "close"; its context params are the same as in
     * searchOpen.
     */
    fun searchClose(
        contentOwnerId: String? = null,
        searchTerm: String,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        isPayedContent: Boolean
    ): AnalyticsEvent {
        val params = listOfNotNull(
            AnalyticsEvent.Param("event_interaction_type", "close"),
            AnalyticsEvent.Param("event_type", "search_recipe"),
            AnalyticsEvent.Param("screen_name", "search_recipe"),
            AnalyticsEvent.Param("content_id", "search_recipe"),
            AnalyticsEvent.Param("content_type", "search_recipe"),
            contentOwnerId?.let { AnalyticsEvent.Param("content_owner_id", it) },
            AnalyticsEvent.Param("search_term", searchTerm),
            AnalyticsEvent.Param("result_count", resultCount),
            AnalyticsEvent.Param("items_loaded", itemsLoaded),
            AnalyticsEvent.Param("filter_string", filterString),
            AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
            if (isPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null
        )
        return AnalyticsEvent("search", params)
    }

    /**
     * Emits "view_item_list" for the recipe results. item_list_name "search_results" is set both
     * on the event and inside every item map.
     */
    fun viewItemListSearchResults(
        contentOwnerId: String?,
        searchTerm: String,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        isPayedContent: Boolean,
        items: List<SearchResultsEcommerceRecipeItem>
    ): AnalyticsEvent {
        // The items param holds a list of string maps, one per result, in the order of items. An
        // empty list still adds the items key, with an empty list as its value.
        val parameters = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "search_recipe"),
            AnalyticsEvent.Param("content_id", "search_recipe"),
            AnalyticsEvent.Param("content_type", "search_recipe"),
            contentOwnerId?.let { AnalyticsEvent.Param("content_owner_id", it) },
            AnalyticsEvent.Param("search_term", searchTerm),
            AnalyticsEvent.Param("result_count", resultCount),
            AnalyticsEvent.Param("items_loaded", itemsLoaded),
            AnalyticsEvent.Param("filter_string", filterString),
            AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
            if (isPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null,
            AnalyticsEvent.Param("item_list_name", "search_results"),
            AnalyticsEvent.Param("items", items.map { item ->
                buildMap {
                    // buildMap keeps insertion order, so the keys appear in the order of these
                    // puts; each nullable field adds its key only when set.
                    item.itemImageId?.let { put("item_image_id", it) };
                    // Numbers are turned into strings. For example, rating 4.5 becomes "4.5" and
                    // rating count 120 becomes "120".
                    item.itemRating?.let { put("item_rating", it.toString()) } ;
                    item.itemRatingCount?.let { put("item_rating_count", it.toString()) } ;
                    // The Boolean is written as "1" or "0". If it is null, the key is left out, so
                    // a missing key is not the same as "0".
                    item.itemHasVideo?.let { put("item_has_video", if (it) "1" else "0") }
                    put("item_list_name", "search_results")
                    item.itemName?.let { put("item_name", it) }
                    // Example: recipeId "abc" gives item_id "recipe-abc". This is the same prefix
                    // recipeSave uses for event_content_id.
                    put("item_id", "recipe-" + item.recipeId)
                    item.campaignId?.let { put("item_campaign_id", "recipe_campaign-" + it) }
                    // index is taken from the item as given and is not derived from its position
                    // in items. Example: index 3 gives "3".
                    put("index", item.index.toString());
                    // The key is present only for paid recipes; free ones have no
                    // item_payed_content_type at all.
                    if (item.isItemPayedContentType) put("item_payed_content_type", "plus_recipe")
                }
            })
        )
        return AnalyticsEvent("view_item_list", parameters)
    }

    /**
     * Emits "select_item" for a tapped recipe tile. Its params and item maps are built exactly
     * like viewItemListSearchResults; only the event name differs.
     */
    fun selectItemSearchResults(
        contentOwnerId: String?,
        searchTerm: String,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        isPayedContent: Boolean,
        items: List<SearchResultsEcommerceRecipeItem>
    ): AnalyticsEvent {
        // The tapped recipe is passed as items, so callers normally hand in a list, even for a
        // single selection.
        val parameters = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "search_recipe"),
            AnalyticsEvent.Param("content_id", "search_recipe"),
            AnalyticsEvent.Param("content_type", "search_recipe"),
            contentOwnerId?.let { AnalyticsEvent.Param("content_owner_id", it) },
            AnalyticsEvent.Param("search_term", searchTerm),
            AnalyticsEvent.Param("result_count", resultCount),
            AnalyticsEvent.Param("items_loaded", itemsLoaded),
            AnalyticsEvent.Param("filter_string", filterString),
            AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
            if (isPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null,
            AnalyticsEvent.Param("item_list_name", "search_results"),
            AnalyticsEvent.Param("items", items.map { item ->
                buildMap {
                    item.itemImageId?.let { put("item_image_id", it) };
                    item.itemRating?.let { put("item_rating", it.toString()) } ;
                    item.itemRatingCount?.let { put("item_rating_count", it.toString()) } ;
                    item.itemHasVideo?.let { put("item_has_video", if (it) "1" else "0") }
                    put("item_list_name", "search_results")
                    item.itemName?.let { put("item_name", it) }
                    put("item_id", "recipe-" + item.recipeId)
                    item.campaignId?.let { put("item_campaign_id", "recipe_campaign-" + it) }
                    put("index", item.index.toString());
                    if (item.isItemPayedContentType) put("item_payed_content_type", "plus_recipe")
                }
            })
        )
        return AnalyticsEvent("select_item", parameters)
    }

    /**
     * Emits "view_item_list" for the promo card. The params and event name are the same as for
     * results, so only item_list_name "promo_card" tells the two apart.
     */
    fun viewItemListPromoCard(
        contentOwnerId: String?,
        searchTerm: String,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        isPayedContent: Boolean,
        items: List<PromoCardEcommerceSimpleItem>
    ): AnalyticsEvent {
        // The context block is the same as in the other builders; only the items mapping below
        // differs.
        val parameters = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "search_recipe"),
            AnalyticsEvent.Param("content_id", "search_recipe"),
            AnalyticsEvent.Param("content_type", "search_recipe"),
            contentOwnerId?.let { AnalyticsEvent.Param("content_owner_id", it) },
            AnalyticsEvent.Param("search_term", searchTerm),
            AnalyticsEvent.Param("result_count", resultCount),
            AnalyticsEvent.Param("items_loaded", itemsLoaded),
            AnalyticsEvent.Param("filter_string", filterString),
            AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
            if (isPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null,
            AnalyticsEvent.Param("item_list_name", "promo_card"),
            AnalyticsEvent.Param("items", items.map { item ->
                buildMap {
                    // itemId is written unprefixed, unlike recipe ids, which get "recipe-".
                    put("item_id", item.itemId)
                    put("item_name", "promo_card")
                    // index is fixed at "0", so every promo item gets "0" whatever its position in
                    // the list.
                    put("index", "0")
                    put("item_list_name", "promo_card")
                }
            })
        )
        return AnalyticsEvent("view_item_list", parameters)
    }

    /**
     * Emits "select_item" for a tapped promo card, mirroring viewItemListPromoCard with a
     * different event name.
     */
    fun selectItemPromoCard(
        contentOwnerId: String?,
        searchTerm: String,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        isPayedContent: Boolean,
        items: List<PromoCardEcommerceSimpleItem>
    ): AnalyticsEvent {
        // Shares its param layout with viewItemListPromoCard; a change to one usually has to be
        // made in the other.
        val parameters = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "search_recipe"),
            AnalyticsEvent.Param("content_id", "search_recipe"),
            AnalyticsEvent.Param("content_type", "search_recipe"),
            contentOwnerId?.let { AnalyticsEvent.Param("content_owner_id", it) },
            AnalyticsEvent.Param("search_term", searchTerm),
            AnalyticsEvent.Param("result_count", resultCount),
            AnalyticsEvent.Param("items_loaded", itemsLoaded),
            AnalyticsEvent.Param("filter_string", filterString),
            AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
            if (isPayedContent) AnalyticsEvent.Param("payed_content_type", "plus_user") else null,
            AnalyticsEvent.Param("item_list_name", "promo_card"),
            AnalyticsEvent.Param("items", items.map { item ->
                buildMap {
                    // Each item map has exactly four entries, and three of them are constants the
                    // caller cannot set.
                    put("item_id", item.itemId)
                    put("item_name", "promo_card")
                    put("index", "0")
                    put("item_list_name", "promo_card")
                }
            })
        )
        return AnalyticsEvent("select_item", parameters)
    }
}
