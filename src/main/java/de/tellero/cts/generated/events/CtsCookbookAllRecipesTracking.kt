package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

// DO NOT EDIT. This is a generated file.

@Suppress("EnumEntryName")
internal object CtsCookbookAllRecipesTracking {
    fun screenView() = AnalyticsEvent(
        name = "screen_view",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_all_recipes"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_all_recipes"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            )
        )
    )


    fun recipeNoteAdd(eventStep: RecipeNoteAddEventStep) = AnalyticsEvent(
        name = "recipe_note_add",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_step",
                value = eventStep.value
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_all_recipes"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_all_recipes"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            )
        )
    )


    fun recipeSchedule() = AnalyticsEvent(
        name = "recipe_schedule",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_step",
                value = "init"
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_all_recipes"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_all_recipes"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            )
        )
    )


    fun recipeSave(eventStep: RecipeSaveEventStep, eventVisibility: RecipeSaveEventVisibility, campaignId: String?, eventRecipeId: String, isPlusRecipe: Boolean) = AnalyticsEvent(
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
                value = "cookbook_all_recipes"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_all_recipes"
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


    fun recipeDeleteFromCookbook(eventStep: RecipeDeleteFromCookbookEventStep) = AnalyticsEvent(
        name = "recipe_delete_from_cookbook",
        params = listOfNotNull(
            AnalyticsEvent.Param(
                name = "event_step",
                value = eventStep.value
            ),
            AnalyticsEvent.Param(
                name = "screen_name",
                value = "cookbook_all_recipes"
            ),
            AnalyticsEvent.Param(
                name = "content_id",
                value = "cookbook_all_recipes"
            ),
            AnalyticsEvent.Param(
                name = "content_type",
                value = "cookbook"
            )
        )
    )


    enum class RecipeDeleteFromCookbookEventStep(val value: String) {
        Init("init"),
        Submit("submit")
    }
    enum class RecipeNoteAddEventStep(val value: String) {
        Init("init"),
        Submit("submit")
    }
    enum class RecipeSaveEventVisibility(val value: String) {
        Private("private"),
        External("external"),
        Public("public")
    }
    enum class RecipeSaveEventStep(val value: String) {
        Init("init"),
        Success("success")
    }
}
