/*
 * Builds the two events of the recipe creation ingredients screen, both tagged
 * recipe_creation_ingredients with content_type recipe_creation, a fixed ck_origin string and a
 * new or edit context. ingredientEdit hard-codes event_step to init, so it can only mark the start
 * of an edit. No other step is produced by this object.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsRecipeCreationIngredientsTracking {
    /** Event type: ingredient_edit */
    fun ingredientEdit(context: IngredientEditContext): AnalyticsEvent = AnalyticsEvent(
        name = "ingredient_edit",
        params = listOfNotNull(
            AnalyticsEvent.Param("event_step", "init"),
            AnalyticsEvent.Param("screen_name", "recipe_creation_ingredients"),
            AnalyticsEvent.Param("content_id", "recipe_creation_ingredients"),
            AnalyticsEvent.Param("content_type", "recipe_creation"),
            AnalyticsEvent.Param("context", context.value),
            AnalyticsEvent.Param("ck_origin", "<ORIGIN_VALUE_REPLACE_IN_CLIENT>"),
        ),
    )

    /** Event type: screen_view */
    fun screenView(context: ScreenViewContext): AnalyticsEvent = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "recipe_creation_ingredients"),
            AnalyticsEvent.Param("content_id", "recipe_creation_ingredients"),
            AnalyticsEvent.Param("content_type", "recipe_creation"),
            AnalyticsEvent.Param("context", context.value),
            AnalyticsEvent.Param("ck_origin", "<ORIGIN_VALUE_REPLACE_IN_CLIENT>"),
        ),
    )

    enum class ScreenViewContext(val value: String) {
        New("new"),
        Edit("edit"),
    }

    /**
     * Separate from ScreenViewContext even though the strings match, and ingredientEdit accepts
     * only this type.
     */
    enum class IngredientEditContext(val value: String) {
        New("new"),
        Edit("edit"),
    }
}
