/*
 * Builds the analytics events for the recipe search start screen. Each function returns a new
 * AnalyticsEvent tagged with the same screen_name, content_id and content_type, and nothing is
 * kept between calls. Besides the search interactions and a screen_view without a paywall flag, it
 * produces a quicksave recipe_save event and two list events over popular recipes. Absent optional
 * data drops the parameter rather than sending a placeholder: a null entry is removed by
 * listOfNotNull, and a missing map key is simply never put. The nested data class and enum supply
 * the typed inputs for the list and save events.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsSearchStartRecipesTracking {

    
    fun screenView(
    
    ): AnalyticsEvent {
    return AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "search_start_recipes"),
                 AnalyticsEvent.Param("content_id", "search_start_recipes"),
                 AnalyticsEvent.Param("content_type", "search_start_recipes")
                        
    )
    )
    
}
    
    
    /**
     * A null eventCampaignId leaves out event_campaign_id entirely. Otherwise the id is prefixed,
     * so "42" becomes "recipe_campaign-42"; the recipe id is prefixed the same way, so "7" becomes
     * "recipe-7".
     */
    fun recipeSave(
        eventCampaignId: String?,
        eventRecipeId: String,
        eventStep: RecipeSaveEventStep,
        isPayedContent: Boolean,
    
    ): AnalyticsEvent {
    // event_step carries the enum's string value, so RecipeSaveEventStep.UndoDelete is sent as
    // undo_delete. The paid flag adds event_payed_content_type plus_recipe only when true; the
    // false branch yields null, which listOfNotNull drops.
    return AnalyticsEvent(
        name = "recipe_save",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_type", "quicksave"),
                 AnalyticsEvent.Param("screen_name", "search_start_recipes"),
                 AnalyticsEvent.Param("content_id", "search_start_recipes"),
                 AnalyticsEvent.Param("content_type", "search_start_recipes"),
                 eventCampaignId?.let { AnalyticsEvent.Param("event_campaign_id", "recipe_campaign-$it") },
                 AnalyticsEvent.Param("event_content_id", "recipe-$eventRecipeId"),
                 AnalyticsEvent.Param("event_content_type", "recipe"),
                 AnalyticsEvent.Param("event_step", eventStep.value),
                 if(isPayedContent) AnalyticsEvent.Param("event_payed_content_type", "plus_recipe") else null
                        
    )
    )
    
}
    
    
    /**
     * Reports event_type search_recipe, the same type the ingredients screen's switch event uses,
     * so the two can be told apart only by their screen parameters.
     */
    fun searchSwitch(
    
    ): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "switch"),
                 AnalyticsEvent.Param("event_type", "search_recipe"),
                 AnalyticsEvent.Param("screen_name", "search_start_recipes"),
                 AnalyticsEvent.Param("content_id", "search_start_recipes"),
                 AnalyticsEvent.Param("content_type", "search_start_recipes")
                        
    )
    )
    
}
    
    
    fun searchOpen(
    
    ): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "open"),
                 AnalyticsEvent.Param("event_type", "search_recipe"),
                 AnalyticsEvent.Param("screen_name", "search_start_recipes"),
                 AnalyticsEvent.Param("content_id", "search_start_recipes"),
                 AnalyticsEvent.Param("content_type", "search_start_recipes")
                        
    )
    )
    
}
    
    
    /**
     * A submission from the keyboard: unlike searchSubmitSuggest, it carries no event_index and no
     * event_user_input_type. eventUserInput and eventSearchInputTerm are passed through as given.
     */
    fun searchSubmitEnter(
        eventUserInput: String,
        eventSearchInputTerm: String,
    
    ): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "submit"),
                 AnalyticsEvent.Param("event_user_input", eventUserInput),
                 AnalyticsEvent.Param("event_type", "search_recipe"),
                 AnalyticsEvent.Param("event_search_input_term", eventSearchInputTerm),
                 AnalyticsEvent.Param("screen_name", "search_start_recipes"),
                 AnalyticsEvent.Param("content_id", "search_start_recipes"),
                 AnalyticsEvent.Param("content_type", "search_start_recipes")
                        
    )
    )
    
}
    
    
    /**
     * A submission made by picking a suggestion adds event_index and the fixed input type suggest
     * to the parameters of searchSubmitEnter.
     */
    fun searchSubmitSuggest(
        eventUserInput: String,
        eventIndex: Int,
        eventSearchInputTerm: String,
    
    ): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "submit"),
                 AnalyticsEvent.Param("event_user_input", eventUserInput),
                 AnalyticsEvent.Param("event_index", eventIndex),
                 AnalyticsEvent.Param("event_user_input_type", "suggest"),
                 AnalyticsEvent.Param("event_type", "search_recipe"),
                 AnalyticsEvent.Param("event_search_input_term", eventSearchInputTerm),
                 AnalyticsEvent.Param("screen_name", "search_start_recipes"),
                 AnalyticsEvent.Param("content_id", "search_start_recipes"),
                 AnalyticsEvent.Param("content_type", "search_start_recipes")
                        
    )
    )
    
}
    
    
    fun searchClose(
    
    ): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "close"),
                 AnalyticsEvent.Param("event_type", "search_recipe"),
                 AnalyticsEvent.Param("screen_name", "search_start_recipes"),
                 AnalyticsEvent.Param("content_id", "search_start_recipes"),
                 AnalyticsEvent.Param("content_type", "search_start_recipes")
                        
    )
    )
    
}
    
    
    /**
     * Wraps the whole list in one view_item_list event whose items parameter is a list of string
     * maps, one per recipe, in the caller's order. An empty list still yields the event, with an
     * empty items list.
     */
    fun viewItemListPopularRecipes(
        items: List<PopularRecipesEcommerceRecipeItem>,
    
    ): AnalyticsEvent {
    // Each map repeats item_list_name, prefixes ids as recipeSave does and turns index into a
    // string. It leaves out item_name, item_campaign_id and item_payed_content_type when they are
    // null or false. For example, recipeId "7", index 0, no name, no campaign and not paid gives
    // only item_list_name, item_id "recipe-7" and index "0".
    val itemsInput = items.map { item ->
        buildMap {
            put("item_list_name", "popular_recipes")
            item.itemName?.let { put("item_name", it) }
            put("item_id", "recipe-${item.recipeId}")
            item.campaignId?.let { put("item_campaign_id", "recipe_campaign-${it}") }
            put("index", item.index.toString())
            if(item.isItemPayedContentType) put("item_payed_content_type", "plus_recipe")
        }
    }
    return AnalyticsEvent(
        name = "view_item_list",
        params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "search_start_recipes"),
                 AnalyticsEvent.Param("content_id", "search_start_recipes"),
                 AnalyticsEvent.Param("content_type", "search_start_recipes"),
                 AnalyticsEvent.Param("item_list_name", "popular_recipes"),
                 AnalyticsEvent.Param("items", itemsInput)
                        
    )
    )
    
}
    
    
    /**
     * Emits select_item with the same parameters as viewItemListPopularRecipes. The item mapping
     * is written twice, so a change to one must be copied to the other to keep both events
     * consistent.
     */
    fun selectItemPopularRecipes(
        items: List<PopularRecipesEcommerceRecipeItem>,
    
    ): AnalyticsEvent {
    val itemsInput = items.map { item ->
        buildMap {
            put("item_list_name", "popular_recipes")
            item.itemName?.let { put("item_name", it) }
            put("item_id", "recipe-${item.recipeId}")
            item.campaignId?.let { put("item_campaign_id", "recipe_campaign-${it}") }
            put("index", item.index.toString())
            if(item.isItemPayedContentType) put("item_payed_content_type", "plus_recipe")
        }
    }
    return AnalyticsEvent(
        name = "select_item",
        params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "search_start_recipes"),
                 AnalyticsEvent.Param("content_id", "search_start_recipes"),
                 AnalyticsEvent.Param("content_type", "search_start_recipes"),
                 AnalyticsEvent.Param("item_list_name", "popular_recipes"),
                 AnalyticsEvent.Param("items", itemsInput)
                        
    )
    )
    
}
    
    
    /**
     * Input for one recipe in the popular recipes list; its nullable fields and boolean flag
     * decide which optional keys appear in that recipe's item map.
     */
    data class PopularRecipesEcommerceRecipeItem(
          val itemName: String?, 
          val recipeId: String, 
          val campaignId: String?, 
          val index: Int, 
          val isItemPayedContentType: Boolean, 
    )
        
    
    
    /**
     * Each constant holds the exact string that recipeSave sends as event_step, so renaming a
     * constant leaves the reported value unchanged, but editing its string changes it.
     */
    enum class RecipeSaveEventStep(val value: String){
        Init("init"),
        Success("success"),
        Delete("delete"),
        UndoDelete("undo_delete")
    }
}
