/*
 * Builds the single screen-view event for the ingredients search welcome screen. Unlike the
 * ingredients screen's version, it takes no paywall argument, always sends has_paywall "0", and
 * all four parameters are constant.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsSearchStartIngredientsWelcomeTracking {

    
    fun screenView(
    
    ): AnalyticsEvent {
    return AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
                AnalyticsEvent.Param("has_paywall", "0"),
                 AnalyticsEvent.Param("screen_name", "search_start_ingredients_welcome"),
                 AnalyticsEvent.Param("content_id", "search_start_ingredients_welcome"),
                 AnalyticsEvent.Param("content_type", "search_start_ingredients_welcome")
                        
    )
    )
    
}
    
}
