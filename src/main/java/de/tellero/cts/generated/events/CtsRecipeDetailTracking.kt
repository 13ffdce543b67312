/*
 * Builds the analytics events for a recipe detail screen, each as an AnalyticsEvent with a fixed
 * event name and a list of parameters. Every builder repeats a shared block of page parameters:
 * screen_name and content_id both "recipe-<recipeId>", content_type "recipe", is_rdt, an optional
 * payed_content_type, an optional ck_campaign_id and usually visibility. Each builder then adds
 * its own event-specific parameters. Optional parameters are written as null entries and dropped
 * by listOfNotNull, so an absent value means the key is missing, not empty. The ecommerce builders
 * also turn lists of the nested item classes into a list of per-item maps under "items", and the
 * enums limit string parameters to fixed values.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

/**
 * A stateless object whose functions only construct and return a new AnalyticsEvent. Nothing is
 * sent or stored here, so the calls can be made in any order and repeated freely.
 */
object CtsRecipeDetailTracking {

    /**
     * Item shape for the brandbox lists. All fields are non-null and go into every item map:
     * campaignId gets the "recipe_campaign-" prefix and itemId is used as given, with no prefix.
     * There is no index field, so both brandbox builders write "0" for every item.
     */
    data class BrandboxEcommerceSimpleItem(
        val campaignId: String,
        val itemName: String,
        val itemId: String,
    )

    /**
     * Item shape for the related-recipes lists. A null itemName or campaignId drops that key from
     * the item map, and recipeId becomes "recipe-<recipeId>". isItemPayedContentType adds
     * item_payed_content_type "plus_recipe" only when true; when false there is no key at all.
     */
    data class RelatedRecipesEcommerceRecipeItem(
        val itemName: String?,
        val recipeId: String,
        val campaignId: String?,
        val index: Int,
        val isItemPayedContentType: Boolean,
    )

    /**
     * Item shape for the sponsored-ingredients lists. Unlike the brandbox item it carries its own
     * index, and its campaignId is prefixed "ingredient_campaign-" instead of "recipe_campaign-".
     */
    data class SponsoredIngredientsEcommerceSimpleItem(
        val campaignId: String,
        val itemName: String,
        val itemId: String,
        val index: Int,
    )

    /**
     * Item shape for the ingredients-transfer lists. Every field is an enum, so id and name can
     * only be "rewe" or "bring" and index only 0 or 1. The three fields are chosen separately, and
     * the type itself does not force them to agree.
     */
    data class IngredientsTransferEcommerceSimpleItem(
        val itemId: IngredientsTransferItemId,
        val itemName: IngredientsTransferItemName,
        val index: IngredientsTransferIndex,
    )

    /**
     * Item shape for the how-to video lists. videoId becomes "video-<videoId>" in item_id, and a
     * null itemName leaves out item_name.
     */
    data class HowtoVideosVideoItem(
        val itemName: String?,
        val videoId: String,
        val index: Int,
    )

    /**
     * Builds the "screen_view" event for the recipe page. hasPaywall and isRdt are always sent, as
     * "1" or "0", while isPlusRecipe only adds payed_content_type when it is true. Example:
     * recipeId "42", campaignId "7" and isPlusRecipe false give screen_name and content_id
     * "recipe-42", ck_campaign_id "recipe_campaign-7" and no payed_content_type key.
     */
    fun screenView(
        hasPaywall: Boolean,
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: ScreenViewVisibility
    ): AnalyticsEvent {
        /**
         * listOfNotNull removes the null slots. With isPlusRecipe false and campaignId null the
         * list holds six parameters instead of eight.
         */
        return AnalyticsEvent(
            "screen_view",
            listOfNotNull(
                AnalyticsEvent.Param("has_paywall", if (hasPaywall) "1" else "0"),
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
            ),
        )
    }

