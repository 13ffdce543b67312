/*
 * Builds the analytics events for the recipe import home screen: its screen_view, the
 * recipe_import and recipe_save steps, and view_item_list and select_item events for a welcome
 * moment item list. Every event repeats screen_name and content_id "recipe_import_home" with
 * content_type "recipe_import", and the enums supply the allowed strings for steps, contexts and
 * save types. listOfNotNull turns nullable arguments such as origin into optional parameters, so a
 * null leaves the key out instead of sending an empty value.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

/**
 * screenView sends has_paywall as the string "1" when true and "0" when false. That key is present
 * on every screen_view from this screen, unlike ck_origin, which appears only for a non-null
 * origin.
 */
object CtsRecipeImportHomeTracking {
    /**
     * This declares no properties, so the items passed to the list events contribute only their
     * count, and every item maps to the same fixed map.
     */
    class WelcomeMomentRecipeImportEcommerceSimpleItem(

    )

    /**
     * recipeImport sends this as event_context only when one is given, and PlusIcon becomes
     * "plus_icon".
     */
    enum class RecipeImportEventContext(val value: String) {
        PlusIcon("plus_icon"),
        CtaButton("cta_button"),
        UniversalLink("universal_link");
    }

    /**
     * These are the steps for recipe_import. recipeImport(RecipeImportEventStep.Init) with
     * defaults sends four parameters, event_step "init" first, because the null origin and context
     * are dropped.
     */
    enum class RecipeImportEventStep(val value: String) {
        Init("init"),
        Validate("validate"),
        Success("success"),
        Error("error"),
        Cancel("cancel");
    }

    /**
     * These are the steps for recipe_save. Since eventRecipeId follows the defaulted origin and
     * campaignId, a call that skips those must name its later arguments, for example
     * recipeSave(RecipeSaveEventStep.Init, eventRecipeId = "5", eventType =
     * RecipeSaveEventType.Quicksave, isPlusRecipe = true).
     */
    enum class RecipeSaveEventStep(val value: String) {
        Init("init"),
        Success("success");
    }

    /**
     * This is sent as event_type. With the call above, recipe_save also carries event_visibility
     * "external", event_content_id "recipe-5", event_content_type "recipe" and
     * event_payed_content_type "plus_recipe", and its campaign key is event_campaign_id rather
     * than ck_campaign_id.
     */
    enum class RecipeSaveEventType(val value: String) {
        Default("default"),
        Quicksave("quicksave");
    }

    // Generates the screen_view event
    fun screenView(
        hasPaywall: Boolean,
        origin: String?,
    ) = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "has_paywall",
                value = if (hasPaywall) "1" else "0",
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_import_home",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_import_home",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_import",
            ),
            if (origin != null) AnalyticsEvent.Param(
                name = "ck_origin",
                value = origin,
            ) else null,
        )
    )

    // Generates the recipe_import event
    fun recipeImport(
        eventStep: RecipeImportEventStep,
        origin: String? = null,
        context: RecipeImportEventContext? = null,
    ) = AnalyticsEvent(
        name = "recipe_import",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_step",
                value = eventStep.value,
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_import_home",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_import_home",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_import",
            ),
            if (origin != null) AnalyticsEvent.Param(
                name = "ck_origin",
                value = origin,
            ) else null,
            if (context != null) AnalyticsEvent.Param(
                name = "event_context",
                value = context.value,
            ) else null,
        )
    )

    // Generates the recipe_save event
    fun recipeSave(
        eventStep: RecipeSaveEventStep,
        origin: String? = null,
        campaignId: String? = null,
        eventRecipeId: String,
        eventType: RecipeSaveEventType,
        isPlusRecipe: Boolean,
    ) = AnalyticsEvent(
        name = "recipe_save",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_step",
                value = eventStep.value,
            ),
            AnalyticsEvent.Param(
                name = "event_visibility",
                value = "external",
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_import_home",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_import_home",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_import",
            ),
            if (origin != null) AnalyticsEvent.Param(
                name = "ck_origin",
                value = origin,
            ) else null,
            if (campaignId != null) AnalyticsEvent.Param(
                name = "event_campaign_id",
                value = "recipe_campaign-${campaignId}",
            ) else null,
            AnalyticsEvent.Param(
                name = "event_content_id",
                value = "recipe-${eventRecipeId}",
            ),
            AnalyticsEvent.Param(
                name = "event_content_type",
                value = "recipe",
            ),
            AnalyticsEvent.Param(
                name = "event_type",
                value = eventType.value,
            ),
            if (isPlusRecipe) AnalyticsEvent.Param(
                name = "event_payed_content_type",
                value = "plus_recipe",
            ) else null,
        )
    )

    // Generates the view_item_list event
    fun viewItemListWelcomeMomentRecipeImport(
        origin: String?,
        items: List<WelcomeMomentRecipeImportEcommerceSimpleItem>,
    ) = AnalyticsEvent(
        name = "view_item_list",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_import_home",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_import_home",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_import",
            ),
            if (origin != null) AnalyticsEvent.Param(
                name = "ck_origin",
                value = origin,
            ) else null,
            AnalyticsEvent.Param(
                name = "item_list_name",
                value = "welcome_moment_recipe_import",
            ),
            AnalyticsEvent.Param(
                name = "items",
                value = items.map {
                    // The lambda ignores the item it is given, so two items yield two identical
                    // maps, each with index "0". An empty list still sends an items parameter
                    // holding an empty list.
                    mapOf(
                    "item_name" to "welcome_moment_cta",
                    "item_id" to "recipe_import_home",
                    "index" to "0",
                    "item_list_name" to "welcome_moment_recipe_import",
                )
                },
            ),
        )
    )

    // Generates the select_item event
    fun selectItemWelcomeMomentRecipeImport(
        origin: String?,
        items: List<WelcomeMomentRecipeImportEcommerceSimpleItem>,
    ) = AnalyticsEvent(
        name = "select_item",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "recipe_import_home",
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "recipe_import_home",
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "recipe_import",
            ),
            if (origin != null) AnalyticsEvent.Param(
                name = "ck_origin",
                value = origin,
            ) else null,
            AnalyticsEvent.Param(
                name = "item_list_name",
                value = "welcome_moment_recipe_import",
            ),
            AnalyticsEvent.Param(
                name = "items",
                value = items.map {
                    // This builds the same item maps as the view_item_list event, so selecting and
                    // viewing the welcome moment list report identical items for the same input.
                    mapOf(
                    "item_name" to "welcome_moment_cta",
                    "item_id" to "recipe_import_home",
                    "index" to "0",
                    "item_list_name" to "welcome_moment_recipe_import",
                )
                },
            ),
        )
    )
}
