/*
 * Builds the analytics events for the search-by-ingredients start screen. Each function returns a
 * fresh AnalyticsEvent and keeps no state, so callers may invoke them in any order. Every event
 * carries the same screen_name, content_id and content_type values, plus parameters specific to
 * the interaction. The screen-view event is named screen_view and all the others are named search.
 * Functions that take a list of ingredients join it into one underscore-separated string before
 * building the parameters. No entry here is ever null, so listOfNotNull drops nothing and each
 * event always has every listed parameter.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsSearchStartIngredientsTracking {

    
    /**
     * Encodes the paywall flag as the string "1" or "0" rather than as a boolean, so hasPaywall =
     * true is sent as has_paywall "1".
     */
    fun screenView(
        hasPaywall: Boolean,
    
    ): AnalyticsEvent {
    return AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
                AnalyticsEvent.Param("has_paywall", (if (hasPaywall) "1" else "0")),
                 AnalyticsEvent.Param("screen_name", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_id", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_type", "search_start_ingredients")
                        
    )
    )
    
}
    
    
    /**
     * Unlike the other search events in this object, the switch event reports event_type
     * search_recipe instead of search_by_ingredients, while still carrying this screen's identity
     * parameters.
     */
    fun searchSwitch(
    
    ): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "switch"),
                 AnalyticsEvent.Param("event_type", "search_recipe"),
                 AnalyticsEvent.Param("screen_name", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_id", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_type", "search_start_ingredients")
                        
    )
    )
    
}
    
    
    /**
     * Takes no arguments and every value is fixed, so two calls produce events with equal names
     * and parameters.
     */
    fun searchOpen(
    
    ): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "open"),
                 AnalyticsEvent.Param("event_type", "search_by_ingredients"),
                 AnalyticsEvent.Param("screen_name", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_id", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_type", "search_start_ingredients")
                        
    )
    )
    
}
    
    
    fun searchSubmit(
        eventSearchInputTerm: List<String>,
    
    ): AnalyticsEvent {
    // The selected ingredients are joined with underscores in list order, so ["egg", "milk"] is
    // sent as event_search_input_term "egg_milk"; reordering the list changes the reported value.
    val eventSearchInputTermInput = eventSearchInputTerm.joinToString("_")
    return AnalyticsEvent(
        name = "search",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "submit"),
                 AnalyticsEvent.Param("event_type", "search_by_ingredients"),
                 AnalyticsEvent.Param("event_search_input_term", eventSearchInputTermInput),
                 AnalyticsEvent.Param("screen_name", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_id", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_type", "search_start_ingredients")
                        
    )
    )
    
}
    
    
    /**
     * Counterpart to searchOpen with the interaction type close; every other parameter matches it.
     */
    fun searchClose(
    
    ): AnalyticsEvent {
    return AnalyticsEvent(
        name = "search",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "close"),
                 AnalyticsEvent.Param("event_type", "search_by_ingredients"),
                 AnalyticsEvent.Param("screen_name", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_id", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_type", "search_start_ingredients")
                        
    )
    )
    
}
    
    
    /**
     * Records a tap on a popular ingredient. Unlike the suggest and deselect variants, the search
     * term arrives as a single string and is passed through unchanged rather than joined.
     */
    fun searchIngredientPopular(
        eventIndex: Int,
        eventSearchInputTerm: String,
        eventSearchInputItem: String,
    
    ): AnalyticsEvent {
    // eventIndex goes into event_index as an Int, so the caller's numbering reaches the parameter
    // unchanged, with no offset applied. event_context is fixed to optional, as in the other two
    // ingredient interactions.
    return AnalyticsEvent(
        name = "search",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "ingredient"),
                 AnalyticsEvent.Param("event_index", eventIndex),
                 AnalyticsEvent.Param("event_user_input_type", "popular"),
                 AnalyticsEvent.Param("event_type", "search_by_ingredients"),
                 AnalyticsEvent.Param("event_search_input_term", eventSearchInputTerm),
                 AnalyticsEvent.Param("event_context", "optional"),
                 AnalyticsEvent.Param("event_search_input_item", eventSearchInputItem),
                 AnalyticsEvent.Param("screen_name", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_id", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_type", "search_start_ingredients")
                        
    )
    )
    
}
    
    
    /**
     * Shares its parameter names with searchIngredientPopular, but reports the user input type
     * suggest and takes the term as a list of strings.
     */
    fun searchIngredientSuggest(
        eventIndex: Int,
        eventSearchInputTerm: List<String>,
        eventSearchInputItem: String,
    
    ): AnalyticsEvent {
    // Uses the same underscore join as searchSubmit, so the term has the same format in submit and
    // ingredient events.
    val eventSearchInputTermInput = eventSearchInputTerm.joinToString("_")
    return AnalyticsEvent(
        name = "search",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "ingredient"),
                 AnalyticsEvent.Param("event_user_input_type", "suggest"),
                 AnalyticsEvent.Param("event_index", eventIndex),
                 AnalyticsEvent.Param("event_type", "search_by_ingredients"),
                 AnalyticsEvent.Param("event_search_input_term", eventSearchInputTermInput),
                 AnalyticsEvent.Param("event_context", "optional"),
                 AnalyticsEvent.Param("event_search_input_item", eventSearchInputItem),
                 AnalyticsEvent.Param("screen_name", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_id", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_type", "search_start_ingredients")
                        
    )
    )
    
}
    
    
    /**
     * Identical to searchIngredientSuggest except for the deselect input type; the term list is
     * joined exactly as the caller passes it.
     */
    fun searchIngredientDeselect(
        eventIndex: Int,
        eventSearchInputTerm: List<String>,
        eventSearchInputItem: String,
    
    ): AnalyticsEvent {
    val eventSearchInputTermInput = eventSearchInputTerm.joinToString("_")
    return AnalyticsEvent(
        name = "search",
        params = listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "ingredient"),
                 AnalyticsEvent.Param("event_user_input_type", "deselect"),
                 AnalyticsEvent.Param("event_index", eventIndex),
                 AnalyticsEvent.Param("event_type", "search_by_ingredients"),
                 AnalyticsEvent.Param("event_search_input_term", eventSearchInputTermInput),
                 AnalyticsEvent.Param("event_context", "optional"),
                 AnalyticsEvent.Param("event_search_input_item", eventSearchInputItem),
                 AnalyticsEvent.Param("screen_name", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_id", "search_start_ingredients"),
                 AnalyticsEvent.Param("content_type", "search_start_ingredients")
                        
    )
    )
    
}
    
}
