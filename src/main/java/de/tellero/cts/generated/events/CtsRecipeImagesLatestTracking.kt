/*
 * Builds the argument-free screen_view event for the latest recipe images screen. screen_name,
 * content_id and content_type all hold the same fixed string, and each call returns a new
 * AnalyticsEvent.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsRecipeImagesLatestTracking {
    // Generates the screen_view event
    fun screenView() = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_images_latest",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_images_latest",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_images_latest",
            ),
        )
    )
}
