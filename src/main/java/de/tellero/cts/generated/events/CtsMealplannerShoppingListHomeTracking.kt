/*
 * Builds the screen_view and ingredients_transfer events for the meal planner's shopping list home
 * screen. Both share one screen context: screen_name and content_id
 * mealplanner_shopping_list_home, content_type mealplanner, the caller's date strings and
 * has_paywall fixed at "0". Neither builder reads state, so the calls are independent.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsMealplannerShoppingListHomeTracking {

    fun screenView(
        eventDateStart: String,
        eventDateEnd: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "screen_view",
            params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "mealplanner_shopping_list_home"),
                AnalyticsEvent.Param("content_id", "mealplanner_shopping_list_home"),
                AnalyticsEvent.Param("content_type", "mealplanner"),
                AnalyticsEvent.Param("payed_content_type", "plus_mealplanner"),
                AnalyticsEvent.Param("event_date_start", eventDateStart),
                AnalyticsEvent.Param("event_date_end", eventDateEnd),
                AnalyticsEvent.Param("has_paywall", "0"),
            ),
        )
    }

    /**
     * Puts two fixed params first, a constant event_provider value and event_step "init", ahead of
     * the same screen context that screenView sends; the dates pass through as given.
     */
    fun ingredientsTransfer(
        eventDateStart: String,
        eventDateEnd: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "ingredients_transfer",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_provider", "bring"),
                AnalyticsEvent.Param("event_step", "init"),
                AnalyticsEvent.Param("screen_name", "mealplanner_shopping_list_home"),
                AnalyticsEvent.Param("content_id", "mealplanner_shopping_list_home"),
                AnalyticsEvent.Param("content_type", "mealplanner"),
                AnalyticsEvent.Param("payed_content_type", "plus_mealplanner"),
                AnalyticsEvent.Param("event_date_start", eventDateStart),
                AnalyticsEvent.Param("event_date_end", eventDateEnd),
                AnalyticsEvent.Param("has_paywall", "0"),
            ),
        )
    }

}
