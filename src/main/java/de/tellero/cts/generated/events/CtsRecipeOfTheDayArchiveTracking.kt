/*
 * Builds the screen_view event for the recipe of the day archive, with no arguments and three
 * fixed parameters sharing one string. The object holds no state, so repeated calls give the same
 * parameter values.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsRecipeOfTheDayArchiveTracking {
    // Generates the screen_view event
    fun screenView() = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_of_the_day_archive",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_of_the_day_archive",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_of_the_day_archive",
            ),
        )
    )
}
