/*
 * Turns cookbook UI and search actions passing through a Redux-style store into typed analytics
 * events, then always hands the action on to the rest of the chain. Each tracking action picks an
 * event family: cookbook home, one collection, all recipes or search results. The family comes
 * from the action type, its `origin`, its `origin.screen` string or whether it carries a
 * collection id. Collection-scoped events carry the last hyphen-separated segment of the
 * collection id. Search-scoped events read the current query from store state. Algolia click and
 * conversion tracking is forwarded to an `AlgoliaTrackingDelegate` built from the API client's
 * search endpoint.
 */
package de.zendenia.tellero.app.redux.cookbook.tracking

import de.tellero.api.client.CkApiClient
import de.tellero.cts.generated.events.CtsCookbookAllRecipesTracking
import de.tellero.cts.generated.events.CtsCookbookCollectionTracking
import de.tellero.cts.generated.events.CtsCookbookHomeTracking
import de.tellero.cts.generated.events.CtsCookbookSearchResultsTracking
import de.tellero.feature.cookbook.redux.CookbookRecipeAddSourceElement
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.search.AlgoliaConversionType
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipesSearch
import de.zendenia.tellero.app.redux.cookbook.selectCookbookRecipeSearchQuery
import de.zendenia.tellero.app.redux.tracking.AlgoliaTrackingDelegate
import de.zendenia.tellero.app.redux.tracking.IAlgoliaTrackingDelegate
import de.zendenia.tellero.app.redux.user.selectOAuthToken
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Holds no mutable state of its own: the analytics tracker and the Algolia delegate are fixed at
 * construction, and every tracking method is a one-shot translation of an action into zero or one
 * tracker call.
 */
