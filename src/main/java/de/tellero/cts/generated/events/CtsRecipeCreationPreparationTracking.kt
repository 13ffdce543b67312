/*
 * Builds the analytics event for showing the recipe creation preparation screen. The object holds
 * no state, so each screenView call returns a new AnalyticsEvent whose only varying parameter is
 * the context value.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsRecipeCreationPreparationTracking {
    /**
     * The string in value, not the enum name, is what goes into the context parameter, so New is
     * sent as "new".
     */
    enum class ScreenViewContext(val value: String) {
        New("new"),
        Edit("edit");
    }

    // Generates the screen_view event
    fun screenView(
        context: ScreenViewContext,
    ) = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_creation_preparation",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_creation_preparation",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_creation",
            ),
            AnalyticsEvent.Param(
                name = "context",
                value = context.value,
            ),
            AnalyticsEvent.Param(
                name = "ck_origin",
                value = "<ORIGIN_VALUE_REPLACE_IN_CLIENT>",
            ),
        )
    )
}
