/*
 * Builds analytics events for a single recipe image screen: a screen_view and a recipe_image_rate.
 * Both carry screen_name and content_id of the form "recipe_image-<recipeId>". They add
 * payed_content_type only for plus recipes and ck_campaign_id only when a campaign id is given,
 * and the rate event also adds event_step.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsRecipeImageTracking {
    /**
     * The caller picks this step for recipe_image_rate alongside eventValue, and Login is sent as
     * event_step "login". When eventValue is null the event_value key is left out, and a value
     * such as 4 is passed as an Int rather than a string.
     */
    enum class RecipeImageRateEventStep(val value: String) {
        Login("login"),
        Success("success");
    }

    /**
     * This has the same values as ScreenViewVisibility but is its own type, so the two cannot be
     * passed for each other.
     */
    enum class RecipeImageRateVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public");
    }

    enum class ScreenViewVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public");
    }

    // Generates the screen_view event
    fun screenView(
        recipeId: String,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: ScreenViewVisibility,
    ) = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_image-${recipeId}",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_image-${recipeId}",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_image",
            ),
            if (isPlusRecipe) AnalyticsEvent.Param(
                name = "payed_content_type",
                value = "plus_recipe",
            ) else null,
            if (campaignId != null) AnalyticsEvent.Param(
                name = "ck_campaign_id",
                value = "recipe_campaign-${campaignId}",
            ) else null,
            AnalyticsEvent.Param(
                name = "visibility",
                value = visibility.value,
            ),
        )
    )

    // Generates the recipe_image_rate event
    fun recipeImageRate(
        recipeId: String,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: RecipeImageRateVisibility,
        eventStep: RecipeImageRateEventStep,
        eventValue: Int?,
    ) = AnalyticsEvent(
        name = "recipe_image_rate",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_image-${recipeId}",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_image-${recipeId}",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_image",
            ),
            if (isPlusRecipe) AnalyticsEvent.Param(
                name = "payed_content_type",
                value = "plus_recipe",
            ) else null,
            if (campaignId != null) AnalyticsEvent.Param(
                name = "ck_campaign_id",
                value = "recipe_campaign-${campaignId}",
            ) else null,
            AnalyticsEvent.Param(
                name = "visibility",
                value = visibility.value,
            ),
            AnalyticsEvent.Param(
                name = "event_step",
                value = eventStep.value,
            ),
            if (eventValue != null) AnalyticsEvent.Param(
                name = "event_value",
                value = eventValue,
            ) else null,
        )
    )
}