    /**
     * Allowed visibility values for screen_view. The value string is what gets sent, not the
     * Kotlin constant name.
     */
    enum class ScreenViewVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Builds a "recipe_save" event with event_type "default". The one recipeId feeds
     * event_content_id, screen_name and content_id, and the one campaignId feeds both
     * event_campaign_id and ck_campaign_id, so the saved recipe is always the page's recipe.
     * recipeSaveQuickSave takes these separately. Plus status is passed twice: isPlusRecipe for
     * the page and isEventPlusRecipe for the saved item.
     */
    fun recipeSaveDefault(
        campaignId: String?,
        recipeId: String,
        eventStep: RecipeSaveDefaultEventStep,
        eventVisibility: RecipeSaveDefaultEventVisibility,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        visibility: RecipeSaveDefaultVisibility,
        isEventPlusRecipe: Boolean,
    ): AnalyticsEvent {
        // With campaignId "7" and recipeId "42", event_campaign_id and ck_campaign_id are both
        // "recipe_campaign-7" and all three content ids are "recipe-42". A null campaignId drops
        // both campaign keys together.
        return AnalyticsEvent(
            "recipe_save",
            listOfNotNull(
                campaignId?.let { AnalyticsEvent.Param("event_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("event_content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("event_type", "default"),
                AnalyticsEvent.Param("event_step", eventStep.value),
                AnalyticsEvent.Param("event_visibility", eventVisibility.value),
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                AnalyticsEvent.Param("event_content_type", "recipe"),
                if (isEventPlusRecipe) AnalyticsEvent.Param("event_payed_content_type", "plus_recipe") else null,
            ),
        )
    }

    /**
     * Steps for the default save. Unlike RecipeSaveQuickSaveEventStep, it has no "undo_delete".
     */
    enum class RecipeSaveDefaultEventStep(val value: String) {
        Init("init"),
        Success("success"),
        Delete("delete"),
    }

    /**
     * Sent as event_visibility. Its values match RecipeSaveDefaultVisibility, but the two are
     * separate types, so the caller has to give each one explicitly.
     */
    enum class RecipeSaveDefaultEventVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Sent as the page-level visibility key of the default save event, next to event_visibility.
     */
    enum class RecipeSaveDefaultVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Builds a "recipe_save" event with event_type "quicksave", where the saved recipe can differ
     * from the open page. recipeId, campaignId and isPlusRecipe describe the page; eventRecipeId,
     * eventCampaignId and isEventPlusRecipe describe the saved item. Example: quick-saving recipe
     * "99" while page "42" is open gives content_id "recipe-42" and event_content_id "recipe-99".
     * Unlike recipeSaveDefault, no event_visibility is sent.
     */
    fun recipeSaveQuickSave(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: RecipeSaveQuickSaveVisibility,
        eventCampaignId: String?,
        eventRecipeId: String,
        eventStep: RecipeSaveQuickSaveEventStep,
        isEventPlusRecipe: Boolean,
    ): AnalyticsEvent {
        // Both recipe_save builders use the same event name, so event_type ("default" or
        // "quicksave") is the parameter that tells them apart.
        return AnalyticsEvent(
            "recipe_save",
            listOfNotNull(
                AnalyticsEvent.Param("event_type", "quicksave"),
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                eventCampaignId?.let { AnalyticsEvent.Param("event_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("event_content_id", "recipe-$eventRecipeId"),
                AnalyticsEvent.Param("event_content_type", "recipe"),
                AnalyticsEvent.Param("event_step", eventStep.value),
                if (isEventPlusRecipe) AnalyticsEvent.Param("event_payed_content_type", "plus_recipe") else null,
            ),
        )
    }

    /**
     * Page-level visibility values for the quick-save event.
     */
    enum class RecipeSaveQuickSaveVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Quick-save steps. "undo_delete" exists only in this enum.
     */
    enum class RecipeSaveQuickSaveEventStep(val value: String) {
        Init("init"),
        Success("success"),
        Delete("delete"),
        UndoDelete("undo_delete"),
    }

    /**
     * Builds "recipe_print". event_step is fixed to "init" and there is no step argument, so this
     * function can only report that step.
     */
    fun recipePrint(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: RecipePrintVisibility
    ): AnalyticsEvent {
        // event_step comes first, ahead of the shared page parameters. With a non-plus recipe and
        // no campaign the list has six entries.
        return AnalyticsEvent(
            "recipe_print",
            listOfNotNull(
                AnalyticsEvent.Param("event_step", "init"),
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
            ),
        )
    }

    /**
     * Allowed visibility values for recipe_print.
     */
    enum class RecipePrintVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Builds "recipe_rate". visibility is fixed to "public" rather than taken from an enum.
     * eventValue is optional and is handed to Param as an Int, unlike the String event_value of
     * portionSizeAdjust and videoInteractionProgress.
     */
    fun recipeRate(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        eventValue: Int?,
        eventStep: RecipeRateEventStep,
    ): AnalyticsEvent {
        // For eventValue 4 and eventStep Success the list ends with event_value 4 and event_step
        // "success". For eventValue null the event_value key is missing and event_step is last.
        return AnalyticsEvent(
            "recipe_rate",
            listOfNotNull(
                AnalyticsEvent.Param("visibility", "public"),
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                eventValue?.let { AnalyticsEvent.Param("event_value", it) },
                AnalyticsEvent.Param("event_step", eventStep.value),
            ),
        )
    }

    /**
     * Only "init" and "success" are defined, so no other step can be sent for a rating.
     */
    enum class RecipeRateEventStep(val value: String) {
        Init("init"),
        Success("success"),
    }

    /**
     * Builds "recipe_share" with event_step fixed to "init". provider and campaignId default to
     * null; when they are left out, the event_provider and ck_campaign_id keys are absent. Because
     * provider is the first parameter and has a default, skipping it means the later arguments
     * must be passed by name.
     */
    fun recipeShare(
        provider: String? = null,
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String? = null,
        visibility: RecipeShareVisibility,
    ): AnalyticsEvent {
        // provider is sent as given, without any prefix, unlike the recipe and campaign ids.
        return AnalyticsEvent(
            "recipe_share",
            listOfNotNull(
                AnalyticsEvent.Param("event_step", "init"),
                provider?.let { AnalyticsEvent.Param("event_provider", it) },
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
            ),
        )
    }

    /**
     * Allowed visibility values for recipe_share.
     */
    enum class RecipeShareVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Builds "recipe_schedule". Its parameters match recipePrint except for the event name, with
     * event_step fixed to "init".
     */
    fun recipeSchedule(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: RecipeScheduleVisibility,
    ): AnalyticsEvent {
        // Like recipe_print, this holds six to eight parameters, depending on isPlusRecipe and
        // campaignId.
        return AnalyticsEvent(
            "recipe_schedule",
            listOfNotNull(
                AnalyticsEvent.Param("event_step", "init"),
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
            ),
        )
    }

    /**
     * Allowed visibility values for recipe_schedule.
     */
    enum class RecipeScheduleVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Builds "portion_size_adjust". There is no event_step, and eventValue is a required String
     * sent unchanged after the shared page parameters. Example: eventValue "4" sends event_value
     * "4"; turning a number into text is left to the caller.
     */
    fun portionSizeAdjust(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: PortionSizeAdjustVisibility,
        eventValue: String,
    ): AnalyticsEvent {
        // Only payed_content_type and ck_campaign_id can drop out, so visibility and event_value
        // are always present.
        return AnalyticsEvent(
            "portion_size_adjust",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                AnalyticsEvent.Param("event_value", eventValue),
            ),
        )
    }

    /**
     * Allowed visibility values for portion_size_adjust.
     */
    enum class PortionSizeAdjustVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Builds "recipe_note_add". event_step is placed last, after visibility, and takes its value
     * from RecipeNoteAddEventStep.
     */
    fun recipeNoteAdd(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: RecipeNoteAddVisibility,
        eventStep: RecipeNoteAddEventStep,
    ): AnalyticsEvent {
        // Apart from event_step, this is the shared page block in its usual order.
        return AnalyticsEvent(
            "recipe_note_add",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                AnalyticsEvent.Param("event_step", eventStep.value),
            ),
        )
    }

    /**
     * Allowed visibility values for recipe_note_add.
     */
    enum class RecipeNoteAddVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Note steps: "init" when starting and "submit" when sending.
     */
    enum class RecipeNoteAddEventStep(val value: String) {
        Init("init"),
        Submit("submit"),
    }

    /**
     * Builds "recipe_comment_add". Its parameter list has the same shape as recipeNoteAdd; only
     * the event name and the enum types differ.
     */
    fun recipeCommentAdd(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: RecipeCommentAddVisibility,
        eventStep: RecipeCommentAddEventStep,
    ): AnalyticsEvent {
        // Because the types differ, a RecipeNoteAddEventStep cannot be passed here even though its
        // values are the same.
        return AnalyticsEvent(
            "recipe_comment_add",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                AnalyticsEvent.Param("event_step", eventStep.value),
            ),
        )
    }

    /**
     * Allowed visibility values for recipe_comment_add.
     */
    enum class RecipeCommentAddVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Comment steps, with the same two values as RecipeNoteAddEventStep.
     */
    enum class RecipeCommentAddEventStep(val value: String) {
        Init("init"),
        Submit("submit"),
    }

    /**
     * Builds a "video_interaction" event for one of the fixed interaction types. visibility is
     * always "public", and the video is identified by event_content_id "video-<videoId>" alongside
     * the recipe's content_id. Progress goes through videoInteractionProgress, because this enum
     * has no "progress" value.
     */
    fun videoInteractionStandard(
        eventInteractionType: VideoInteractionStandardEventInteractionType,
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        videoId: String,
    ): AnalyticsEvent {
        // With eventInteractionType Play and videoId "v1", the event carries
        // event_interaction_type "play" and event_content_id "video-v1".
        return AnalyticsEvent(
            "video_interaction",
            listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", eventInteractionType.value),
                AnalyticsEvent.Param("visibility", "public"),
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("event_content_id", "video-$videoId"),
            ),
        )
    }

