/*
 * Builds AnalyticsEvent values for the recipe comments screen, which callers then pass on. Both
 * builders share the same screen params, with screen_name and content_id set to recipe_comments-
 * plus the recipe id, so recipe 42 yields recipe_comments-42. listOfNotNull drops the optional
 * params: payed_content_type appears only when payed is true, and ck_campaign_id only when
 * campaignId is non-null, prefixed as recipe_campaign-.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsRecipeCommentsTracking {
    /** Event type: screen_view */
    fun screenView(
        recipeId: String,
        payed: Boolean,
        campaignId: String?,
    ): AnalyticsEvent = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "recipe_comments-${recipeId}"),
            AnalyticsEvent.Param("content_id", "recipe_comments-${recipeId}"),
            AnalyticsEvent.Param("content_type", "recipe_comments"),
            payed.takeIf { it == true }?.let { AnalyticsEvent.Param("payed_content_type", "plus_recipe") },
            campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-${it}") },
        ),
    )

    /** Event type: recipe_comment_add */
    fun recipeCommentAdd(
        recipeId: String,
        payed: Boolean,
        campaignId: String?,
        eventStep: RecipeCommentAddEventStep,
    ): AnalyticsEvent = AnalyticsEvent(
        name = "recipe_comment_add",
        params = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "recipe_comments-${recipeId}"),
            AnalyticsEvent.Param("content_id", "recipe_comments-${recipeId}"),
            AnalyticsEvent.Param("content_type", "recipe_comments"),
            payed.takeIf { it == true }?.let { AnalyticsEvent.Param("payed_content_type", "plus_recipe") },
            campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-${it}") },
            AnalyticsEvent.Param("event_step", eventStep.value),
        ),
    )

    /**
     * The value string, not the constant name, is what lands in event_step, so Init is sent as
     * init and Submit as submit.
     */
    enum class RecipeCommentAddEventStep(val value: String) {
        Init("init"),
        Submit("submit"),
    }
}
