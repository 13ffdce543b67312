/*
 * Builds the analytics events for the cookbook home screen as AnalyticsEvent values. Each function
 * is stateless and returns a new event with a fixed event name and an ordered parameter list.
 * Every event carries screen_name and content_id set to "cookbook_home", and content_type set to
 * "cookbook". Callers pick variable values through the nested enums, whose `value` string is what
 * gets sent; the constant names never appear in the event. Optional parameters are written as null
 * entries, which listOfNotNull drops, so an absent value leaves no key at all.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

/**
 * Generated tracking helpers for grouping: "cookbook_home".
 */
object CtsCookbookHomeTracking {

    /**
     * Only `value` is sent, as event_step; renaming a constant leaves the event unchanged, but
     * editing its string changes the tracked data.
     */
    enum class RecipeNoteAddEventStep(val value: String) {
        Init("init"),
        Submit("submit"),
    }

    /**
     * Supplies recipe_save's event_visibility. It has the same three strings as
     * LatestSavedRecipesCookbookHomeItemVisibility, but the types are distinct and cannot be
     * swapped without a mapping.
     */
    enum class RecipeSaveEventVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Unlike the other step enums, recipe_save moves from "init" to "success" rather than to
     * "submit".
     */
    enum class RecipeSaveEventStep(val value: String) {
        Init("init"),
        Success("success"),
    }

    /**
     * Each step enum belongs to one event function, so a step from one flow cannot be passed to
     * another flow's function.
     */
    enum class RecipeDeleteFromCookbookEventStep(val value: String) {
        Init("init"),
        Submit("submit"),
    }

    enum class CookbookCollectionAddEventStep(val value: String) {
        Init("init"),
        Submit("submit"),
    }

    enum class CookbookCollectionEditEventStep(val value: String) {
        Init("init"),
        Submit("submit"),
    }

    enum class CookbookCollectionDeleteEventStep(val value: String) {
        Init("init"),
        Submit("submit"),
    }

    /**
     * Besides "init" and "new", recipe creation can report a resumed or discarded draft;
     * RecipeEditEventStep mirrors this but uses "edit" in place of "new".
     */
    enum class RecipeCreateEventStep(val value: String) {
        Init("init"),
        New("new"),
        ResumeDraft("resume_draft"),
        DiscardDraft("discard_draft"),
    }

    /**
     * recipeCreate takes this as nullable, and a null context sends no event_context key.
     */
    enum class RecipeCreateEventContext(val value: String) {
        PlusIcon("plus_icon"),
        CtaButton("cta_button"),
        UniversalLink("universal_link"),
    }

    enum class RecipeEditEventStep(val value: String) {
        Init("init"),
        Edit("edit"),
        ResumeDraft("resume_draft"),
        DiscardDraft("discard_draft"),
    }

    /**
     * Holds the same strings as RecipeCreateEventContext, but it is a separate type used only by
     * recipeImport.
     */
    enum class RecipeImportEventContext(val value: String) {
        PlusIcon("plus_icon"),
        CtaButton("cta_button"),
        UniversalLink("universal_link"),
    }

    /**
     * One entry of the select_item payload. Each field becomes one key in that item's map, and the
     * nullable itemName and campaignId are left out when null.
     */
    data class LatestSavedRecipesCookbookHomeEcommerceRecipeItem(
        val itemVisibility: LatestSavedRecipesCookbookHomeItemVisibility,
        val itemName: String?,
        val recipeId: String,
        val campaignId: String?,
        val index: Int,
        val isItemPayedContentType: Boolean,
    )