    /**
     * Interaction types accepted by videoInteractionStandard. The ad values share the
     * "video_interaction" event name with playback and differ only in event_interaction_type.
     */
    enum class VideoInteractionStandardEventInteractionType(val value: String) {
        Play("play"),
        Start("start"),
        AdImpression("ad_impression"),
        AdComplete("ad_complete"),
    }

    /**
     * Builds a "video_interaction" event with event_interaction_type fixed to "progress".
     * eventValue is a free String sent as event_value, and nothing here checks its range or
     * format.
     */
    fun videoInteractionProgress(
        eventValue: String,
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        videoId: String,
    ): AnalyticsEvent {
        // The parameters match videoInteractionStandard, with event_value added right after the
        // interaction type.
        return AnalyticsEvent(
            "video_interaction",
            listOfNotNull(
                AnalyticsEvent.Param("event_interaction_type", "progress"),
                AnalyticsEvent.Param("event_value", eventValue),
                AnalyticsEvent.Param("visibility", "public"),
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("event_content_id", "video-$videoId"),
            ),
        )
    }

    /**
     * Builds "recipe_edit" with visibility fixed to "private". campaignId defaults to null, so
     * callers can omit it, and ck_campaign_id is then absent.
     */
    fun recipeEdit(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String? = null,
        eventStep: RecipeEditEventStep,
    ): AnalyticsEvent {
        // This is the only builder here that passes a third argument to AnalyticsEvent, the string
        // "recipe_recipe_edit". How it is used is decided inside AnalyticsEvent.
        return AnalyticsEvent(
            "recipe_edit",
            listOfNotNull(
                AnalyticsEvent.Param("visibility", "private"),
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("event_step", eventStep.value),
            ),
            "recipe_recipe_edit",
        )
    }