class CookbookTrackingMiddleware(
    private val analyticsTracker: CkAnalyticsTracker,
    coroutineContextProvider: CoroutineContextProvider,
    api: CkApiClient
) : IAlgoliaTrackingDelegate {

    /**
     * Built once per middleware instance from `api.search`; the `api` client itself is not kept,
     * so only this delegate talks to the search service.
     */
    private val delegate = AlgoliaTrackingDelegate(coroutineContextProvider, api.search)

    /**
     * Tracking runs before `next(action)`, so any `store.state` read by a helper is the state as
     * it was before the rest of the chain handles this action. Actions matching no branch are not
     * tracked but still reach `next`. `CookbookTracking.Search.PI` and
     * `CookbookRecipesSearch.Success` share one branch, so the helper receives the action typed as
     * `Any` and tells the two apart itself.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is CookbookTracking.Home.PI -> trackCookbookHomePI()
            is CookbookTracking.Home.CollectionAdd -> trackCookbookHomeCollectionAdd(action)
            is CookbookTracking.Home.CollectionDelete -> trackCookbookHomeCollectionDelete(action)
            is CookbookTracking.Home.SelectLatestSavedRecipe -> trackSelectLatestSavedRecipes(store, action)
            is CookbookTracking.Collection.PI -> trackCookbookCollectionPI(action)
            is CookbookTracking.Collection.RecipeDelete -> trackCollectionRecipeDelete(action)
            is CookbookTracking.AllRecipes.PI -> trackCookbookAllRecipesPI()
            is CookbookTracking.Search.PI,
            is CookbookRecipesSearch.Success -> trackCookbookSearchPI(store, action)
            is CookbookTracking.RecipeImport -> trackRecipeImport(action)
            is CookbookTracking.RecipeSave -> trackRecipeSave(store, action)
            is CookbookTracking.RecipeNoteAdd -> trackRecipeNoteAdd(store, action)
            is CookbookTracking.CollectionEdit -> trackCollectionEdit(action)
            is CookbookTracking.RecipeDeleteFromCookbook -> trackRecipeDeleteFromCookbook(store, action)
            is CookbookTracking.RecipeSchedule -> trackRecipeSchedule(store, action)
            is CookbookTracking.QuickSaveAlgolia -> {
                // Only a save counts as an Algolia conversion; un-saving sends nothing. The OAuth
                // token may be null and is passed through as is.
                if (action.isSaved) {
                    trackAlgoliaConversion(action.algoliaTrackingProperties, AlgoliaConversionType.RDS_BOOKMARK, selectOAuthToken(store.state))
                }
            }
        }

        // Called on every path, including untracked actions; dropping it would stop actions from
        // reaching later middleware and the reducer.
        next(action)
    }

    /**
     * Splits on every hyphen and keeps the last piece, e.g. "summer-bbq-12" gives "12". An id
     * without a hyphen comes back unchanged, and an id ending in a hyphen gives an empty string.
     * `split` always returns at least one element, so `last()` cannot throw here.
     */
    private fun getTrackingIndex(value: String): String {
        val indexes = value.split("-")
        return indexes.last()
    }

    /**
     * Screen view for the cookbook home; takes no parameters.
     */
    private fun trackCookbookHomePI() {
        analyticsTracker.trackEvent(CtsCookbookHomeTracking.screenView())
    }

    /**
     * The inner `when` is used as an expression without `else`, so it must cover every
     * `CollectionAdd` subtype; a new subtype needs a matching branch here before this compiles.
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
     * Same Init/Submit-to-step mapping as collection add, for the delete flow on the home screen.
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
     * Reports the collection by its derived index, not by the full id, e.g. id "a-b-7" is sent as
     * "7".
     */
    private fun trackCookbookCollectionPI(action: CookbookTracking.Collection.PI) {
        analyticsTracker.trackEvent(
            CtsCookbookCollectionTracking.screenView(
                collectionIndex = getTrackingIndex(action.collectionId)
            )
        )
    }

    /**
     * Both the step and the collection index come from the same action, so Init and Submit for one
     * collection report the same index.
     */
    private fun trackCollectionRecipeDelete(action: CookbookTracking.Collection.RecipeDelete) {
        analyticsTracker.trackEvent(CtsCookbookCollectionTracking.recipeDeleteFromCookbookCollection(
            eventStep = when (action) {
                is CookbookTracking.Collection.RecipeDelete.Init -> CtsCookbookCollectionTracking.RecipeDeleteFromCookbookCollectionEventStep.Init
                is CookbookTracking.Collection.RecipeDelete.Submit -> CtsCookbookCollectionTracking.RecipeDeleteFromCookbookCollectionEventStep.Submit
            },
            collectionIndex = getTrackingIndex(action.collectionId)
        ))
    }

    /**
     * Screen view for the all-recipes list; takes no parameters.
     */
    private fun trackCookbookAllRecipesPI() {
        analyticsTracker.trackEvent(CtsCookbookAllRecipesTracking.screenView())
    }

    /**
     * The filter string depends on the trigger: a page impression reads the query currently in
     * state, while a search success uses the query carried by the result action itself. Any other
     * action type falls back to an empty filter string, though the dispatcher only routes these
     * two types here.
     */
    private fun trackCookbookSearchPI(store: TypedStore<AppState, Any>, action: Any) {
        analyticsTracker.trackEvent(
            CtsCookbookSearchResultsTracking.screenView(
                filterString = when (action) {
                    is CookbookTracking.Search.PI -> selectCookbookRecipeSearchQuery(store.state)
                    is CookbookRecipesSearch.Success -> action.query
                    else -> ""
                }
            )
        )
    }

    private fun trackRecipeImport(action: CookbookTracking.RecipeImport) {
        // A non-null collection id means the import started inside a collection, so a collection
        // event with its index is sent. Otherwise the `?: run` branch sends the home-screen import
        // event instead. Both paths map the same source element to their own context enum.
        action.collectionId?.let {
            analyticsTracker.trackEvent(
                CtsCookbookCollectionTracking.recipeImport(
                    collectionIndex = getTrackingIndex(it),
                    context = when (action.sourceElement) {
                        // FAB plus button is reported as the plus-icon context.
                        CookbookRecipeAddSourceElement.FabPlusButton -> CtsCookbookCollectionTracking.RecipeImportEventContext.PlusIcon
                        CookbookRecipeAddSourceElement.CtaButton -> CtsCookbookCollectionTracking.RecipeImportEventContext.CtaButton
                    }
                )
            )
        } ?: run {
            // Reached only when `collectionId` is null. `let` returns the tracker call's result,
            // so if that result were null this branch would also run.
            analyticsTracker.trackEvent(
                CtsCookbookHomeTracking.recipeImport(
                    context = when (action.sourceElement) {
                        CookbookRecipeAddSourceElement.FabPlusButton -> CtsCookbookHomeTracking.RecipeImportEventContext.PlusIcon
                        CookbookRecipeAddSourceElement.CtaButton -> CtsCookbookHomeTracking.RecipeImportEventContext.CtaButton
                    }
                )
            )
        }
    }

    /**
     * Campaign id is looked up per call from current state and shared by all four origin branches.
     */
    private fun trackRecipeSave(store: TypedStore<AppState, Any>, action: CookbookTracking.RecipeSave) {
        val campaignId = selectActiveCampaignIdForRecipe(store.state, action.recipeId)

        // The origin selects which event family records the save. The Init or Success subtype
        // becomes the step, and `isPrivate` chooses Private or Public visibility.
        when (action.origin) {
            // Home variant passes `isPlus` as `isPayedContent`; the other families use differently
            // named parameters for the same flag.
            QuickSaveOrigin.Cookbook -> analyticsTracker.trackEvent(CtsCookbookHomeTracking.recipeSave(
                eventStep = when (action) {
                    is CookbookTracking.RecipeSave.Init -> CtsCookbookHomeTracking.RecipeSaveEventStep.Init
                    is CookbookTracking.RecipeSave.Success -> CtsCookbookHomeTracking.RecipeSaveEventStep.Success
                },
                eventVisibility = if (action.isPrivate) CtsCookbookHomeTracking.RecipeSaveEventVisibility.Private else CtsCookbookHomeTracking.RecipeSaveEventVisibility.Public,
                campaignId = campaignId,
                eventRecipeId = action.recipeId,
                isPayedContent = action.isPlus,
            ))
            // A collection-origin save with a null collection id sends no event at all.
            QuickSaveOrigin.CookbookCategory -> action.collectionId?.let {
                analyticsTracker.trackEvent(CtsCookbookCollectionTracking.recipeSave(
                    eventStep = when (action) {
                        is CookbookTracking.RecipeSave.Init -> CtsCookbookCollectionTracking.RecipeSaveEventStep.Init
                        is CookbookTracking.RecipeSave.Success -> CtsCookbookCollectionTracking.RecipeSaveEventStep.Success
                    },
                    eventVisibility = if (action.isPrivate) CtsCookbookCollectionTracking.RecipeSaveEventVisibility.Private else CtsCookbookCollectionTracking.RecipeSaveEventVisibility.Public,
                    collectionIndex = getTrackingIndex(it),
                    campaignId = campaignId,
                    eventRecipeId = action.recipeId,
                    isPlusRecipe = action.isPlus,
                ))
            }
            // All-recipes variant carries no collection index and no filter string.
            QuickSaveOrigin.CookbookAllRecipes -> analyticsTracker.trackEvent(CtsCookbookAllRecipesTracking.recipeSave(
                eventStep = when (action) {
                    is CookbookTracking.RecipeSave.Init -> CtsCookbookAllRecipesTracking.RecipeSaveEventStep.Init
                    is CookbookTracking.RecipeSave.Success -> CtsCookbookAllRecipesTracking.RecipeSaveEventStep.Success
                },
                eventVisibility = if (action.isPrivate) CtsCookbookAllRecipesTracking.RecipeSaveEventVisibility.Private else CtsCookbookAllRecipesTracking.RecipeSaveEventVisibility.Public,
                campaignId = campaignId,
                eventRecipeId = action.recipeId,
                isPlusRecipe = action.isPlus,
            ))
            // Attaches the search query currently in state as the filter string, not a query
            // carried by the action.
            QuickSaveOrigin.CookbookSearch -> analyticsTracker.trackEvent(CtsCookbookSearchResultsTracking.recipeSave(
                eventStep = when (action) {
                    is CookbookTracking.RecipeSave.Init -> CtsCookbookSearchResultsTracking.RecipeSaveEventStep.Init
                    is CookbookTracking.RecipeSave.Success -> CtsCookbookSearchResultsTracking.RecipeSaveEventStep.Success
                },
                eventVisibility = if (action.isPrivate) CtsCookbookSearchResultsTracking.RecipeSaveEventVisibility.Private else CtsCookbookSearchResultsTracking.RecipeSaveEventVisibility.Public,
                filterString = selectCookbookRecipeSearchQuery(store.state),
                campaignId = campaignId,
                eventRecipeId = action.recipeId,
                isPayed = action.isPlus,
            ))
            else -> {}
        }
    }

    /**
     * Follows the same origin routing as `trackRecipeSave`, but without campaign id, recipe id or
     * visibility. The step comes from the Init or Submit subtype.
     */
    private fun trackRecipeNoteAdd(store: TypedStore<AppState, Any>, action: CookbookTracking.RecipeNoteAdd) {
        when (action.origin) {
            // Home note events carry only the step.
            QuickSaveOrigin.Cookbook -> analyticsTracker.trackEvent(CtsCookbookHomeTracking.recipeNoteAdd(
                eventStep = when (action) {
                    is CookbookTracking.RecipeNoteAdd.Init -> CtsCookbookHomeTracking.RecipeNoteAddEventStep.Init
                    is CookbookTracking.RecipeNoteAdd.Submit -> CtsCookbookHomeTracking.RecipeNoteAddEventStep.Submit
                },
            ))
            // Skipped entirely when no collection id is present.
            QuickSaveOrigin.CookbookCategory -> action.collectionId?.let {
                analyticsTracker.trackEvent(CtsCookbookCollectionTracking.recipeNoteAdd(
                    eventStep = when (action) {
                        is CookbookTracking.RecipeNoteAdd.Init -> CtsCookbookCollectionTracking.RecipeNoteAddEventStep.Init
                        is CookbookTracking.RecipeNoteAdd.Submit -> CtsCookbookCollectionTracking.RecipeNoteAddEventStep.Submit
                    },
                    collectionIndex = getTrackingIndex(it),
                ))
            }
            // All-recipes note events carry only the step.
            QuickSaveOrigin.CookbookAllRecipes -> analyticsTracker.trackEvent(CtsCookbookAllRecipesTracking.recipeNoteAdd(
                eventStep = when (action) {
                    is CookbookTracking.RecipeNoteAdd.Init -> CtsCookbookAllRecipesTracking.RecipeNoteAddEventStep.Init
                    is CookbookTracking.RecipeNoteAdd.Submit -> CtsCookbookAllRecipesTracking.RecipeNoteAddEventStep.Submit
                },
            ))
            // The search variant adds the query from current state as the filter string.
            QuickSaveOrigin.CookbookSearch -> analyticsTracker.trackEvent(CtsCookbookSearchResultsTracking.recipeNoteAdd(
                eventStep = when (action) {
                    is CookbookTracking.RecipeNoteAdd.Init -> CtsCookbookSearchResultsTracking.RecipeNoteAddEventStep.Init
                    is CookbookTracking.RecipeNoteAdd.Submit -> CtsCookbookSearchResultsTracking.RecipeNoteAddEventStep.Submit
                },
                filterString = selectCookbookRecipeSearchQuery(store.state),
            ))
            else -> {}
        }
    }

    /**
     * Routes on the origin's screen string rather than on a `QuickSaveOrigin` value. Only
     * "cookbook" and "cookbook-category" produce events; any other screen value sends nothing. The
     * collection branch uses `action.collectionId` directly, without the null check used by the
     * other helpers.
     */
    private fun trackCollectionEdit(action: CookbookTracking.CollectionEdit) {
        when(action.origin.screen) {
            "cookbook" -> analyticsTracker.trackEvent(CtsCookbookHomeTracking.cookbookCollectionEdit(
                eventStep = when (action) {
                    is CookbookTracking.CollectionEdit.Init -> CtsCookbookHomeTracking.CookbookCollectionEditEventStep.Init
                    is CookbookTracking.CollectionEdit.Submit -> CtsCookbookHomeTracking.CookbookCollectionEditEventStep.Submit
                },
            ))
            "cookbook-category" -> analyticsTracker.trackEvent(CtsCookbookCollectionTracking.cookbookCollectionEdit(
                eventStep = when (action) {
                    is CookbookTracking.CollectionEdit.Init -> CtsCookbookCollectionTracking.CookbookCollectionEditEventStep.Init
                    is CookbookTracking.CollectionEdit.Submit -> CtsCookbookCollectionTracking.CookbookCollectionEditEventStep.Submit
                },
                collectionIndex = getTrackingIndex(action.collectionId),
            ))
        }
    }

    /**
     * Same four-way origin routing as note add. Collection-origin deletes without a collection id
     * and any other origin send nothing.
     */
    private fun trackRecipeDeleteFromCookbook(store: TypedStore<AppState, Any>, action: CookbookTracking.RecipeDeleteFromCookbook) {
        when(action.origin) {
            // Home delete event carries only the step.
            QuickSaveOrigin.Cookbook -> analyticsTracker.trackEvent(CtsCookbookHomeTracking.recipeDeleteFromCookbook(
                eventStep = when (action) {
                    is CookbookTracking.RecipeDeleteFromCookbook.Init -> CtsCookbookHomeTracking.RecipeDeleteFromCookbookEventStep.Init
                    is CookbookTracking.RecipeDeleteFromCookbook.Submit -> CtsCookbookHomeTracking.RecipeDeleteFromCookbookEventStep.Submit
                },
            ))
            // Collection index is derived from the collection id, as in the other
            // collection-scoped events.
            QuickSaveOrigin.CookbookCategory -> action.collectionId?.let {
                analyticsTracker.trackEvent(CtsCookbookCollectionTracking.recipeDeleteFromCookbook(
                    eventStep = when (action) {
                        is CookbookTracking.RecipeDeleteFromCookbook.Init -> CtsCookbookCollectionTracking.RecipeDeleteFromCookbookEventStep.Init
                        is CookbookTracking.RecipeDeleteFromCookbook.Submit -> CtsCookbookCollectionTracking.RecipeDeleteFromCookbookEventStep.Submit
                    },
                    collectionIndex = getTrackingIndex(it),
                ))
            }
            // All-recipes delete event carries only the step.
            QuickSaveOrigin.CookbookAllRecipes -> analyticsTracker.trackEvent(CtsCookbookAllRecipesTracking.recipeDeleteFromCookbook(
                eventStep = when (action) {
                    is CookbookTracking.RecipeDeleteFromCookbook.Init -> CtsCookbookAllRecipesTracking.RecipeDeleteFromCookbookEventStep.Init
                    is CookbookTracking.RecipeDeleteFromCookbook.Submit -> CtsCookbookAllRecipesTracking.RecipeDeleteFromCookbookEventStep.Submit
                },
            ))
            // Search delete events include the query in state at dispatch time.
            QuickSaveOrigin.CookbookSearch ->analyticsTracker.trackEvent(CtsCookbookSearchResultsTracking.recipeDeleteFromCookbook(
                eventStep = when (action) {
                    is CookbookTracking.RecipeDeleteFromCookbook.Init -> CtsCookbookSearchResultsTracking.RecipeDeleteFromCookbookEventStep.Init
                    is CookbookTracking.RecipeDeleteFromCookbook.Submit -> CtsCookbookSearchResultsTracking.RecipeDeleteFromCookbookEventStep.Submit
                },
                filterString = selectCookbookRecipeSearchQuery(store.state),
            ))
            else -> {}
        }
    }

    /**
     * Schedule events have no step. Only the collection and search variants add data: the
     * collection index and the current query.
     */
    private fun trackRecipeSchedule(store: TypedStore<AppState, Any>, action: CookbookTracking.RecipeSchedule) {
        when(action.origin) {
            // Home schedule event takes no parameters.
            QuickSaveOrigin.Cookbook -> analyticsTracker.trackEvent(CtsCookbookHomeTracking.recipeSchedule())
            // No event when the collection id is null.
            QuickSaveOrigin.CookbookCategory -> action.collectionId?.let {
                analyticsTracker.trackEvent(CtsCookbookCollectionTracking.recipeSchedule(collectionIndex = getTrackingIndex(it)))
            }
            // All-recipes schedule event takes no parameters.
            QuickSaveOrigin.CookbookAllRecipes -> analyticsTracker.trackEvent(CtsCookbookAllRecipesTracking.recipeSchedule())
            // The filter string is read from state when this action passes through, before `next`
            // runs.
            QuickSaveOrigin.CookbookSearch -> analyticsTracker.trackEvent(CtsCookbookSearchResultsTracking.recipeSchedule(filterString = selectCookbookRecipeSearchQuery(store.state)))
            else -> {}
        }
    }

    /**
     * Sends a select-item event whose item list always holds exactly one recipe: the tapped one,
     * with its position (`index`) and the campaign active for it in current state.
     */
    private fun trackSelectLatestSavedRecipes(store: TypedStore<AppState, Any>, action: CookbookTracking.Home.SelectLatestSavedRecipe) {
        analyticsTracker.trackEvent(CtsCookbookHomeTracking.selectItemLatestSavedRecipesCookbookHome(
            listOf(
                CtsCookbookHomeTracking.LatestSavedRecipesCookbookHomeEcommerceRecipeItem(
                    itemName = action.recipeTitle,
                    recipeId = action.recipeId,
                    campaignId = selectActiveCampaignIdForRecipe(store.state, action.recipeId),
                    index = action.index,
                    isItemPayedContentType = action.isPlus,
                    itemVisibility = when (action.itemVisibility) {
                        // Public maps to the Public item visibility of the home event.
                        CookbookTracking.RecipeVisibility.Public -> CtsCookbookHomeTracking.LatestSavedRecipesCookbookHomeItemVisibility.Public
                        // Private maps to the Private item visibility of the home event.
                        CookbookTracking.RecipeVisibility.Private -> CtsCookbookHomeTracking.LatestSavedRecipesCookbookHomeItemVisibility.Private
                        // External recipes have their own visibility value, unlike the
                        // Private/Public split used for save events.
                        CookbookTracking.RecipeVisibility.External -> CtsCookbookHomeTracking.LatestSavedRecipesCookbookHomeItemVisibility.External
                    },
                )
            )
        ))
    }

    /**
     * Forwards to the delegate unchanged, so this class can stand in wherever
     * `IAlgoliaTrackingDelegate` is expected.
     */
    override fun trackAlgoliaClick(algoliaTrackingProperties: AlgoliaTrackingProperties?, accessToken: String?) =
        delegate.trackAlgoliaClick(algoliaTrackingProperties, accessToken)

    /**
     * Also used internally by the quick-save branch of `all`; the conversion type and token are
     * passed to the delegate unchanged.
     */
    override fun trackAlgoliaConversion(
        algoliaTrackingProperties: AlgoliaTrackingProperties?,
        conversionType: AlgoliaConversionType,
        accessToken: String?
    ) = delegate.trackAlgoliaConversion(algoliaTrackingProperties, conversionType, accessToken)
}