    /**
     * Gives each item's item_visibility string.
     */
    enum class LatestSavedRecipesCookbookHomeItemVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Event: `screen_view`
     */
    fun screenView(): AnalyticsEvent =
        AnalyticsEvent(
            "screen_view",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "cookbook_home"),
                AnalyticsEvent.Param("content_id", "cookbook_home"),
                AnalyticsEvent.Param("content_type", "cookbook"),
            ),
        )

    /**
     * Event: `recipe_note_add`
     */
    fun recipeNoteAdd(eventStep: RecipeNoteAddEventStep): AnalyticsEvent =
        AnalyticsEvent(
            "recipe_note_add",
            listOfNotNull(
                AnalyticsEvent.Param("event_step", eventStep.value),
                AnalyticsEvent.Param("screen_name", "cookbook_home"),
                AnalyticsEvent.Param("content_id", "cookbook_home"),
                AnalyticsEvent.Param("content_type", "cookbook"),
            ),
        )

    /**
     * Event: `recipe_schedule`
     */
    fun recipeSchedule(): AnalyticsEvent =
        AnalyticsEvent(
            "recipe_schedule",
            listOfNotNull(
                AnalyticsEvent.Param("event_step", "init"),
                AnalyticsEvent.Param("screen_name", "cookbook_home"),
                AnalyticsEvent.Param("content_id", "cookbook_home"),
                AnalyticsEvent.Param("content_type", "cookbook"),
            ),
        )

    /**
     * Event: `recipe_save`
     */
    fun recipeSave(
        eventStep: RecipeSaveEventStep,
        eventVisibility: RecipeSaveEventVisibility,
        campaignId: String?,
        eventRecipeId: String,
        isPayedContent: Boolean,
    ): AnalyticsEvent =
        AnalyticsEvent(
            "recipe_save",
            listOfNotNull(
                AnalyticsEvent.Param("event_type", "default"),
                AnalyticsEvent.Param("event_step", eventStep.value),
                AnalyticsEvent.Param("event_visibility", eventVisibility.value),
                AnalyticsEvent.Param("screen_name", "cookbook_home"),
                AnalyticsEvent.Param("content_id", "cookbook_home"),
                AnalyticsEvent.Param("content_type", "cookbook"),
                // Optional: campaign id
                if (campaignId != null) {
                    // The raw id is prefixed before sending, so campaignId "42" becomes
                    // "recipe_campaign-42". A null id drops the whole parameter.
                    AnalyticsEvent.Param("event_campaign_id", "recipe_campaign-$campaignId")
                } else null,
                AnalyticsEvent.Param("event_content_id", "recipe-$eventRecipeId"),
                AnalyticsEvent.Param("event_content_type", "recipe"),
                // Optional: payed content type
                if (isPayedContent) {
                    // A false flag removes the parameter instead of sending a false value, so only
                    // paid recipes carry event_payed_content_type. In this event, event_type is
                    // always "default" and event_content_id gets the "recipe-" prefix.
                    AnalyticsEvent.Param("event_payed_content_type", "plus_recipe")
                } else null,
            ),
        )

    /**
     * Event: `recipe_delete_from_cookbook`
     */
    fun recipeDeleteFromCookbook(eventStep: RecipeDeleteFromCookbookEventStep): AnalyticsEvent =
        AnalyticsEvent(
            "recipe_delete_from_cookbook",
            listOfNotNull(
                AnalyticsEvent.Param("event_step", eventStep.value),
                AnalyticsEvent.Param("screen_name", "cookbook_home"),
                AnalyticsEvent.Param("content_id", "cookbook_home"),
                AnalyticsEvent.Param("content_type", "cookbook"),
            ),
        )

    /**
     * Event: `cookbook_collection_add`
     */
    fun cookbookCollectionAdd(eventStep: CookbookCollectionAddEventStep): AnalyticsEvent =
        AnalyticsEvent(
            "cookbook_collection_add",
            listOfNotNull(
                AnalyticsEvent.Param("event_step", eventStep.value),
                AnalyticsEvent.Param("screen_name", "cookbook_home"),
                AnalyticsEvent.Param("content_id", "cookbook_home"),
                AnalyticsEvent.Param("content_type", "cookbook"),
            ),
        )

    /**
     * Event: `cookbook_collection_edit`
     */
    fun cookbookCollectionEdit(eventStep: CookbookCollectionEditEventStep): AnalyticsEvent =
        AnalyticsEvent(
            "cookbook_collection_edit",
            listOfNotNull(
                AnalyticsEvent.Param("event_step", eventStep.value),
                AnalyticsEvent.Param("screen_name", "cookbook_home"),
                AnalyticsEvent.Param("content_id", "cookbook_home"),
                AnalyticsEvent.Param("content_type", "cookbook"),
            ),
        )

    /**
     * Event: `cookbook_collection_delete`
     */
    fun cookbookCollectionDelete(eventStep: CookbookCollectionDeleteEventStep): AnalyticsEvent =
        AnalyticsEvent(
            "cookbook_collection_delete",
            listOfNotNull(
                AnalyticsEvent.Param("event_step", eventStep.value),
                AnalyticsEvent.Param("screen_name", "cookbook_home"),
                AnalyticsEvent.Param("content_id", "cookbook_home"),
                AnalyticsEvent.Param("content_type", "cookbook"),
            ),
        )

    /**
     * Event: `recipe_create`
     */
    fun recipeCreate(eventStep: RecipeCreateEventStep, context: RecipeCreateEventContext?): AnalyticsEvent =
        AnalyticsEvent(
            "recipe_create",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "cookbook_home"),
                AnalyticsEvent.Param("content_id", "cookbook_home"),
                AnalyticsEvent.Param("content_type", "cookbook"),
                AnalyticsEvent.Param("event_step", eventStep.value),
                if (context != null) {
                    // In recipe_create, event_step follows the three screen parameters, and
                    // event_context is added last only when a context is given. This function,
                    // recipeEdit and recipeImport also pass a third string argument to
                    // AnalyticsEvent, made of the screen name and the event name.
                    AnalyticsEvent.Param("event_context", context.value)
                } else null,
            ),
            "cookbook_home_recipe_create",
        )

    /**
     * Event: `recipe_edit`
     */
    fun recipeEdit(eventStep: RecipeEditEventStep): AnalyticsEvent =
        AnalyticsEvent(
            "recipe_edit",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "cookbook_home"),
                AnalyticsEvent.Param("content_id", "cookbook_home"),
                AnalyticsEvent.Param("content_type", "cookbook"),
                AnalyticsEvent.Param("event_step", eventStep.value),
            ),
            "cookbook_home_recipe_edit",
        )

    /**
     * Event: `recipe_import`
     */
    fun recipeImport(context: RecipeImportEventContext?): AnalyticsEvent =
        AnalyticsEvent(
            "recipe_import",
            listOfNotNull(
                AnalyticsEvent.Param("event_step", "init"),
                AnalyticsEvent.Param("screen_name", "cookbook_home"),
                AnalyticsEvent.Param("content_id", "cookbook_home"),
                AnalyticsEvent.Param("content_type", "cookbook"),
                if (context != null) {
                    // recipe_import always sends event_step "init", and the caller can only choose
                    // the optional context.
                    AnalyticsEvent.Param("event_context", context.value)
                } else null,
            ),
            "cookbook_home_recipe_import",
        )

    /**
     * Event: `select_item`
     */
    fun selectItemLatestSavedRecipesCookbookHome(
        items: List<LatestSavedRecipesCookbookHomeEcommerceRecipeItem>,
    ): AnalyticsEvent =
        AnalyticsEvent(
            "select_item",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "cookbook_home"),
                AnalyticsEvent.Param("content_id", "cookbook_home"),
                AnalyticsEvent.Param("content_type", "cookbook"),
                AnalyticsEvent.Param("item_list_name", "latest_saved_recipes_cookbook_home"),
                AnalyticsEvent.Param(
                    "items",
                    items.map { item ->
                        buildMap {
                            // One map is built per item, in list order. An empty list still sends
                            // an items parameter, holding an empty list.
                            put("item_visibility", item.itemVisibility.value)
                            // The list name appears inside every item as well as at the event
                            // level, so both places must be changed together.
                            put("item_list_name", "latest_saved_recipes_cookbook_home")
                            if (item.itemName != null) {
                                put("item_name", item.itemName)
                            }
                            // The recipe id gets the same "recipe-" prefix that recipe_save uses,
                            // so recipeId "17" becomes "recipe-17".
                            put("item_id", "recipe-${item.recipeId}")
                            // As with recipe_save, the campaign key appears only when an id
                            // exists, and it uses the "recipe_campaign-" prefix.
                            if (item.campaignId != null) {
                                put("item_campaign_id", "recipe_campaign-${item.campaignId}")
                            }
                            // The Int index is sent as text, so index 3 becomes "3", and every
                            // value in the item map is a String.
                            put("index", item.index.toString())
                            // A false flag leaves the key out instead of storing a false value.
                            if (item.isItemPayedContentType) {
                                put("item_payed_content_type", "plus_recipe")
                            }
                        }
                    },
                ),
            ),
        )
}
