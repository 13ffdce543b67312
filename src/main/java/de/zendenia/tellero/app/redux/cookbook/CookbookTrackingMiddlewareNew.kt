/*
 * Turns cookbook tracking actions that pass through the store into analytics events. The `all`
 * middleware matches each known action type and sends it to a private helper. The helper builds an
 * event from one of four generated tracking classes (home, collection, all recipes, search
 * results) and gives it to the injected tracker. Actions that can come from several screens choose
 * the class by their origin screen string. Events tied to a collection carry an index taken from
 * the collection id. The event is tracked first, then every action is passed on with next, whether
 * or not it was tracked.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.cts.generated.events.CtsCookbookAllRecipesTracking
import de.tellero.cts.generated.events.CtsCookbookCollectionTracking
import de.tellero.cts.generated.events.CtsCookbookHomeTracking
import de.tellero.cts.generated.events.CtsCookbookSearchResultsTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Holds only the injected tracker and keeps no state of its own between actions. Register the
 * `all` value with the store; each private helper is reached only through it.
 */
class CookbookTrackingMiddlewareNew(
    private val analyticsTracker: IAnalyticsTracker,
) {

    /**
     * This `when` is a statement with no else branch. An action matching none of the listed types
     * sends no event, and it still reaches next below. Only the RecipeSave branch needs the store,
     * to read state.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is CookbookTracking.Home.PI -> trackCookbookHomePI()
            is CookbookTracking.Home.CollectionAdd -> trackCookbookHomeCollectionAdd(action)
            is CookbookTracking.Home.CollectionDelete -> trackCookbookHomeCollectionDelete(action)
            is CookbookTracking.Collection.PI -> trackCookbookCollectionPI(action)
            is CookbookTracking.Collection.RecipeDelete -> trackCollectionRecipeDelete(action)
            is CookbookTracking.AllRecipes.PI -> trackCookbookAllRecipesPI()
            is CookbookTracking.Search.PI -> trackCookbookSearchPI()
            is CookbookTracking.RecipeSave -> trackRecipeSave(store, action)
            is CookbookTracking.RecipeNoteAdd -> trackRecipeNoteAdd(action)
            is CookbookTracking.CollectionEdit -> trackCollectionEdit(action)
            is CookbookTracking.RecipeDeleteFromCookbook -> trackRecipeDeleteFromCookbook(action)
            is CookbookTracking.RecipeSchedule -> trackRecipeSchedule(action)
        }

        // Called after tracking on every path. So the store state read in trackRecipeSave is the
        // state from before this action is passed on down the chain.
        next(action)
    }

    // Last "-"-separated segment of the id
    private fun getTrackingIndex(trackingIndex: String) = trackingIndex.split("-").last()

    /**
     * A screen view for the cookbook home, with no parameters.
     */
    private fun trackCookbookHomePI() {
        analyticsTracker.trackEvent(CtsCookbookHomeTracking.screenView())
    }

    /**
     * The inner `when` is used as an argument, so it must be exhaustive over the action's
     * subtypes. Adding a third CollectionAdd subtype will stop this from compiling until it is
     * mapped to a step here.
     */
    private fun trackCookbookHomeCollectionAdd(action: CookbookTracking.Home.CollectionAdd) {
        analyticsTracker.trackEvent(CtsCookbookHomeTracking.cookbookCollectionAdd(
            when (action) {
                is CookbookTracking.Home.CollectionAdd.Init -> CtsCookbookHomeTracking.CookbookCollectionAddEventStep.Init
                is CookbookTracking.Home.CollectionAdd.Submit -> CtsCookbookHomeTracking.CookbookCollectionAddEventStep.Submit
            }
        ))
    }

    /**
     * Same pattern as collection add: Init and Submit map one-to-one onto the generated delete
     * step enum.
     */
    private fun trackCookbookHomeCollectionDelete(action: CookbookTracking.Home.CollectionDelete) {
        analyticsTracker.trackEvent(CtsCookbookHomeTracking.cookbookCollectionDelete(
            when (action) {
                is CookbookTracking.Home.CollectionDelete.Init -> CtsCookbookHomeTracking.CookbookCollectionDeleteEventStep.Init
                is CookbookTracking.Home.CollectionDelete.Submit -> CtsCookbookHomeTracking.CookbookCollectionDeleteEventStep.Submit
            }
        ))
    }

    /**
     * The same derived index is passed for both parameters. For example, a collection id "a-b-7"
     * gives "7" for each. An id without any "-" is passed whole.
     */
    private fun trackCookbookCollectionPI(action: CookbookTracking.Collection.PI) {
        analyticsTracker.trackEvent(CtsCookbookCollectionTracking.screenView(
            getTrackingIndex(action.collectionId),
            getTrackingIndex(action.collectionId)
        ))
    }

    /**
     * Combines the Init/Submit step with the collection index, passed twice, as in the collection
     * screen view. collectionId is non-null here because getTrackingIndex takes a String.
     */
    private fun trackCollectionRecipeDelete(action: CookbookTracking.Collection.RecipeDelete) {
        analyticsTracker.trackEvent(CtsCookbookCollectionTracking.recipeDeleteFromCookbookCollection(
            when (action) {
                is CookbookTracking.Collection.RecipeDelete.Init -> CtsCookbookCollectionTracking.RecipeDeleteFromCookbookCollectionEventStep.Init
                is CookbookTracking.Collection.RecipeDelete.Submit -> CtsCookbookCollectionTracking.RecipeDeleteFromCookbookCollectionEventStep.Submit
            },
            getTrackingIndex(action.collectionId),
            getTrackingIndex(action.collectionId)
        ))
    }

    /**
     * A screen view for the all-recipes list, with no parameters.
     */
    private fun trackCookbookAllRecipesPI() {
        analyticsTracker.trackEvent(CtsCookbookAllRecipesTracking.screenView())
    }

    /**
     * A screen view for cookbook search results, with no parameters.
     */
    private fun trackCookbookSearchPI() {
        analyticsTracker.trackEvent(CtsCookbookSearchResultsTracking.screenView())
    }

    /**
     * Chooses the event class from the origin screen string: "cookbook-category" uses collection
     * tracking, "cookbook" uses home, "cookbook-search" uses search results and
     * "all-recipes-cookbook" uses all recipes. There is no else branch, so any other screen string
     * sends nothing.
     */
    private fun trackRecipeSave(store: TypedStore<AppState, Any>, action: CookbookTracking.RecipeSave) {
        // Looked up once, before the screen is checked, even for screens that send no event. It is
        // passed unchanged to each of the four event variants.
        val campaignId = selectActiveCampaignIdForRecipe(store.state, action.recipeId)

        when (action.origin.screen) {
            "cookbook-category" -> {
                // On the collection screen, a null collectionId drops the event silently rather
                // than sending it without an index. Only this variant carries the collection
                // index; the campaign id, recipe id and plus flag go to all four.
                action.collectionId?.let { collectionId ->
                    analyticsTracker.trackEvent(CtsCookbookCollectionTracking.recipeSave(
                        when (action) {
                            is CookbookTracking.RecipeSave.Init -> CtsCookbookCollectionTracking.RecipeSaveEventStep.Init
                            is CookbookTracking.RecipeSave.Success -> CtsCookbookCollectionTracking.RecipeSaveEventStep.Success
                        },
                        if (action.isPrivate) CtsCookbookCollectionTracking.RecipeSaveEventVisibility.Private else CtsCookbookCollectionTracking.RecipeSaveEventVisibility.Public,
                        getTrackingIndex(collectionId),
                        getTrackingIndex(collectionId),
                        campaignId,
                        action.recipeId,
                        action.isPlus,
                    ))
                }
            }
            "cookbook" -> {
                // The home variant has no collection index. Visibility is Private when isPrivate
                // is true and Public otherwise, and the step comes from the Init/Success subtype.
                analyticsTracker.trackEvent(CtsCookbookHomeTracking.recipeSave(
                    when (action) {
                        is CookbookTracking.RecipeSave.Init -> CtsCookbookHomeTracking.RecipeSaveEventStep.Init
                        is CookbookTracking.RecipeSave.Success -> CtsCookbookHomeTracking.RecipeSaveEventStep.Success
                    },
                    if (action.isPrivate) CtsCookbookHomeTracking.RecipeSaveEventVisibility.Private else CtsCookbookHomeTracking.RecipeSaveEventVisibility.Public,
                    campaignId,
                    action.recipeId,
                    action.isPlus
                ))
            }
            "cookbook-search" -> {
                // Same parameters as the home variant, built from the search-results class's own
                // step and visibility enums.
                analyticsTracker.trackEvent(CtsCookbookSearchResultsTracking.recipeSave(
                    when (action) {
                        is CookbookTracking.RecipeSave.Init -> CtsCookbookSearchResultsTracking.RecipeSaveEventStep.Init
                        is CookbookTracking.RecipeSave.Success -> CtsCookbookSearchResultsTracking.RecipeSaveEventStep.Success
                    },
                    if (action.isPrivate) CtsCookbookSearchResultsTracking.RecipeSaveEventVisibility.Private else CtsCookbookSearchResultsTracking.RecipeSaveEventVisibility.Public,
                    campaignId,
                    action.recipeId,
                    action.isPlus
                ))
            }
            "all-recipes-cookbook" -> {
                // Same parameters as the home variant, built from the all-recipes class's own
                // enums.
                analyticsTracker.trackEvent(CtsCookbookAllRecipesTracking.recipeSave(
                    when (action) {
                        is CookbookTracking.RecipeSave.Init -> CtsCookbookAllRecipesTracking.RecipeSaveEventStep.Init
                        is CookbookTracking.RecipeSave.Success -> CtsCookbookAllRecipesTracking.RecipeSaveEventStep.Success
                    },
                    if (action.isPrivate) CtsCookbookAllRecipesTracking.RecipeSaveEventVisibility.Private else CtsCookbookAllRecipesTracking.RecipeSaveEventVisibility.Public,
                    campaignId,
                    action.recipeId,
                    action.isPlus
                ))
            }
        }
    }

    /**
     * Uses the same four-way screen routing as recipe save, but with no campaign lookup and no
     * recipe id. Unknown screens send nothing.
     */
    private fun trackRecipeNoteAdd(action: CookbookTracking.RecipeNoteAdd) {
        when (action.origin.screen) {
            "cookbook-category" -> {
                // A null collectionId on the collection screen skips the event, just as in recipe
                // save.
                action.collectionId?.let { collectionId ->
                    analyticsTracker.trackEvent(CtsCookbookCollectionTracking.recipeNoteAdd(
                        when (action) {
                            is CookbookTracking.RecipeNoteAdd.Init -> CtsCookbookCollectionTracking.RecipeNoteAddEventStep.Init
                            is CookbookTracking.RecipeNoteAdd.Submit -> CtsCookbookCollectionTracking.RecipeNoteAddEventStep.Submit
                        },
                        getTrackingIndex(collectionId),
                        getTrackingIndex(collectionId)
                    ))
                }
            }
            "cookbook" -> {
                // The home, search and all-recipes variants take only the Init/Submit step.
                analyticsTracker.trackEvent(CtsCookbookHomeTracking.recipeNoteAdd(
                    when (action) {
                        is CookbookTracking.RecipeNoteAdd.Init -> CtsCookbookHomeTracking.RecipeNoteAddEventStep.Init
                        is CookbookTracking.RecipeNoteAdd.Submit -> CtsCookbookHomeTracking.RecipeNoteAddEventStep.Submit
                    }
                ))
            }
            "cookbook-search" -> {
                // Step-only variant from the search-results class.
                analyticsTracker.trackEvent(CtsCookbookSearchResultsTracking.recipeNoteAdd(
                    when (action) {
                        is CookbookTracking.RecipeNoteAdd.Init -> CtsCookbookSearchResultsTracking.RecipeNoteAddEventStep.Init
                        is CookbookTracking.RecipeNoteAdd.Submit -> CtsCookbookSearchResultsTracking.RecipeNoteAddEventStep.Submit
                    }
                ))
            }
            "all-recipes-cookbook" -> {
                // Step-only variant from the all-recipes class.
                analyticsTracker.trackEvent(CtsCookbookAllRecipesTracking.recipeNoteAdd(
                    when (action) {
                        is CookbookTracking.RecipeNoteAdd.Init -> CtsCookbookAllRecipesTracking.RecipeNoteAddEventStep.Init
                        is CookbookTracking.RecipeNoteAdd.Submit -> CtsCookbookAllRecipesTracking.RecipeNoteAddEventStep.Submit
                    }
                ))
            }
        }
    }

    /**
     * Only "cookbook" and "cookbook-category" are handled; edits reported from search or
     * all-recipes send nothing. collectionId has no null check here, because getTrackingIndex
     * needs a non-null String.
     */
    private fun trackCollectionEdit(action: CookbookTracking.CollectionEdit) {
        when (action.origin.screen) {
            "cookbook" -> {
                // The home variant carries only the step, with no collection index.
                analyticsTracker.trackEvent(CtsCookbookHomeTracking.cookbookCollectionEdit(
                    when (action) {
                        is CookbookTracking.CollectionEdit.Init -> CtsCookbookHomeTracking.CookbookCollectionEditEventStep.Init
                        is CookbookTracking.CollectionEdit.Submit -> CtsCookbookHomeTracking.CookbookCollectionEditEventStep.Submit
                    }
                ))
            }
            "cookbook-category" -> {
                // The collection variant adds the derived collection index twice after the step,
                // as the other collection events do.
                analyticsTracker.trackEvent(CtsCookbookCollectionTracking.cookbookCollectionEdit(
                    when (action) {
                        is CookbookTracking.CollectionEdit.Init -> CtsCookbookCollectionTracking.CookbookCollectionEditEventStep.Init
                        is CookbookTracking.CollectionEdit.Submit -> CtsCookbookCollectionTracking.CookbookCollectionEditEventStep.Submit
                    },
                    getTrackingIndex(action.collectionId),
                    getTrackingIndex(action.collectionId)
                ))
            }
        }
    }

    /**
     * Uses the same four-way screen routing and Init/Submit step mapping as note add.
     */
    private fun trackRecipeDeleteFromCookbook(action: CookbookTracking.RecipeDeleteFromCookbook) {
        when (action.origin.screen) {
            "cookbook-category" -> {
                // Skipped when collectionId is null, so a delete on the collection screen without
                // an id is not recorded.
                action.collectionId?.let { collectionId ->
                    analyticsTracker.trackEvent(CtsCookbookCollectionTracking.recipeDeleteFromCookbook(
                        when (action) {
                            is CookbookTracking.RecipeDeleteFromCookbook.Init -> CtsCookbookCollectionTracking.RecipeDeleteFromCookbookEventStep.Init
                            is CookbookTracking.RecipeDeleteFromCookbook.Submit -> CtsCookbookCollectionTracking.RecipeDeleteFromCookbookEventStep.Submit
                        },
                        getTrackingIndex(collectionId),
                        getTrackingIndex(collectionId)
                    ))
                }
            }
            "cookbook" -> {
                // Step-only home variant.
                analyticsTracker.trackEvent(CtsCookbookHomeTracking.recipeDeleteFromCookbook(
                    when (action) {
                        is CookbookTracking.RecipeDeleteFromCookbook.Init -> CtsCookbookHomeTracking.RecipeDeleteFromCookbookEventStep.Init
                        is CookbookTracking.RecipeDeleteFromCookbook.Submit -> CtsCookbookHomeTracking.RecipeDeleteFromCookbookEventStep.Submit
                    }
                ))
            }
            "cookbook-search" -> {
                // Step-only search-results variant.
                analyticsTracker.trackEvent(CtsCookbookSearchResultsTracking.recipeDeleteFromCookbook(
                    when (action) {
                        is CookbookTracking.RecipeDeleteFromCookbook.Init -> CtsCookbookSearchResultsTracking.RecipeDeleteFromCookbookEventStep.Init
                        is CookbookTracking.RecipeDeleteFromCookbook.Submit -> CtsCookbookSearchResultsTracking.RecipeDeleteFromCookbookEventStep.Submit
                    }
                ))
            }
            "all-recipes-cookbook" -> {
                // Step-only all-recipes variant.
                analyticsTracker.trackEvent(CtsCookbookAllRecipesTracking.recipeDeleteFromCookbook(
                    when (action) {
                        is CookbookTracking.RecipeDeleteFromCookbook.Init -> CtsCookbookAllRecipesTracking.RecipeDeleteFromCookbookEventStep.Init
                        is CookbookTracking.RecipeDeleteFromCookbook.Submit -> CtsCookbookAllRecipesTracking.RecipeDeleteFromCookbookEventStep.Submit
                    }
                ))
            }
        }
    }

    /**
     * Scheduling has no Init/Submit step, so no subtype mapping is needed. Only the collection
     * variant takes parameters.
     */
    private fun trackRecipeSchedule(action: CookbookTracking.RecipeSchedule) {
        when (action.origin.screen) {
            "cookbook-category" -> {
                // Null collectionId on the collection screen sends nothing. Otherwise the index is
                // passed twice.
                action.collectionId?.let { collectionId ->
                    analyticsTracker.trackEvent(CtsCookbookCollectionTracking.recipeSchedule(
                        getTrackingIndex(collectionId),
                        getTrackingIndex(collectionId)
                    ))
                }
            }
            "cookbook" -> {
                // The home, search and all-recipes variants take no arguments.
                analyticsTracker.trackEvent(CtsCookbookHomeTracking.recipeSchedule())
            }
            "cookbook-search" -> {
                // A search-results schedule event, with no parameters.
                analyticsTracker.trackEvent(CtsCookbookSearchResultsTracking.recipeSchedule())
            }
            "all-recipes-cookbook" -> {
                // An all-recipes schedule event, with no parameters.
                analyticsTracker.trackEvent(CtsCookbookAllRecipesTracking.recipeSchedule())
            }
        }
    }
}
