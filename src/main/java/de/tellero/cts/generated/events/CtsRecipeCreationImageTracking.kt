/*
 * Builds the screen_view event for the recipe creation image step. Screen name and content id are
 * fixed to recipe_creation_image, content_type is recipe_creation and ck_origin is a fixed string.
 * The context value, new or edit, is the only variable part.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsRecipeCreationImageTracking {
    /** Event type: screen_view */
    fun screenView(context: ScreenViewContext): AnalyticsEvent = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "recipe_creation_image"),
            AnalyticsEvent.Param("content_id", "recipe_creation_image"),
            AnalyticsEvent.Param("content_type", "recipe_creation"),
            AnalyticsEvent.Param("context", context.value),
            AnalyticsEvent.Param("ck_origin", "<ORIGIN_VALUE_REPLACE_IN_CLIENT>"),
        ),
    )

    enum class ScreenViewContext(val value: String) {
        New("new"),
        Edit("edit"),
    }
}
