/*
 * Builds AnalyticsEvent values for the recipe cook view. Each builder stamps screen_name and
 * content_id as recipe_cookview- plus the recipe id, and adds visibility from its own enum.
 * listOfNotNull drops the optional params: payed_content_type appears only when payed is true, and
 * ck_campaign_id only for a non-null campaignId. recipeSave also describes the saved item with
 * event_ prefixed params. Among them, event_type is fixed to default, and event_campaign_id and
 * event_payed_content_type follow the same rules but read eventCampaignId and eventPayed.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

/**
 * In recipeSave the screen-level payed and campaignId and the event-level eventPayed and
 * eventCampaignId are independent inputs, so payed false with eventPayed true sends only
 * event_payed_content_type=plus_recipe.
 */
object CtsRecipeCookviewTracking {
    /** Event type: screen_view */
    fun screenView(
        recipeId: String,
        payed: Boolean,
        campaignId: String?,
        visibility: ScreenViewVisibility,
    ): AnalyticsEvent = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "recipe_cookview-${recipeId}"),
            AnalyticsEvent.Param("content_id", "recipe_cookview-${recipeId}"),
            AnalyticsEvent.Param("content_type", "recipe_cookview"),
            payed.takeIf { it == true }?.let { AnalyticsEvent.Param("payed_content_type", "plus_recipe") },
            campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-${it}") },
            AnalyticsEvent.Param("visibility", visibility.value),
        ),
    )

    /** Event type: recipe_save */
    fun recipeSave(
        recipeId: String,
        eventStep: RecipeSaveEventStep,
        payed: Boolean,
        campaignId: String?,
        visibility: RecipeSaveVisibility,
        eventCampaignId: String?,
        eventPayed: Boolean,
    ): AnalyticsEvent = AnalyticsEvent(
        name = "recipe_save",
        params = listOfNotNull(
            AnalyticsEvent.Param("event_content_id", "recipe_cookview-${recipeId}"),
            AnalyticsEvent.Param("event_content_type", "recipe_cookview"),
            AnalyticsEvent.Param("event_type", "default"),
            AnalyticsEvent.Param("event_step", eventStep.value),
            AnalyticsEvent.Param("screen_name", "recipe_cookview-${recipeId}"),
            AnalyticsEvent.Param("content_id", "recipe_cookview-${recipeId}"),
            AnalyticsEvent.Param("content_type", "recipe_cookview"),
            payed.takeIf { it == true }?.let { AnalyticsEvent.Param("payed_content_type", "plus_recipe") },
            campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-${it}") },
            AnalyticsEvent.Param("visibility", visibility.value),
            eventCampaignId?.let { AnalyticsEvent.Param("event_campaign_id", "recipe_campaign-${it}") },
            eventPayed.takeIf { it == true }?.let { AnalyticsEvent.Param("event_payed_content_type", "plus_recipe") },
        ),
    )

    /** Event type: recipe_note_add */
    fun recipeNoteAdd(
        recipeId: String,
        payed: Boolean,
        campaignId: String?,
        visibility: RecipeNoteAddVisibility,
        eventStep: RecipeNoteAddEventStep,
    ): AnalyticsEvent = AnalyticsEvent(
        name = "recipe_note_add",
        params = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "recipe_cookview-${recipeId}"),
            AnalyticsEvent.Param("content_id", "recipe_cookview-${recipeId}"),
            AnalyticsEvent.Param("content_type", "recipe_cookview"),
            payed.takeIf { it == true }?.let { AnalyticsEvent.Param("payed_content_type", "plus_recipe") },
            campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-${it}") },
            AnalyticsEvent.Param("visibility", visibility.value),
            AnalyticsEvent.Param("event_step", eventStep.value),
        ),
    )

    /**
     * The three visibility enums carry identical strings but are separate types, so a
     * ScreenViewVisibility cannot be passed where recipeSave or recipeNoteAdd expects its own
     * enum.
     */
    enum class ScreenViewVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Sent as event_step for recipe_save, whose pair is init and success, while note adding uses
     * init and submit.
     */
    enum class RecipeSaveEventStep(val value: String) {
        Init("init"),
        Success("success"),
    }

    enum class RecipeSaveVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    enum class RecipeNoteAddVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Sent as event_step in recipe_note_add.
     */
    enum class RecipeNoteAddEventStep(val value: String) {
        Init("init"),
        Submit("submit"),
    }
}
