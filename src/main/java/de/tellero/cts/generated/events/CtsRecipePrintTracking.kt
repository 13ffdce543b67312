/*
 * Builds the screen_view and recipe_print events for a recipe's print screen from the same recipe
 * id, plus flag and optional campaign id. Both share screen_name and content_id
 * "recipe_print-<recipeId>", content_type "recipe_print", and the optional payed_content_type and
 * ck_campaign_id keys. recipe_print differs only by a leading event_step fixed to "submit".
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

/**
 * For recipeId "9", isPlusRecipe true and campaignId null, recipePrint sends event_step "submit",
 * screen_name and content_id "recipe_print-9", content_type "recipe_print" and payed_content_type
 * "plus_recipe", with no ck_campaign_id key.
 */
object CtsRecipePrintTracking {
    // Generates the screen_view event
    fun screenView(
        recipeId: String,
        isPlusRecipe: Boolean,
        campaignId: String?,
    ) = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_print-${recipeId}",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_print-${recipeId}",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_print",
            ),
            if (isPlusRecipe) AnalyticsEvent.Param(
                name = "payed_content_type",
                value = "plus_recipe",
            ) else null,
            if (campaignId != null) AnalyticsEvent.Param(
                name = "ck_campaign_id",
                value = "recipe_campaign-${campaignId}",
            ) else null,
        )
    )

    // Generates the recipe_print event
    fun recipePrint(
        recipeId: String,
        isPlusRecipe: Boolean,
        campaignId: String?,
    ) = AnalyticsEvent(
        name = "recipe_print",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_step",
                value = "submit",
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_print-${recipeId}",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_print-${recipeId}",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_print",
            ),
            if (isPlusRecipe) AnalyticsEvent.Param(
                name = "payed_content_type",
                value = "plus_recipe",
            ) else null,
            if (campaignId != null) AnalyticsEvent.Param(
                name = "ck_campaign_id",
                value = "recipe_campaign-${campaignId}",
            ) else null,
        )
    )
}
