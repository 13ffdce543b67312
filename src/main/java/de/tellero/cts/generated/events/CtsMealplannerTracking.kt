/*
 * Builds the analytics events for the main meal planner screen: its screen_view plus events for
 * scheduling a recipe, adding a note, printing and sharing. Every event carries screen_name,
 * content_id and content_type "mealplanner", payed_content_type plus_mealplanner and the caller's
 * start and end date strings. Only screenView lets the caller set has_paywall; every other builder
 * sends "0". Each call is independent and returns a new event.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsMealplannerTracking {

    /**
     * The Boolean becomes a string flag, so hasPaywall = true yields has_paywall "1" and false
     * yields "0".
     */
    fun screenView(
        eventDateStart: String,
        eventDateEnd: String,
        hasPaywall: Boolean
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "screen_view",
            params = listOfNotNull(
                AnalyticsEvent.Param("screen_name", "mealplanner"),
                AnalyticsEvent.Param("content_id", "mealplanner"),
                AnalyticsEvent.Param("content_type", "mealplanner"),
                AnalyticsEvent.Param("payed_content_type", "plus_mealplanner"),
                AnalyticsEvent.Param("event_date_start", eventDateStart),
                AnalyticsEvent.Param("event_date_end", eventDateEnd),
                AnalyticsEvent.Param("has_paywall", if (hasPaywall) "1" else "0"),
            ),
        )
    }

    /**
     * Records a scheduling with event_step "success": eventDate goes out as its own param beside
     * the start and end range, and recipeId gets a prefix, so "42" becomes event_content_id
     * "recipe-42".
     */
    fun recipeSchedule(
        eventDate: String,
        recipeId: String,
        eventDateStart: String,
        eventDateEnd: String
    ): AnalyticsEvent {
        // Event-specific params come first, then has_paywall, then the shared screen context;
        // listOfNotNull keeps the order as written.
        return AnalyticsEvent(
            name = "recipe_schedule",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_step", "success"),
                AnalyticsEvent.Param("event_date", eventDate),
                AnalyticsEvent.Param("event_content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("has_paywall", "0"),
                AnalyticsEvent.Param("screen_name", "mealplanner"),
                AnalyticsEvent.Param("content_id", "mealplanner"),
                AnalyticsEvent.Param("content_type", "mealplanner"),
                AnalyticsEvent.Param("payed_content_type", "plus_mealplanner"),
                AnalyticsEvent.Param("event_date_start", eventDateStart),
                AnalyticsEvent.Param("event_date_end", eventDateEnd),
            ),
        )
    }

    /**
     * Like recipeSchedule, with event_step "success" and an eventDate, but it sends no
     * event_content_id param.
     */
    fun mealplannerNoteAdd(
        eventDate: String,
        eventDateStart: String,
        eventDateEnd: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "mealplanner_note_add",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_step", "success"),
                AnalyticsEvent.Param("event_date", eventDate),
                AnalyticsEvent.Param("has_paywall", "0"),
                AnalyticsEvent.Param("screen_name", "mealplanner"),
                AnalyticsEvent.Param("content_id", "mealplanner"),
                AnalyticsEvent.Param("content_type", "mealplanner"),
                AnalyticsEvent.Param("payed_content_type", "plus_mealplanner"),
                AnalyticsEvent.Param("event_date_start", eventDateStart),
                AnalyticsEvent.Param("event_date_end", eventDateEnd),
            ),
        )
    }

    /**
     * Print and share send event_step "init" instead of "success" and take no single event date,
     * only the range.
     */
    fun mealplannerPrint(
        eventDateStart: String,
        eventDateEnd: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "mealplanner_print",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_step", "init"),
                AnalyticsEvent.Param("has_paywall", "0"),
                AnalyticsEvent.Param("screen_name", "mealplanner"),
                AnalyticsEvent.Param("content_id", "mealplanner"),
                AnalyticsEvent.Param("content_type", "mealplanner"),
                AnalyticsEvent.Param("payed_content_type", "plus_mealplanner"),
                AnalyticsEvent.Param("event_date_start", eventDateStart),
                AnalyticsEvent.Param("event_date_end", eventDateEnd),
            ),
        )
    }

    /**
     * Identical to mealplannerPrint apart from the event name mealplanner_share.
     */
    fun mealplannerShare(
        eventDateStart: String,
        eventDateEnd: String
    ): AnalyticsEvent {
        return AnalyticsEvent(
            name = "mealplanner_share",
            params = listOfNotNull(
                AnalyticsEvent.Param("event_step", "init"),
                AnalyticsEvent.Param("has_paywall", "0"),
                AnalyticsEvent.Param("screen_name", "mealplanner"),
                AnalyticsEvent.Param("content_id", "mealplanner"),
                AnalyticsEvent.Param("content_type", "mealplanner"),
                AnalyticsEvent.Param("payed_content_type", "plus_mealplanner"),
                AnalyticsEvent.Param("event_date_start", eventDateStart),
                AnalyticsEvent.Param("event_date_end", eventDateEnd),
            ),
        )
    }

}
