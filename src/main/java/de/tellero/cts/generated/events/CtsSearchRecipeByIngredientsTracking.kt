/*
 * Builds analytics event values for the search-recipe-by-ingredients screen and sends nothing
 * itself: each function returns an AnalyticsEvent with a fixed event name and an ordered parameter
 * list. Every function repeats one screen context block, with screen, content id and content type
 * all set to the same screen key, plus the joined search term, result and loaded counts, filter
 * string, query id and paid content type. Each then adds its own interaction parameters around
 * that block. Optional values are written as nullable entries that listOfNotNull removes, so a
 * missing value drops the key. The functions share no state and can be called in any order.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

/**
 * Stateless holder of event factories, so callers use it directly without creating an instance;
 * the nested data class and enums are the typed inputs some factories need.
 */
object CtsSearchRecipeByIngredientsTracking {
    /**
     * Screen view event carrying only the shared context block and no interaction-specific keys.
     * The search term list is flattened with underscores, so ["tomato", "basil"] is sent as
     * "tomato_basil". The three screen identifiers and the paid content type are constants, not
     * arguments.
     */
    fun screenView(
        searchTerm: List<String>,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "screen_view",
            params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_id", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_type", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("search_term", searchTerm.joinToString("_")),
                AnalyticsEvent.Param("result_count", resultCount),
                AnalyticsEvent.Param("items_loaded", itemsLoaded),
                AnalyticsEvent.Param("filter_string", filterString),
                AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
                AnalyticsEvent.Param("payed_content_type", "plus_search_recipe_by_ingredients")
            )
        )
    }

    /**
     * Quick-save event for a recipe on this screen, sent under the recipe_save name. It builds the
     * recipe parameters from raw ids by adding prefixes: eventRecipeId "123" becomes "recipe-123",
     * and campaignId "7" becomes "recipe_campaign-7". A null campaignId leaves out
     * event_campaign_id entirely rather than sending an empty or null value.
     * event_payed_content_type is present only when isPayed is true, so false and absent look the
     * same to the receiver. The step comes from the RecipeSaveEventStep enum's value string.
     */
    fun recipeSave(
        searchTerm: List<String>,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        campaignId: String?,
        eventRecipeId: String,
        eventStep: RecipeSaveEventStep,
        isPayed: Boolean
    ): AnalyticsEvent {
        // event_type is fixed to "quicksave" here, so every save from this screen is reported as a
        // quick save whatever step is passed.
        return AnalyticsEvent(
            name = "recipe_save",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_type", "quicksave"),
                AnalyticsEvent.Param("screen_name", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_id", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_type", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("search_term", searchTerm.joinToString("_")),
                AnalyticsEvent.Param("result_count", resultCount),
                AnalyticsEvent.Param("items_loaded", itemsLoaded),
                AnalyticsEvent.Param("filter_string", filterString),
                AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
                AnalyticsEvent.Param("payed_content_type", "plus_search_recipe_by_ingredients"),
                if (campaignId != null) AnalyticsEvent.Param("event_campaign_id", ("recipe_campaign-" + campaignId)) else null,
                AnalyticsEvent.Param("event_content_id", ("recipe-" + eventRecipeId)),
                AnalyticsEvent.Param("event_content_type", "recipe"),
                AnalyticsEvent.Param("event_step", eventStep.value),
                if (isPayed) AnalyticsEvent.Param("event_payed_content_type", "plus_recipe") else null
            )
        )
    }

    /**
     * Search event with interaction type "open". searchSubmit and searchClose share the same event
     * name, so only event_interaction_type tells the three apart. The parameter order here puts
     * the interaction type before event_type; any consumer that reads parameters by position would
     * see a different order than in searchSubmit.
     */
    fun searchOpen(
        searchTerm: List<String>,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "search",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "open"),
                AnalyticsEvent.Param("event_type", "search_by_ingredients"),
                AnalyticsEvent.Param("screen_name", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_id", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_type", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("search_term", searchTerm.joinToString("_")),
                AnalyticsEvent.Param("result_count", resultCount),
                AnalyticsEvent.Param("items_loaded", itemsLoaded),
                AnalyticsEvent.Param("filter_string", filterString),
                AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
                AnalyticsEvent.Param("payed_content_type", "plus_search_recipe_by_ingredients")
            )
        )
    }

    /**
     * Submit variant of the search event, and the first factory here to take two term lists.
     * eventSearchInputTerm is joined into event_search_input_term, and searchTerm is joined into
     * the shared search_term key. Both are flattened with underscores in the same way, so ["egg"]
     * and ["egg", "leek"] give "egg" and "egg_leek".
     */
    fun searchSubmit(
        eventSearchInputTerm: List<String>,
        searchTerm: List<String>,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "search",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_type", "search_by_ingredients"),
                AnalyticsEvent.Param("event_interaction_type", "submit"),
                AnalyticsEvent.Param("event_search_input_term", eventSearchInputTerm.joinToString("_")),
                AnalyticsEvent.Param("screen_name", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_id", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_type", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("search_term", searchTerm.joinToString("_")),
                AnalyticsEvent.Param("result_count", resultCount),
                AnalyticsEvent.Param("items_loaded", itemsLoaded),
                AnalyticsEvent.Param("filter_string", filterString),
                AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
                AnalyticsEvent.Param("payed_content_type", "plus_search_recipe_by_ingredients")
            )
        )
    }

    /**
     * Close variant of the search event; apart from the interaction value "close" its parameters
     * are the same as in searchOpen.
     */
    fun searchClose(
        searchTerm: List<String>,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "search",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "close"),
                AnalyticsEvent.Param("event_type", "search_by_ingredients"),
                AnalyticsEvent.Param("screen_name", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_id", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_type", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("search_term", searchTerm.joinToString("_")),
                AnalyticsEvent.Param("result_count", resultCount),
                AnalyticsEvent.Param("items_loaded", itemsLoaded),
                AnalyticsEvent.Param("filter_string", filterString),
                AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
                AnalyticsEvent.Param("payed_content_type", "plus_search_recipe_by_ingredients")
            )
        )
    }

    /**
     * Ingredient chosen from a recommendation: event_user_input_type is "reco" and event_context
     * is hard-coded to "optional", unlike the deselect factory, which takes the context as an
     * argument. eventIndex is passed through as an Int, and eventSearchInputItem is sent
     * unchanged, not joined.
     */
    fun searchIngredientReco(
        eventIndex: Int,
        eventSearchInputTerm: List<String>,
        eventSearchInputItem: String,
        searchTerm: List<String>,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "search",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "ingredient"),
                AnalyticsEvent.Param("event_user_input_type", "reco"),
                AnalyticsEvent.Param("event_index", eventIndex),
                AnalyticsEvent.Param("event_type", "search_by_ingredients"),
                AnalyticsEvent.Param("event_search_input_term", eventSearchInputTerm.joinToString("_")),
                AnalyticsEvent.Param("event_context", "optional"),
                AnalyticsEvent.Param("event_search_input_item", eventSearchInputItem),
                AnalyticsEvent.Param("screen_name", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_id", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_type", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("search_term", searchTerm.joinToString("_")),
                AnalyticsEvent.Param("result_count", resultCount),
                AnalyticsEvent.Param("items_loaded", itemsLoaded),
                AnalyticsEvent.Param("filter_string", filterString),
                AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
                AnalyticsEvent.Param("payed_content_type", "plus_search_recipe_by_ingredients")
            )
        )
    }

    /**
     * Same parameter layout as searchIngredientReco, with user input type "suggest"; event_context
     * is likewise fixed to "optional", so changing one of the two usually means changing both.
     */
    fun searchIngredientSuggest(
        eventIndex: Int,
        eventSearchInputTerm: List<String>,
        eventSearchInputItem: String,
        searchTerm: List<String>,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "search",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "ingredient"),
                AnalyticsEvent.Param("event_user_input_type", "suggest"),
                AnalyticsEvent.Param("event_index", eventIndex),
                AnalyticsEvent.Param("event_type", "search_by_ingredients"),
                AnalyticsEvent.Param("event_search_input_term", eventSearchInputTerm.joinToString("_")),
                AnalyticsEvent.Param("event_context", "optional"),
                AnalyticsEvent.Param("event_search_input_item", eventSearchInputItem),
                AnalyticsEvent.Param("screen_name", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_id", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_type", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("search_term", searchTerm.joinToString("_")),
                AnalyticsEvent.Param("result_count", resultCount),
                AnalyticsEvent.Param("items_loaded", itemsLoaded),
                AnalyticsEvent.Param("filter_string", filterString),
                AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
                AnalyticsEvent.Param("payed_content_type", "plus_search_recipe_by_ingredients")
            )
        )
    }

    /**
     * Ingredient removal event with user input type "deselect". This is the only ingredient
     * factory whose event_context comes from the caller: the SearchIngredientDeselectEventContext
     * enum supplies "optional" or "mandatory" through its value field. The other fields mirror the
     * reco and suggest factories.
     */
    fun searchIngredientDeselect(
        eventIndex: Int,
        eventSearchInputTerm: List<String>,
        eventContext: SearchIngredientDeselectEventContext,
        eventSearchInputItem: String,
        searchTerm: List<String>,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "search",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "ingredient"),
                AnalyticsEvent.Param("event_user_input_type", "deselect"),
                AnalyticsEvent.Param("event_index", eventIndex),
                AnalyticsEvent.Param("event_type", "search_by_ingredients"),
                AnalyticsEvent.Param("event_search_input_term", eventSearchInputTerm.joinToString("_")),
                AnalyticsEvent.Param("event_context", eventContext.value),
                AnalyticsEvent.Param("event_search_input_item", eventSearchInputItem),
                AnalyticsEvent.Param("screen_name", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_id", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_type", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("search_term", searchTerm.joinToString("_")),
                AnalyticsEvent.Param("result_count", resultCount),
                AnalyticsEvent.Param("items_loaded", itemsLoaded),
                AnalyticsEvent.Param("filter_string", filterString),
                AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
                AnalyticsEvent.Param("payed_content_type", "plus_search_recipe_by_ingredients")
            )
        )
    }

    /**
     * List impression event for the search results. Each result item is turned into its own
     * string-to-string map under the single items parameter, with all values stored as text.
     * Item-level keys that are null on the input are left out of that item's map, while item_id,
     * item_list_name and index are always written.
     */
    fun viewItemListSearchResults(
        searchTerm: List<String>,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        items: List<SearchResultsEcommerceRecipeItem>
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "view_item_list",
            params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_id", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_type", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("search_term", searchTerm.joinToString("_")),
                AnalyticsEvent.Param("result_count", resultCount),
                AnalyticsEvent.Param("items_loaded", itemsLoaded),
                AnalyticsEvent.Param("filter_string", filterString),
                AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
                AnalyticsEvent.Param("payed_content_type", "plus_search_recipe_by_ingredients"),
                AnalyticsEvent.Param("item_list_name", "search_results"),
                AnalyticsEvent.Param("items", items.map { item -> buildMap<String, String> {
                    // The item's nullable properties are read into locals first, so the null check
                    // lets the compiler smart-cast each value before it is put into the map.
                    val itemImageId = item.itemImageId
                    if (itemImageId != null) put("item_image_id", itemImageId)
                    val itemRating = item.itemRating
                    // The rating is sent as the Double's text form, so 4.5 becomes "4.5" and 4.0
                    // becomes "4.0".
                    if (itemRating != null) put("item_rating", itemRating.toString())
                    val itemRatingCount = item.itemRatingCount
                    if (itemRatingCount != null) put("item_rating_count", itemRatingCount.toString())
                    val itemHasVideo = item.itemHasVideo
                    // The video flag is encoded as a digit, true gives "1" and false gives "0",
                    // and the key is left out when the flag is null, so there are three possible
                    // states.
                    if (itemHasVideo != null) put("item_has_video", if (itemHasVideo == true) "1" else "0")
                    // item_list_name is repeated inside each item with the same constant as the
                    // event-level parameter; changing the list name means changing both places.
                    put("item_list_name", "search_results")
                    val itemName = item.itemName
                    if (itemName != null) put("item_name", itemName)
                    // recipeId is required and is always prefixed, so "55" becomes "recipe-55",
                    // matching the event_content_id form used by recipeSave.
                    put("item_id", ("recipe-" + item.recipeId))
                    val campaignId = item.campaignId
                    if (campaignId != null) put("item_campaign_id", ("recipe_campaign-" + campaignId))
                    // index is converted to text and always present; position 0 is sent as "0".
                    put("index", item.index.toString())
                    val isItemPayedContentType = item.isItemPayedContentType
                    // Only a true paid flag adds this key; an unpaid item simply has no
                    // item_payed_content_type entry.
                    if (isItemPayedContentType) put("item_payed_content_type", "plus_recipe")
                } })
            )
        )
    }

    /**
     * Item selection event for the search results. Its items mapping is a line-for-line copy of
     * the one in viewItemListSearchResults, so a change to one item key has to be made in both
     * places. Only the event name "select_item" differs between the two factories.
     */
    fun selectItemSearchResults(
        searchTerm: List<String>,
        resultCount: Int,
        itemsLoaded: Int,
        filterString: String,
        algoliaQueryId: String,
        items: List<SearchResultsEcommerceRecipeItem>
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "select_item",
            params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_id", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("content_type", "search_recipe_by_ingredients"),
                AnalyticsEvent.Param("search_term", searchTerm.joinToString("_")),
                AnalyticsEvent.Param("result_count", resultCount),
                AnalyticsEvent.Param("items_loaded", itemsLoaded),
                AnalyticsEvent.Param("filter_string", filterString),
                AnalyticsEvent.Param("algolia_query_id", algoliaQueryId),
                AnalyticsEvent.Param("payed_content_type", "plus_search_recipe_by_ingredients"),
                AnalyticsEvent.Param("item_list_name", "search_results"),
                AnalyticsEvent.Param("items", items.map { item -> buildMap<String, String> {
                    // Reads the same item fields in the same order as the view factory, so a
                    // selected item and its earlier impression produce matching maps.
                    val itemImageId = item.itemImageId
                    if (itemImageId != null) put("item_image_id", itemImageId)
                    val itemRating = item.itemRating
                    if (itemRating != null) put("item_rating", itemRating.toString())
                    val itemRatingCount = item.itemRatingCount
                    if (itemRatingCount != null) put("item_rating_count", itemRatingCount.toString())
                    val itemHasVideo = item.itemHasVideo
                    if (itemHasVideo != null) put("item_has_video", if (itemHasVideo == true) "1" else "0")
                    put("item_list_name", "search_results")
                    val itemName = item.itemName
                    if (itemName != null) put("item_name", itemName)
                    put("item_id", ("recipe-" + item.recipeId))
                    val campaignId = item.campaignId
                    if (campaignId != null) put("item_campaign_id", ("recipe_campaign-" + campaignId))
                    put("index", item.index.toString())
                    val isItemPayedContentType = item.isItemPayedContentType
                    if (isItemPayedContentType) put("item_payed_content_type", "plus_recipe")
                } })
            )
        )
    }

    /**
     * Input row for the two item-list factories. recipeId, index and isItemPayedContentType are
     * non-null and always reach the output in some form, while the other fields are nullable and
     * are dropped from the item map when null.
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
     * Save step values; only value is emitted as event_step, for example UndoDelete is sent as
     * "undo_delete", so renaming an enum constant does not change what is sent.
     */
    enum class RecipeSaveEventStep(val value: String) {
        Init("init"),
        Success("success"),
        Delete("delete"),
        UndoDelete("undo_delete");
    }

    /**
     * Context values for deselection; Optional sends the same "optional" string that the reco and
     * suggest factories hard-code.
     */
    enum class SearchIngredientDeselectEventContext(val value: String) {
        Optional("optional"),
        Mandatory("mandatory");
    }
}
