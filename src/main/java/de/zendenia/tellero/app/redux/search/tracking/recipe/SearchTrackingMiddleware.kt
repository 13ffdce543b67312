/*
 * Turns search tracking actions into analytics events and then passes each action on unchanged.
 * The `all` middleware matches the action type and calls one private helper, which builds a
 * `CtsSearchStartRecipesTracking` or `CtsSearchRecipeTracking` event and hands it to
 * `analyticsTracker`. Search-start helpers work from the action alone, apart from campaign ids
 * read from the store state. Search-result helpers first look up the search under the action's
 * `searchKey` through `trackWithSearch`. If that search is missing, no event is sent and a
 * non-fatal exception goes to Crashlytics instead. All state reads happen before `next` is called.
 */
package de.zendenia.tellero.app.redux.search.tracking.recipe

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import de.tellero.cts.generated.events.CtsSearchRecipeTracking
import de.tellero.cts.generated.events.CtsSearchStartRecipesTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.zendenia.tellero.app.model.search.SearchData
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import de.zendenia.tellero.app.redux.search.selectSearch

import org.obratra.middleware
import org.obratra.TypedStore

/**
 * Holds no state of its own besides the injected tracker, so one instance can serve every
 * dispatch; only the `all` middleware is visible to callers.
 */
class SearchTrackingMiddleware(private val analyticsTracker: CkAnalyticsTracker) {