    /**
     * Steps sent as event_step for recipe_edit. The snake_case value, such as "resume_draft", is
     * what gets sent.
     */
    enum class RecipeEditEventStep(val value: String) {
        Init("init"),
        Edit("edit"),
        ResumeDraft("resume_draft"),
        DiscardDraft("discard_draft"),
    }

    /**
     * Builds "recipe_delete_from_cookbook". eventStep is both the first argument and the first
     * parameter in the list.
     */
    fun recipeDeleteFromCookbook(
        eventStep: RecipeDeleteFromCookbookEventStep,
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: RecipeDeleteFromCookbookVisibility,
    ): AnalyticsEvent {
        // With a non-plus recipe and no campaign, six parameters remain.
        return AnalyticsEvent(
            "recipe_delete_from_cookbook",
            listOfNotNull(
                AnalyticsEvent.Param("event_step", eventStep.value),
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
            ),
        )
    }

    /**
     * Delete steps: "init" and "submit".
     */
    enum class RecipeDeleteFromCookbookEventStep(val value: String) {
        Init("init"),
        Submit("submit"),
    }

    /**
     * Allowed visibility values for recipe_delete_from_cookbook.
     */
    enum class RecipeDeleteFromCookbookVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Ecommerce view_item_list
     */
    fun viewItemListRelatedRecipes(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: RelatedRecipesViewItemListVisibility,
        items: List<RelatedRecipesEcommerceRecipeItem>,
    ): AnalyticsEvent {
        // item_list_name "related_recipes" appears both at event level and inside every item map.
        // Each item becomes a Map<String, String> from buildMap, which keeps keys in the order
        // they are put. An empty items list still sends the "items" key, with an empty list.
        // Example: itemName null, recipeId "5", campaignId "9", index 1, paid true gives
        // item_list_name, item_id "recipe-5", item_campaign_id "recipe_campaign-9", index "1" and
        // item_payed_content_type "plus_recipe".
        return AnalyticsEvent(
            "view_item_list",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                AnalyticsEvent.Param("item_list_name", "related_recipes"),
                AnalyticsEvent.Param(
                    "items",
                    items.map { item ->
                        buildMap<String, String> {
                            put("item_list_name", "related_recipes")
                            // A null itemName skips the key rather than storing an empty string.
                            item.itemName?.let { put("item_name", it) }
                            put("item_id", "recipe-${item.recipeId}")
                            item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                            // index is stored as text because the map holds only strings; 3
                            // becomes "3".
                            put("index", item.index.toString())
                            // Only true adds this key. Unlike is_rdt, which sends "0", a non-plus
                            // item has no paid-content key at all.
                            if (item.isItemPayedContentType) {
                                put("item_payed_content_type", "plus_recipe")
                            }
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Allowed visibility values for the related-recipes view_item_list.
     */
    enum class RelatedRecipesViewItemListVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Ecommerce select_item
     */
    fun selectItemRelatedRecipes(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: RelatedRecipesSelectItemVisibility,
        items: List<RelatedRecipesEcommerceRecipeItem>,
    ): AnalyticsEvent {
        // Builds item maps exactly like viewItemListRelatedRecipes and sends every item passed.
        // Nothing here checks how many items the list holds.
        return AnalyticsEvent(
            "select_item",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                AnalyticsEvent.Param("item_list_name", "related_recipes"),
                AnalyticsEvent.Param(
                    "items",
                    items.map { item ->
                        buildMap<String, String> {
                            // This item-building code matches viewItemListRelatedRecipes line for
                            // line, so a change to the item format has to be made in both.
                            put("item_list_name", "related_recipes")
                            item.itemName?.let { put("item_name", it) }
                            put("item_id", "recipe-${item.recipeId}")
                            item.campaignId?.let { put("item_campaign_id", "recipe_campaign-$it") }
                            put("index", item.index.toString())
                            if (item.isItemPayedContentType) {
                                put("item_payed_content_type", "plus_recipe")
                            }
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Allowed visibility values for the related-recipes select_item.
     */
    enum class RelatedRecipesSelectItemVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Ecommerce view_item_list
     */
    fun viewItemListHowtoVideos(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: HowtoVideosViewItemListVisibility,
        items: List<HowtoVideosVideoItem>,
    ): AnalyticsEvent {
        // Items carry no campaign or paid-content keys, only list name, optional name, video id
        // and index.
        return AnalyticsEvent(
            "view_item_list",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                AnalyticsEvent.Param("item_list_name", "howto_videos"),
                AnalyticsEvent.Param(
                    "items",
                    items.map { item ->
                        buildMap<String, String> {
                            put("item_list_name", "howto_videos")
                            item.itemName?.let { put("item_name", it) }
                            // videoId "abc" with index 2 gives item_id "video-abc" and index "2".
                            put("item_id", "video-${item.videoId}")
                            put("index", item.index.toString())
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Allowed visibility values for the how-to videos view_item_list.
     */
    enum class HowtoVideosViewItemListVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Ecommerce select_item
     */
    fun selectItemHowtoVideos(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: HowtoVideosSelectItemVisibility,
        items: List<HowtoVideosVideoItem>,
    ): AnalyticsEvent {
        // The item maps match viewItemListHowtoVideos, with video ids prefixed "video-".
        return AnalyticsEvent(
            "select_item",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                AnalyticsEvent.Param("item_list_name", "howto_videos"),
                AnalyticsEvent.Param(
                    "items",
                    items.map { item ->
                        buildMap<String, String> {
                            // This item format is identical to viewItemListHowtoVideos, so the two
                            // must change together.
                            put("item_list_name", "howto_videos")
                            item.itemName?.let { put("item_name", it) }
                            put("item_id", "video-${item.videoId}")
                            put("index", item.index.toString())
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Allowed visibility values for the how-to videos select_item.
     */
    enum class HowtoVideosSelectItemVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Ecommerce view_item_list
     */
    fun viewItemListBrandbox(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        items: List<BrandboxEcommerceSimpleItem>,
    ): AnalyticsEvent {
        // visibility is fixed to "public", and there is no visibility argument. Every item field
        // is non-null, so every item map has all five keys.
        return AnalyticsEvent(
            "view_item_list",
            listOfNotNull(
                AnalyticsEvent.Param("visibility", "public"),
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("item_list_name", "brandbox"),
                AnalyticsEvent.Param(
                    "items",
                    items.map { item ->
                        buildMap<String, String> {
                            // campaignId "12" gives item_campaign_id "recipe_campaign-12". itemId
                            // is stored as given, without a "recipe-" prefix.
                            put("item_campaign_id", "recipe_campaign-${item.campaignId}")
                            put("item_name", item.itemName)
                            put("item_id", item.itemId)
                            // Every brandbox item gets index "0", so several items in one list all
                            // share that index.
                            put("index", "0")
                            put("item_list_name", "brandbox")
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Ecommerce select_item
     */
    fun selectItemBrandbox(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        items: List<BrandboxEcommerceSimpleItem>,
    ): AnalyticsEvent {
        // Uses the same fixed "public" visibility and the same item format as
        // viewItemListBrandbox.
        return AnalyticsEvent(
            "select_item",
            listOfNotNull(
                AnalyticsEvent.Param("visibility", "public"),
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("item_list_name", "brandbox"),
                AnalyticsEvent.Param(
                    "items",
                    items.map { item ->
                        buildMap<String, String> {
                            // Identical to the brandbox view_item_list items, including the
                            // constant index "0".
                            put("item_campaign_id", "recipe_campaign-${item.campaignId}")
                            put("item_name", item.itemName)
                            put("item_id", item.itemId)
                            put("index", "0")
                            put("item_list_name", "brandbox")
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Builds view_item_list for sponsored ingredients. Item campaign ids use
     * "ingredient_campaign-", while the page-level ck_campaign_id keeps "recipe_campaign-".
     * Example: page campaignId "7" and item campaignId "3" give ck_campaign_id "recipe_campaign-7"
     * and item_campaign_id "ingredient_campaign-3".
     */
    fun viewItemListSponsoredIngredients(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: SponsoredIngredientsViewItemListVisibility,
        items: List<SponsoredIngredientsEcommerceSimpleItem>,
    ): AnalyticsEvent {
        return AnalyticsEvent(
            "view_item_list",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                AnalyticsEvent.Param("item_list_name", "sponsored_ingredients"),
                AnalyticsEvent.Param(
                    "items",
                    items.map { item ->
                        buildMap<String, String> {
                            put("item_campaign_id", "ingredient_campaign-${item.campaignId}")
                            put("item_name", item.itemName)
                            put("item_id", item.itemId)
                            put("item_list_name", "sponsored_ingredients")
                            // The item's own index is used here, as text, e.g. 2 becomes "2".
                            put("index", item.index.toString())
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Allowed visibility values for the sponsored-ingredients view_item_list.
     */
    enum class SponsoredIngredientsViewItemListVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Builds select_item for sponsored ingredients. The item format matches
     * viewItemListSponsoredIngredients, including the "ingredient_campaign-" prefix.
     */
    fun selectItemSponsoredIngredients(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: SponsoredIngredientsSelectItemVisibility,
        items: List<SponsoredIngredientsEcommerceSimpleItem>,
    ): AnalyticsEvent {
        return AnalyticsEvent(
            "select_item",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                AnalyticsEvent.Param("item_list_name", "sponsored_ingredients"),
                AnalyticsEvent.Param(
                    "items",
                    items.map { item ->
                        buildMap<String, String> {
                            put("item_campaign_id", "ingredient_campaign-${item.campaignId}")
                            put("item_name", item.itemName)
                            put("item_id", item.itemId)
                            put("item_list_name", "sponsored_ingredients")
                            put("index", item.index.toString())
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Allowed visibility values for the sponsored-ingredients select_item.
     */
    enum class SponsoredIngredientsSelectItemVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Ecommerce view_item_list
     */
    fun viewItemListIngredientsTransfer(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: IngredientsTransferViewItemListVisibility,
        items: List<IngredientsTransferEcommerceSimpleItem>,
    ): AnalyticsEvent {
        // Item maps are typed Map<String, Any> rather than Map<String, String>, because they hold
        // an Int index next to the strings.
        return AnalyticsEvent(
            "view_item_list",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                AnalyticsEvent.Param("item_list_name", "ingredients_transfer"),
                AnalyticsEvent.Param(
                    "items",
                    items.map { item ->
                        buildMap<String, Any> {
                            // The enum's value string is stored, so Rewe gives "rewe".
                            put("item_id", item.itemId.value)
                            put("item_name", item.itemName.value)
                            // index is stored as an Int (0 or 1). Every other item list here turns
                            // index into a String.
                            put("index", item.index.value)
                            put("item_list_name", "ingredients_transfer")
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Allowed visibility values for the ingredients-transfer view_item_list.
     */
    enum class IngredientsTransferViewItemListVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Ecommerce select_item
     */
    fun selectItemIngredientsTransfer(
        recipeId: String,
        isRdt: Boolean,
        isPlusRecipe: Boolean,
        campaignId: String?,
        visibility: IngredientsTransferSelectItemVisibility,
        items: List<IngredientsTransferEcommerceSimpleItem>,
    ): AnalyticsEvent {
        // Builds the same Map<String, Any> items as viewItemListIngredientsTransfer, with an Int
        // index.
        return AnalyticsEvent(
            "select_item",
            listOfNotNull(
                AnalyticsEvent.Param("screen_name", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_id", "recipe-$recipeId"),
                AnalyticsEvent.Param("content_type", "recipe"),
                AnalyticsEvent.Param("is_rdt", if (isRdt) "1" else "0"),
                if (isPlusRecipe) AnalyticsEvent.Param("payed_content_type", "plus_recipe") else null,
                campaignId?.let { AnalyticsEvent.Param("ck_campaign_id", "recipe_campaign-$it") },
                AnalyticsEvent.Param("visibility", visibility.value),
                AnalyticsEvent.Param("item_list_name", "ingredients_transfer"),
                AnalyticsEvent.Param(
                    "items",
                    items.map { item ->
                        buildMap<String, Any> {
                            put("item_id", item.itemId.value)
                            put("item_name", item.itemName.value)
                            put("index", item.index.value)
                            put("item_list_name", "ingredients_transfer")
                        }
                    },
                ),
            ),
        )
    }

    /**
     * Allowed visibility values for the ingredients-transfer select_item.
     */
    enum class IngredientsTransferSelectItemVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public"),
    }

    /**
     * Allowed item_id values for ingredients-transfer items. The value string is sent, not the
     * constant name.
     */
    enum class IngredientsTransferItemId(val value: String) {
        Rewe("rewe"),
        Bring("bring"),
    }

    /**
     * Allowed item_name values. They are the same strings as IngredientsTransferItemId, but this
     * is a separate type.
     */
    enum class IngredientsTransferItemName(val value: String) {
        Rewe("rewe"),
        Bring("bring"),
    }

    /**
     * Allowed index values. The Int goes into the item map unchanged, so Int1 is sent as 1.
     */
    enum class IngredientsTransferIndex(val value: Int) {
        Int0(0),
        Int1(1),
    }
}
