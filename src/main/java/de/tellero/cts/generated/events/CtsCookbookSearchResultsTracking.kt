/*
 * Builds the analytics events sent from the cookbook search results screen. Each function returns
 * a new AnalyticsEvent that carries the same fixed screen_name, content_id and content_type
 * values, plus the caller's filter string. The nested enums turn each step or visibility choice
 * into the string sent through their value property. recipeSave adds parameters that may be left
 * out, and listOfNotNull drops any that are null. Nothing is shared between calls, so the
 * functions can be called in any order.
 */
package de.tellero.cts.generated.events

import de.tellero.cts.model.AnalyticsEvent

object CtsCookbookSearchResultsTracking {
  /**
   * Only the value strings reach the event, so renaming an entry leaves the data unchanged, but
   * changing a string changes what is recorded.
   */
  enum class RecipeNoteAddEventStep(public val `value`: String) {
    Init("init"),
    Submit("submit"),
  }

  enum class RecipeEditEventStep(public val `value`: String) {
    Init("init"),
    Edit("edit"),
    ResumeDraft("resume_draft"),
    DiscardDraft("discard_draft"),
  }

  enum class RecipeDeleteFromCookbookEventStep(public val `value`: String) {
    Init("init"),
    Submit("submit"),
  }

  /**
   * Sent as event_visibility by recipeSave. Private, for example, is sent as "private".
   */
  enum class RecipeSaveEventVisibility(public val `value`: String) {
    Private("private"),
    External("external"),
    Public("public"),
  }

  enum class RecipeSaveEventStep(public val `value`: String) {
    Init("init"),
    Success("success"),
  }

  fun screenView(filterString: String): AnalyticsEvent = AnalyticsEvent(
    name = "screen_view",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "cookbook_search_results"),
      AnalyticsEvent.Param("content_id", "cookbook_search_results"),
      AnalyticsEvent.Param("content_type", "cookbook"),
      AnalyticsEvent.Param("filter_string", filterString),
    ),
  )

  /**
   * The step is put first, ahead of the shared screen parameters, which differs from recipeEdit,
   * where event_step comes last.
   */
  fun recipeNoteAdd(eventStep: CtsCookbookSearchResultsTracking.RecipeNoteAddEventStep, filterString: String): AnalyticsEvent =
      AnalyticsEvent(
    name = "recipe_note_add",
    params = listOfNotNull(
      AnalyticsEvent.Param("event_step", eventStep.value),
      AnalyticsEvent.Param("screen_name", "cookbook_search_results"),
      AnalyticsEvent.Param("content_id", "cookbook_search_results"),
      AnalyticsEvent.Param("content_type", "cookbook"),
      AnalyticsEvent.Param("filter_string", filterString),
    ),
  )

  /**
   * Has no step parameter; event_step is always the literal "init", so this event only records the
   * start of scheduling.
   */
  fun recipeSchedule(filterString: String): AnalyticsEvent = AnalyticsEvent(
    name = "recipe_schedule",
    params = listOfNotNull(
      AnalyticsEvent.Param("event_step", "init"),
      AnalyticsEvent.Param("screen_name", "cookbook_search_results"),
      AnalyticsEvent.Param("content_id", "cookbook_search_results"),
      AnalyticsEvent.Param("content_type", "cookbook"),
      AnalyticsEvent.Param("filter_string", filterString),
    ),
  )

  /**
   * Unlike the other builders, always adds event_type "default" and a content id for the recipe,
   * and may add up to two more parameters depending on the arguments.
   */
  fun recipeSave(
    eventStep: CtsCookbookSearchResultsTracking.RecipeSaveEventStep,
    eventVisibility: CtsCookbookSearchResultsTracking.RecipeSaveEventVisibility,
    filterString: String,
    campaignId: String?,
    eventRecipeId: String,
    isPayed: Boolean,
  ): AnalyticsEvent {
    // A campaign id of "42" becomes "recipe_campaign-42". A null id stays null, so
    // event_campaign_id is left out of the event.
    val campaignIdValue: String? = if (campaignId != null) {
      val prefix = "recipe_campaign"
      "$prefix-$campaignId"
    } else {
      null
    }

    // Always present. An eventRecipeId of "abc" becomes "recipe-abc", sent as event_content_id.
    val eventContentIdValue = run {
      val prefix = "recipe"
      "$prefix-$eventRecipeId"
    }
    val eventContentIdParameter = "event_content_id"
    val eventContentTypeValue = "recipe"
    val eventContentTypeParameter = "event_content_type"
    // Only a paid recipe adds event_payed_content_type "plus_recipe". When isPayed is false, the
    // null value drops the parameter.
    val eventPayedContentTypeValue: String? = if (isPayed) {
      "plus_recipe"
    } else {
      null
    }

    // The order of parameters in the list is kept. The two optional parameters are filtered out in
    // place, leaving the rest in sequence.
    return AnalyticsEvent(
      name = "recipe_save",
      params = listOfNotNull(
        AnalyticsEvent.Param("event_type", "default"),
        AnalyticsEvent.Param("event_step", eventStep.value),
        AnalyticsEvent.Param("event_visibility", eventVisibility.value),
        AnalyticsEvent.Param("screen_name", "cookbook_search_results"),
        AnalyticsEvent.Param("content_id", "cookbook_search_results"),
        AnalyticsEvent.Param("content_type", "cookbook"),
        AnalyticsEvent.Param("filter_string", filterString),
        campaignIdValue?.let { value -> AnalyticsEvent.Param("event_campaign_id", value) },
        AnalyticsEvent.Param(eventContentIdParameter, eventContentIdValue),
        AnalyticsEvent.Param(eventContentTypeParameter, eventContentTypeValue),
        eventPayedContentTypeValue?.let { value -> AnalyticsEvent.Param("event_payed_content_type", value) },
      ),
    )
  }

  /**
   * Same shape as recipeNoteAdd, with its own step enum and event name.
   */
  fun recipeDeleteFromCookbook(eventStep: CtsCookbookSearchResultsTracking.RecipeDeleteFromCookbookEventStep, filterString: String):
      AnalyticsEvent = AnalyticsEvent(
    name = "recipe_delete_from_cookbook",
    params = listOfNotNull(
      AnalyticsEvent.Param("event_step", eventStep.value),
      AnalyticsEvent.Param("screen_name", "cookbook_search_results"),
      AnalyticsEvent.Param("content_id", "cookbook_search_results"),
      AnalyticsEvent.Param("content_type", "cookbook"),
      AnalyticsEvent.Param("filter_string", filterString),
    ),
  )

  /**
   * Edit recipe within cookbook search results
   */
  fun recipeEdit(filterString: String, eventStep: CtsCookbookSearchResultsTracking.RecipeEditEventStep): AnalyticsEvent =
      AnalyticsEvent(
    name = "recipe_edit",
    params = listOfNotNull(
      AnalyticsEvent.Param("screen_name", "cookbook_search_results"),
      AnalyticsEvent.Param("content_id", "cookbook_search_results"),
      AnalyticsEvent.Param("content_type", "cookbook"),
      AnalyticsEvent.Param("filter_string", filterString),
      AnalyticsEvent.Param("event_step", eventStep.value),
    ),
    definesOrigin = "recipe_search_recipe_edit",
  )
}
