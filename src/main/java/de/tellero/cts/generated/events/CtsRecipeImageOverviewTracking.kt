/*
 * Builds two analytics events for a recipe's image overview screen: a screen_view and a
 * recipe_image_add with event_step "init". Both take the same recipe id, plus flag, optional
 * campaign id and visibility, and produce the same leading parameters. listOfNotNull drops the
 * optional ones, so a non-plus recipe without a campaign sends no payed_content_type or
 * ck_campaign_id key at all.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsRecipeImageOverviewTracking {
    /**
     * This is a separate type from ScreenViewVisibility even though it has the same three values,
     * so a caller holding one must map it to the other. The lowercase value string is what is
     * sent.
     */
    enum class RecipeImageAddVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public");
    }

    /**
     * For recipeId "42", isPlusRecipe false, campaignId "7" and Public, screenView sends
     * screen_name and content_id "recipe_image_overview-42", content_type, ck_campaign_id
     * "recipe_campaign-7" and visibility "public", in that order.
     */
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
                value = "recipe_image_overview-${recipeId}",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_image_overview-${recipeId}",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_image_overview",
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

    // Generates the recipe_image_add event with event_step = init
    fun recipeImageAdd(
        recipeId: String,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: RecipeImageAddVisibility,
    ) = AnalyticsEvent(
        name = "recipe_image_add",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_image_overview-${recipeId}",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_image_overview-${recipeId}",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_image_overview",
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
                value = "init",
            )
        )
    )
}
