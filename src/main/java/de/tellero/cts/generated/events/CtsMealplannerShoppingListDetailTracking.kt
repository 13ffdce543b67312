/*
 * Builds three analytics events for the meal planner's shopping list detail screen, each an
 * AnalyticsEvent with a fixed name and a flat parameter list. Every event carries the same screen
 * context: screen_name and content_id mealplanner_shopping_list_detail, content_type mealplanner,
 * the caller's two date strings and has_paywall fixed at "0". The print and share events also put
 * event_step "init" first. No builder reads or keeps state, so calls are independent and can come
 * in any order.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsMealplannerShoppingListDetailTracking {

    /**
     * Both dates arrive as already formatted strings and pass through unchanged; nothing here
     * parses them or checks that start comes before end.
     */
    fun screenView(
        eventDateStart: String,
        eventDateEnd: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "screen_view",
            params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "mealplanner_shopping_list_detail"),
                AnalyticsEvent.Param("content_id", "mealplanner_shopping_list_detail"),
                AnalyticsEvent.Param("content_type", "mealplanner"),
                AnalyticsEvent.Param("payed_content_type", "plus_mealplanner"),
                AnalyticsEvent.Param("event_date_start", eventDateStart),
                AnalyticsEvent.Param("event_date_end", eventDateEnd),
                AnalyticsEvent.Param("has_paywall", "0"),
            ),
        )
    }

    /**
     * Differs from screenView only in the event name and the leading event_step "init";
     * listOfNotNull drops nothing here, since no entry can be null.
     */
    fun shoppingListPrint(
        eventDateStart: String,
        eventDateEnd: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "shopping_list_print",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_step", "init"),
                AnalyticsEvent.Param("screen_name", "mealplanner_shopping_list_detail"),
                AnalyticsEvent.Param("content_id", "mealplanner_shopping_list_detail"),
                AnalyticsEvent.Param("content_type", "mealplanner"),
                AnalyticsEvent.Param("payed_content_type", "plus_mealplanner"),
                AnalyticsEvent.Param("event_date_start", eventDateStart),
                AnalyticsEvent.Param("event_date_end", eventDateEnd),
                AnalyticsEvent.Param("has_paywall", "0"),
            ),
        )
    }

    /**
     * Sends the same parameters as shoppingListPrint under the name shopping_list_share, so a
     * change to the shared screen params must be made in all three builders.
     */
    fun shoppingListShare(
        eventDateStart: String,
        eventDateEnd: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "shopping_list_share",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_step", "init"),
                AnalyticsEvent.Param("screen_name", "mealplanner_shopping_list_detail"),
                AnalyticsEvent.Param("content_id", "mealplanner_shopping_list_detail"),
                AnalyticsEvent.Param("content_type", "mealplanner"),
                AnalyticsEvent.Param("payed_content_type", "plus_mealplanner"),
                AnalyticsEvent.Param("event_date_start", eventDateStart),
                AnalyticsEvent.Param("event_date_end", eventDateEnd),
                AnalyticsEvent.Param("has_paywall", "0"),
            ),
        )
    }

}