    /**
     * The `when` has no `else` branch, so an action that matches none of these types sends no
     * event and just reaches `next`. Branch order matters only if one listed type were a subtype
     * of another, since the first match wins.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is SearchStartTracking.PI -> {
                trackSearchStartScreenView()
            }
            is SearchStartTracking.PopularRecipes.ViewItemList -> {
                trackPopularRecipesImpression(store, action)
            }
            is SearchStartTracking.PopularRecipes.SelectItem -> {
                trackPopularRecipesSelectItem(store, action)
            }
            is SearchStartTracking.RecipeSave -> {
                trackQuickSave(store, action)
            }
            is SearchStartTracking.SwitchToIngredientsSearch -> {
                trackSwitchToIngredientsSearch()
            }
            is SearchStartTracking.SearchView.Open -> {
                trackSearchStartSearchViewOpen()
            }
            is SearchStartTracking.SearchView.SubmitEnter -> {
                trackSearchStartSearchViewSubmitEnter(action)
            }
            is SearchStartTracking.SearchView.SubmitSuggest -> {
                trackSearchStartSearchViewSubmitSuggestion(action)
            }
            is SearchStartTracking.SearchView.Close -> {
                trackSearchStartSearchViewClose()
            }
            is SearchResultTracking.PI -> {
                trackSearchResultScreenView(store, action)
            }
            is SearchResultTracking.RecipeSave -> {
                trackSearchResultQuickSave(store, action)
            }
            is SearchResultTracking.ECRecipes.ViewItemList -> {
                trackSearchResultViewItemList(store, action)
            }
            is SearchResultTracking.ECRecipes.SelectItem -> {
                trackSearchResultSelectItem(store, action)
            }
            is SearchResultTracking.ECPromoCard.ViewItemList -> {
                trackSearchResultPromoCardImpression(store, action)
            }
            is SearchResultTracking.ECPromoCard.SelectItem -> {
                trackSearchResultPromoCardSelectItem(store, action)
            }
            is SearchResultTracking.SearchView.Open -> {
                trackSearchResultSearchViewOpen(store, action)
            }
            is SearchResultTracking.SearchView.SubmitEnter -> {
                trackSearchResultSearchViewSubmitEnter(store, action)
            }
            is SearchResultTracking.SearchView.SubmitSuggest -> {
                trackSearchResultSearchViewSubmitSuggestion(store, action)
            }
            is SearchResultTracking.SearchView.Close -> {
                trackSearchResultSearchViewClose(store, action)
            }
        }
        // Runs after tracking for every action, tracked or not. The helpers therefore read
        // `store.state` as it was before this action moves further down the chain.
        next(action)
    }

    /**
     * Sends the search-start screen view with no parameters, so it needs neither store nor action.
     */
    private fun trackSearchStartScreenView() {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.screenView()
        )
    }

    /**
     * Sends one impression event for the whole popular-recipes list. Each item's index is its
     * position in `action.popularRecipes`, so with three recipes they get 0, 1 and 2. The campaign
     * id is looked up separately in the state for each recipe id.
     */
    private fun trackPopularRecipesImpression(
        store: TypedStore<AppState, Any>,
        action: SearchStartTracking.PopularRecipes.ViewItemList,
    ) {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.viewItemListPopularRecipes(
                items = action.popularRecipes.mapIndexed { index, recipe ->
                    CtsSearchStartRecipesTracking.PopularRecipesEcommerceRecipeItem(
                        itemName = recipe.title,
                        recipeId = recipe.id,
                        campaignId = store.state.selectActiveCampaignIdForRecipe(recipe.id),
                        index = index,
                        isItemPayedContentType = recipe.isPlus,
                    )
                }
            )
        )
    }

    /**
     * Builds the same item type as the impression, but wrapped in a one-item list. The index comes
     * from the action instead of a list position, so it must match the index sent with the earlier
     * impression.
     */
    private fun trackPopularRecipesSelectItem(
        store: TypedStore<AppState, Any>,
        action: SearchStartTracking.PopularRecipes.SelectItem,
    ) {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.selectItemPopularRecipes(
                listOf(
                    CtsSearchStartRecipesTracking.PopularRecipesEcommerceRecipeItem(
                        itemName = action.title,
                        recipeId = action.recipeId,
                        campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                        index = action.index,
                        isItemPayedContentType = action.isPlus,
                    )
                )
            )
        )
    }

    /**
     * Turns the save action's subtype into the event step. The inner `when` is used as a value
     * with no `else`, so the compiler requires it to cover every `RecipeSave` subtype. Adding a
     * subtype means adding a branch here.
     */
    private fun trackQuickSave(
        store: TypedStore<AppState, Any>,
        action: SearchStartTracking.RecipeSave,
    ) {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.recipeSave(
                eventCampaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                eventRecipeId = action.recipeId,
                eventStep = when (action) {
                    is SearchStartTracking.RecipeSave.Init -> CtsSearchStartRecipesTracking.RecipeSaveEventStep.Init
                    is SearchStartTracking.RecipeSave.Success -> CtsSearchStartRecipesTracking.RecipeSaveEventStep.Success
                    is SearchStartTracking.RecipeSave.Delete -> CtsSearchStartRecipesTracking.RecipeSaveEventStep.Delete
                    is SearchStartTracking.RecipeSave.UndoDelete -> CtsSearchStartRecipesTracking.RecipeSaveEventStep.UndoDelete
                },
                isPayedContent = action.isPlus,
            )
        )
    }

    /**
     * Sends the switch to ingredient search as a parameterless search-start event.
     */
    private fun trackSwitchToIngredientsSearch() {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.searchSwitch()
        )
    }

    /**
     * Sends the opening of the search view on the start screen, with no parameters.
     */
    private fun trackSearchStartSearchViewOpen() {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.searchOpen()
        )
    }

    /**
     * When the user submits with enter, the typed term is both the user input and the submitted
     * term, so `searchTerm` fills both fields.
     */
    private fun trackSearchStartSearchViewSubmitEnter(action: SearchStartTracking.SearchView.SubmitEnter) {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.searchSubmitEnter(
                eventUserInput = action.searchTerm,
                eventSearchInputTerm = action.searchTerm,
            )
        )
    }

    /**
     * For a submitted suggestion, `action.input` goes to the input-term field and
     * `action.searchTerm` to the user-input field, together with the suggestion's index.
     */
    private fun trackSearchStartSearchViewSubmitSuggestion(action: SearchStartTracking.SearchView.SubmitSuggest) {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.searchSubmitSuggest(
                eventIndex = action.index,
                eventSearchInputTerm = action.input,
                eventUserInput = action.searchTerm
            )
        )
    }

    /**
     * Sends the closing of the search view on the start screen, with no parameters.
     */
    private fun trackSearchStartSearchViewClose() {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.searchClose()
        )
    }

    /**
     * A null `searchTerm` is sent as an empty string. `resultCount` comes from `search.count`,
     * while `itemsLoaded` is the size of `search.result`. The filter is serialized with
     * `asNavStringParam`, and this same set of search fields recurs in every search-result event
     * below.
     */
    private fun trackSearchResultScreenView(store: TypedStore<AppState, Any>, action: SearchResultTracking.PI) {
        trackWithSearch(store, action.searchKey) { search ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.screenView(
                    searchTerm = action.searchTerm ?: "",
                    resultCount = search.count,
                    itemsLoaded = search.result.size(),
                    filterString = search.searchInformation.search.filter.asNavStringParam(),
                    algoliaQueryId = search.queryId,
                    isPayedContent = action.isPlusUser,
                    contentOwnerId = action.userId,
                )
            )
        }
    }

    /**
     * Declared with an expression body, so it returns whatever `trackWithSearch` returns (Unit).
     * The save step is taken from `action.eventStep` as it is, unlike `trackQuickSave`, which maps
     * subtypes to steps.
     */
    private fun trackSearchResultQuickSave(store: TypedStore<AppState, Any>, action: SearchResultTracking.RecipeSave) =
        trackWithSearch(store, action.searchKey) { search ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.recipeSave(
                    contentOwnerId = action.userId,
                    searchTerm = action.searchTerm ?: "",
                    resultCount = search.count,
                    itemsLoaded = search.result.size(),
                    filterString = search.searchInformation.search.filter.asNavStringParam(),
                    algoliaQueryId = search.queryId,
                    isPayedContent = action.isPlusUser,
                    campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                    eventRecipeId = action.recipeId,
                    eventStep = action.eventStep,
                    isPayedRecipe = action.isPlus,
                )
            )
        }

    private fun trackSearchResultViewItemList(store: TypedStore<AppState, Any>, action: SearchResultTracking.ECRecipes.ViewItemList) {
        // An empty recipe list ends here before the search lookup, so it sends no event and
        // reports nothing to Crashlytics, even when the search key is unknown.
        if (action.recipes.isEmpty()) return
        // Each item takes its campaign id from `recipe.activeCampaignId` as a string and its index
        // from `recipe.index`, not from the store or its position in `action.recipes`. This
        // differs from the select-item event below.
        trackWithSearch(store, action.searchKey) { search ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.viewItemListSearchResults(
                    contentOwnerId = action.userId,
                    searchTerm = action.searchTerm ?: "",
                    resultCount = search.count,
                    itemsLoaded = search.result.size(),
                    filterString = search.searchInformation.search.filter.asNavStringParam(),
                    algoliaQueryId = search.queryId,
                    isPayedContent = action.isPlusUser,

                    items = action.recipes.map { recipe ->
                        CtsSearchRecipeTracking.SearchResultsEcommerceRecipeItem(
                            itemImageId = recipe.image.previewImageId,
                            itemRating = recipe.rating?.rating,
                            itemRatingCount = recipe.rating?.numVotes,
                            itemHasVideo = recipe.hasVideo,
                            itemName = recipe.title,
                            recipeId = recipe.id,
                            campaignId = recipe.activeCampaignId?.toString(),
                            index = recipe.index,
                            isItemPayedContentType = recipe.isPlus,
                        )
                    }
                )
            )
        }
    }

    /**
     * Sends a one-item select event. Image id, rating, vote count and video flag all come from the
     * action, because no recipe object is available here.
     */
    private fun trackSearchResultSelectItem(store: TypedStore<AppState, Any>, action: SearchResultTracking.ECRecipes.SelectItem) {
        trackWithSearch(store, action.searchKey) { search ->
            val campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId)
            // The campaign id is read inside the lambda, so the state lookup happens only when the
            // search exists.
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.selectItemSearchResults(
                    contentOwnerId = action.userId,
                    searchTerm = action.searchTerm ?: "",
                    resultCount = search.count,
                    itemsLoaded = search.result.size(),
                    filterString = search.searchInformation.search.filter.asNavStringParam(),
                    algoliaQueryId = search.queryId,
                    isPayedContent = action.isPlusUser,
                    items = listOf(
                        CtsSearchRecipeTracking.SearchResultsEcommerceRecipeItem(
                            itemImageId = action.previewImageId,
                            itemRating = action.rating,
                            itemRatingCount = action.numVotes,
                            itemHasVideo = action.hasVideo,
                            itemName = action.title,
                            recipeId = action.recipeId,
                            campaignId = campaignId,
                            index = action.index,
                            isItemPayedContentType = action.isPlus,
                        )
                    )
                )
            )
        }
    }

    /**
     * An empty promo card list returns early, exactly as in the recipe impression: no event and no
     * Crashlytics report.
     */
    private fun trackSearchResultPromoCardImpression(store: TypedStore<AppState, Any>, action: SearchResultTracking.ECPromoCard.ViewItemList) {
        if (action.promoCards.isEmpty()) return
        trackWithSearch(store, action.searchKey) { search ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.viewItemListPromoCard(
                    contentOwnerId = action.userId,
                    searchTerm = action.searchTerm ?: "",
                    resultCount = search.count,
                    itemsLoaded = search.result.size(),
                    filterString = search.searchInformation.search.filter.asNavStringParam(),
                    algoliaQueryId = search.queryId,
                    isPayedContent = action.isPlusUser,
                    items = action.promoCards.map { item ->
                        CtsSearchRecipeTracking.PromoCardEcommerceSimpleItem(
                            itemId = item.variation.trackingId
                        )
                    }
                )
            )
        }
    }

    /**
     * The selected card's item id is `action.variant`. The impression event instead uses
     * `variation.trackingId` from each card, so both must hold the same value for impressions and
     * clicks to line up.
     */
    private fun trackSearchResultPromoCardSelectItem(store: TypedStore<AppState, Any>, action: SearchResultTracking.ECPromoCard.SelectItem) {
        trackWithSearch(store, action.searchKey) { search ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.selectItemPromoCard(
                    contentOwnerId = action.userId,
                    searchTerm = action.searchTerm ?: "",
                    resultCount = search.count,
                    itemsLoaded = search.result.size(),
                    filterString = search.searchInformation.search.filter.asNavStringParam(),
                    algoliaQueryId = search.queryId,
                    isPayedContent = action.isPlusUser,
                    items = listOf(
                        CtsSearchRecipeTracking.PromoCardEcommerceSimpleItem(
                            itemId = action.variant
                        )
                    )
                )
            )
        }
    }

    /**
     * All four search-view events on the results screen send `isPayedContent` as a fixed `false`
     * and carry no `contentOwnerId`, unlike the other result events, which pass
     * `action.isPlusUser` and `action.userId`.
     */
    private fun trackSearchResultSearchViewOpen(store: TypedStore<AppState, Any>, action: SearchResultTracking.SearchView.Open) {
        trackWithSearch(store, action.searchKey) { search ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.searchOpen(
                    searchTerm = action.searchTerm ?: "",
                    resultCount = search.count,
                    itemsLoaded = search.result.size(),
                    filterString = search.searchInformation.search.filter.asNavStringParam(),
                    algoliaQueryId = search.queryId,
                    isPayedContent = false,
                )
            )
        }
    }

    /**
     * A null `searchTerm` becomes an empty string, and it fills the current search term, the
     * submitted term and the user input alike.
     */
    private fun trackSearchResultSearchViewSubmitEnter(store: TypedStore<AppState, Any>, action: SearchResultTracking.SearchView.SubmitEnter) {
        trackWithSearch(store, action.searchKey) { search ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.searchSubmitEnter(
                    searchTerm = action.searchTerm ?: "",
                    eventSearchInputTerm = action.searchTerm ?: "",
                    eventUserInput = action.searchTerm ?: "",
                    resultCount = search.count,
                    itemsLoaded = search.result.size(),
                    filterString = search.searchInformation.search.filter.asNavStringParam(),
                    algoliaQueryId = search.queryId,
                    isPayedContent = false,
                )
            )
        }
    }

    /**
     * The suggestion index and `action.input` are passed alongside the search term, which fills
     * both `searchTerm` and `eventUserInput`.
     */
    private fun trackSearchResultSearchViewSubmitSuggestion(store: TypedStore<AppState, Any>, action: SearchResultTracking.SearchView.SubmitSuggest) {
        trackWithSearch(store, action.searchKey) { search ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.searchSubmitSuggest(
                    eventIndex = action.index,
                    eventSearchInputTerm = action.input,
                    searchTerm = action.searchTerm ?: "",
                    eventUserInput = action.searchTerm ?: "",
                    resultCount = search.count,
                    itemsLoaded = search.result.size(),
                    filterString = search.searchInformation.search.filter.asNavStringParam(),
                    algoliaQueryId = search.queryId,
                    isPayedContent = false,
                )
            )
        }
    }

    /**
     * Sends the closing of the search view with the same search fields as opening it, so both
     * events describe the same search.
     */
    private fun trackSearchResultSearchViewClose(store: TypedStore<AppState, Any>, action: SearchResultTracking.SearchView.Close) {
        trackWithSearch(store, action.searchKey) { search ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.searchClose(
                    searchTerm = action.searchTerm ?: "",
                    resultCount = search.count,
                    itemsLoaded = search.result.size(),
                    filterString = search.searchInformation.search.filter.asNavStringParam(),
                    algoliaQueryId = search.queryId,
                    isPayedContent = false,
                )
            )
        }
    }

    // Runs the tracking with the matching search from the state, or reports a missing search to Crashlytics.
    private fun trackWithSearch(store: TypedStore<AppState, Any>, searchKey: String, tracking: (SearchData) -> Unit) {
        // The elvis branch depends on `let(tracking)` returning Unit, which is never null. The
        // report therefore fires only when `selectSearch` returns null, not because of anything
        // the tracking lambda does.
        store.state.selectSearch(searchKey)?.let(tracking) ?: recordInvalidSearchToFirebase(searchKey)
    }

    /**
     * Records the exception without throwing it, so the caller returns normally and the middleware
     * still calls `next`. The message includes the key so the missing search can be identified.
     */
    private fun recordInvalidSearchToFirebase(searchKey: String) {
        Firebase.crashlytics.recordException(
            IllegalArgumentException(
                "Tried to track search with key $searchKey but did not find a matching search in the state"
            )
        )
    }
}
