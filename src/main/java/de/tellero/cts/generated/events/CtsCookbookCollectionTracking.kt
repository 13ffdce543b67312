package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

// DO NOT EDIT. This is a generated file.

@Suppress("EnumEntryName")
internal object CtsCookbookCollectionTracking {
    fun screenView(collectionIndex: String) = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            )
        )
    )


    fun recipeNoteAdd(eventStep: RecipeNoteAddEventStep, collectionIndex: String) = AnalyticsEvent(
        name = "recipe_note_add",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_step",
                value = eventStep.value
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            )
        )
    )


    fun recipeSchedule(collectionIndex: String) = AnalyticsEvent(
        name = "recipe_schedule",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_step",
                value = "init"
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            )
        )
    )


    fun recipeSave(eventStep: RecipeSaveEventStep, eventVisibility: RecipeSaveEventVisibility, collectionIndex: String, campaignId: String?, eventRecipeId: String, isPlusRecipe: Boolean) = AnalyticsEvent(
        name = "recipe_save",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_type",
                value = "default"
            ),
            AnalyticsEvent.Param(
                name = "event_step",
                value = eventStep.value
            ),
            AnalyticsEvent.Param(
                name = "event_visibility",
                value = eventVisibility.value
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            ),
            campaignId?.let {
                AnalyticsEvent.Param(
                    name = "event_campaign_id",
                    value = "recipe_campaign-$it"
                )
            },
            AnalyticsEvent.Param(
                name = "event_content_id",
                value = "recipe-$eventRecipeId"
            ),
            AnalyticsEvent.Param(
                name = "event_content_type",
                value = "recipe"
            ),
            if (isPlusRecipe) {
                AnalyticsEvent.Param(
                    name = "event_payed_content_type",
                    value = "plus_recipe"
                )
            } else null
        )
    )


    fun recipeDeleteFromCookbookCollection(eventStep: RecipeDeleteFromCookbookCollectionEventStep, collectionIndex: String) = AnalyticsEvent(
        name = "recipe_delete_from_cookbook_collection",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_step",
                value = eventStep.value
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            )
        )
    )


    fun recipeDeleteFromCookbook(eventStep: RecipeDeleteFromCookbookEventStep, collectionIndex: String) = AnalyticsEvent(
        name = "recipe_delete_from_cookbook",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_step",
                value = eventStep.value
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            )
        )
    )


    fun cookbookCollectionEdit(eventStep: CookbookCollectionEditEventStep, collectionIndex: String) = AnalyticsEvent(
        name = "cookbook_collection_edit",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_step",
                value = eventStep.value
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            )
        )
    )


    fun recipeCreate(collectionIndex: String, eventStep: RecipeCreateEventStep, context: RecipeCreateEventContext?) = AnalyticsEvent(
        name = "recipe_create",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            ),
            AnalyticsEvent.Param(
                name = "event_step",
                value = eventStep.value
            ),
            context?.let {
                AnalyticsEvent.Param(
                    name = "event_context",
                    value = it.value
                )
            }
        ),
        definesOrigin = "cookbook_collection_recipe_create"
    )

    fun recipeEdit(collectionIndex: String, eventStep: RecipeEditEventStep) = AnalyticsEvent(
        name = "recipe_edit",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            ),
            AnalyticsEvent.Param(
                name = "event_step",
                value = eventStep.value
            )
        ),
        definesOrigin = "cookbook_collection_recipe_edit"
    )

    fun recipeImport(collectionIndex: String, context: RecipeImportEventContext?) = AnalyticsEvent(
        name = "recipe_import",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_step",
                value = "init"
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_collection-$collectionIndex"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            ),
            context?.let {
                AnalyticsEvent.Param(
                    name = "event_context",
                    value = it.value
                )
            }
        ),
        definesOrigin = "cookbook_collection_recipe_import"
    )


    enum class RecipeNoteAddEventStep(val value: String) {
        Init("init"),
        Submit("submit")
    }
    enum class RecipeSaveEventStep(val value: String) {
        Init("init"),
        Success("success")
    }
    enum class RecipeCreateEventContext(val value: String) {
        PlusIcon("plus_icon"),
        CtaButton("cta_button"),
        UniversalLink("universal_link")
    }
    enum class RecipeImportEventContext(val value: String) {
        PlusIcon("plus_icon"),
        CtaButton("cta_button"),
        UniversalLink("universal_link")
    }
    enum class RecipeDeleteFromCookbookEventStep(val value: String) {
        Init("init"),
        Submit("submit")
    }
    enum class RecipeEditEventStep(val value: String) {
        Init("init"),
        Edit("edit"),
        ResumeDraft("resume_draft"),
        DiscardDraft("discard_draft")
    }
    enum class RecipeSaveEventVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public")
    }
    enum class RecipeDeleteFromCookbookCollectionEventStep(val value: String) {
        Init("init"),
        Submit("submit")
    }
    enum class CookbookCollectionEditEventStep(val value: String) {
        Init("init"),
        Submit("submit")
    }
    enum class RecipeCreateEventStep(val value: String) {
        Init("init"),
        New("new"),
        ResumeDraft("resume_draft"),
        DiscardDraft("discard_draft")
    }
}
