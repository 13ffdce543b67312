/*
 * Builds AnalyticsEvent values for the recipe creation home screen: a screen view, the
 * recipe_create flow and recipe_save. Every builder repeats the fixed screen params:
 * recipe_creation_home as screen name and content id, recipe_creation as content type and a fixed
 * ck_origin string, plus the context enum value. Nullable inputs are dropped through listOfNotNull
 * rather than sent empty.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

/**
 * In recipeSave, campaignId has a default but sits before required parameters, so callers that
 * omit it must name eventRecipeId, eventType and eventPayed. Here campaignId maps to
 * event_campaign_id, not ck_campaign_id, so campaignId 7 gives recipe_campaign-7. The saved recipe
 * becomes event_content_id recipe- plus eventRecipeId.
 */
object CtsRecipeCreationHomeTracking {
    /** Event type: screen_view */
    fun screenView(context: ScreenViewContext): AnalyticsEvent = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param("screen_name", "recipe_creation_home"),
            AnalyticsEvent.Param("content_id", "recipe_creation_home"),
            AnalyticsEvent.Param("content_type", "recipe_creation"),
            AnalyticsEvent.Param("context", context.value),
            AnalyticsEvent.Param("ck_origin", "<ORIGIN_VALUE_REPLACE_IN_CLIENT>"),
        ),
    )

    /** Event type: recipe_create */
    fun recipeCreate(
        eventStep: RecipeCreateEventStep,
        context: RecipeCreateContext,
        eventContext: RecipeCreateEventContext? = null,
    ): AnalyticsEvent = AnalyticsEvent(
        name = "recipe_create",
        params = listOfNotNull(
            AnalyticsEvent.Param("event_step", eventStep.value),
            AnalyticsEvent.Param("screen_name", "recipe_creation_home"),
            AnalyticsEvent.Param("content_id", "recipe_creation_home"),
            AnalyticsEvent.Param("content_type", "recipe_creation"),
            AnalyticsEvent.Param("context", context.value),
            AnalyticsEvent.Param("ck_origin", "<ORIGIN_VALUE_REPLACE_IN_CLIENT>"),
            eventContext?.let { AnalyticsEvent.Param("event_context", it.value) },
        ),
    )

    /** Event type: recipe_save */
    fun recipeSave(
        eventStep: RecipeSaveEventStep,
        context: RecipeSaveContext,
        campaignId: String? = null,
        eventRecipeId: String,
        eventType: RecipeSaveEventType,
        eventPayed: Boolean,
    ): AnalyticsEvent = AnalyticsEvent(
        name = "recipe_save",
        params = listOfNotNull(
            AnalyticsEvent.Param("event_step", eventStep.value),
            AnalyticsEvent.Param("screen_name", "recipe_creation_home"),
            AnalyticsEvent.Param("content_id", "recipe_creation_home"),
            AnalyticsEvent.Param("content_type", "recipe_creation"),
            AnalyticsEvent.Param("context", context.value),
            AnalyticsEvent.Param("ck_origin", "<ORIGIN_VALUE_REPLACE_IN_CLIENT>"),
            campaignId?.let { AnalyticsEvent.Param("event_campaign_id", "recipe_campaign-${it}") },
            AnalyticsEvent.Param("event_content_id", "recipe-${eventRecipeId}"),
            AnalyticsEvent.Param("event_content_type", "recipe"),
            AnalyticsEvent.Param("event_type", eventType.value),
            eventPayed.takeIf { it == true }?.let { AnalyticsEvent.Param("event_payed_content_type", "plus_recipe") },
        ),
    )

    enum class ScreenViewContext(val value: String) {
        New("new"),
        Edit("edit"),
    }

    /**
     * recipe_create reports success or cancel only, with no init step.
     */
    enum class RecipeCreateEventStep(val value: String) {
        Success("success"),
        Cancel("cancel"),
    }

    enum class RecipeCreateContext(val value: String) {
        New("new"),
        Edit("edit"),
    }

    /**
     * Optional in recipeCreate, where a null eventContext omits event_context entirely; otherwise
     * UniversalLink, for example, sends universal_link.
     */
    enum class RecipeCreateEventContext(val value: String) {
        PlusIcon("plus_icon"),
        CtaButton("cta_button"),
        UniversalLink("universal_link"),
    }

    /**
     * Sent as event_type in recipeSave, where Quicksave becomes quicksave; the cook view save
     * always sends default instead.
     */
    enum class RecipeSaveEventType(val value: String) {
        Default("default"),
        Quicksave("quicksave"),
    }

    enum class RecipeSaveEventStep(val value: String) {
        Init("init"),
        Success("success"),
    }

    enum class RecipeSaveContext(val value: String) {
        New("new"),
        Edit("edit"),
    }
}
