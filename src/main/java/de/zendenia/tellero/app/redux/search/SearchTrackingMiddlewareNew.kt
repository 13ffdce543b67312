/*
 * Turns search tracking actions into analytics events, as a Redux-style middleware. For each
 * action, `all` picks a private tracker method by the action's type, then passes the same action
 * on to `next`. Search-start events are built from the action itself, plus campaign ids looked up
 * in the store state. Search-result events also need the stored `SearchData` for the action's
 * `searchKey`, which `trackWithSearch` fetches. When that search is not in the state, no event is
 * sent, and a non-fatal exception is recorded to Crashlytics instead.
 */
package de.zendenia.tellero.app.redux.search

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import de.tellero.cts.generated.events.CtsSearchRecipeTracking
import de.tellero.cts.generated.events.CtsSearchStartRecipesTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import de.zendenia.tellero.app.model.search.SearchData
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Holds the analytics tracker that every tracker method sends through. Callers install the
 * middleware exposed by `all`; the class keeps no other state, so each event depends only on the
 * action and the current store state.
 */
class SearchTrackingMiddlewareNew(
    private val analyticsTracker: IAnalyticsTracker,
) {

    /**
     * Dispatch table from action type to tracker method. Actions that match no branch fall into
     * `else` and are only forwarded. Tracking runs before `next(action)`, so any state a tracker
     * reads through `store.state` does not yet include changes this same action causes further
     * down the chain.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            // Search Start
            is SearchStartTracking.PI -> trackSearchStartScreenView()
            is SearchStartTracking.PopularRecipes.ViewItemList -> trackPopularRecipesImpression(store, action)
            is SearchStartTracking.PopularRecipes.SelectItem -> trackPopularRecipesSelectItem(store, action)
            is SearchStartTracking.RecipeSave -> trackQuickSave(store, action)
            is SearchStartTracking.SwitchToIngredientsSearch -> trackSwitchToIngredientsSearch()
            is SearchStartTracking.SearchView.Open -> trackSearchStartSearchViewOpen()
            is SearchStartTracking.SearchView.SubmitEnter -> trackSearchStartSearchViewSubmitEnter(action)
            is SearchStartTracking.SearchView.SubmitSuggest -> trackSearchStartSearchViewSubmitSuggestion(action)
            is SearchStartTracking.SearchView.Close -> trackSearchStartSearchViewClose()

            // Search Results
            is SearchResultTracking.PI -> trackSearchResultScreenView(store, action)
            is SearchResultTracking.RecipeSave -> trackSearchResultQuickSave(store, action)
            is SearchResultTracking.ECRecipes.ViewItemList -> trackSearchResultViewItemList(store, action)
            is SearchResultTracking.ECRecipes.SelectItem -> trackSearchResultSelectItem(store, action)
            is SearchResultTracking.ECPromoCard.ViewItemList -> trackSearchResultPromoCardImpression(store, action)
            is SearchResultTracking.ECPromoCard.SelectItem -> trackSearchResultPromoCardSelectItem(store, action)
            is SearchResultTracking.SearchView.Open -> trackSearchResultSearchViewOpen(store, action)
            is SearchResultTracking.SearchView.SubmitEnter -> trackSearchResultSearchViewSubmitEnter(store, action)
            is SearchResultTracking.SearchView.SubmitSuggest -> trackSearchResultSearchViewSubmitSuggestion(store, action)
            is SearchResultTracking.SearchView.Close -> trackSearchResultSearchViewClose(store, action)
            else -> Unit
        }
        // Reached for every action, tracked or not, once the tracker call has returned. Dropping
        // this call would stop all actions from reaching later middleware and the reducers.
        next(action)
    }

    /**
     * Sends the search-start screen view, which takes no parameters from the action or the state.
     */
    private fun trackSearchStartScreenView() {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.screenView()
        )
    }

    /**
     * Sends one list-impression event for all popular recipes in the action, rather than one event
     * per recipe.
     */
    private fun trackPopularRecipesImpression(
        store: TypedStore<AppState, Any>,
        action: SearchStartTracking.PopularRecipes.ViewItemList
    ) {
        // Each item's `index` is its 0-based position in `action.popularRecipes`, as given by
        // `mapIndexed`. For example, three recipes give indexes 0, 1 and 2. Each item's campaign
        // id is looked up separately in the current state by recipe id.
        val event = CtsSearchStartRecipesTracking.viewItemListPopularRecipes(
            action.popularRecipes.mapIndexed { index, model ->
                CtsSearchStartRecipesTracking.PopularRecipesEcommerceRecipeItem(
                    title = model.title,
                    recipeId = model.id,
                    campaignId = selectActiveCampaignIdForRecipe(store.state, model.id),
                    index = index,
                    isPlus = model.isPlus,
                )
            }
        )
        analyticsTracker.trackEvent(event)
    }

    /**
     * Sends a select-item event wrapped as a one-element list. Here `index` comes from the action
     * rather than from a list position, and the campaign id is again resolved from the current
     * state.
     */
    private fun trackPopularRecipesSelectItem(
        store: TypedStore<AppState, Any>,
        action: SearchStartTracking.PopularRecipes.SelectItem
    ) {
        val event = CtsSearchStartRecipesTracking.selectItemPopularRecipes(
            listOf(
                CtsSearchStartRecipesTracking.PopularRecipesEcommerceRecipeItem(
                    title = action.recipe.title,
                    recipeId = action.recipe.id,
                    campaignId = selectActiveCampaignIdForRecipe(store.state, action.recipe.id),
                    index = action.index,
                    isPlus = action.recipe.isPlus,
                )
            )
        )
        analyticsTracker.trackEvent(event)
    }

    /**
     * Maps each `RecipeSave` subtype to its event step. Because the `when` is used as an
     * expression with no `else`, the compiler requires these four branches to cover every subtype;
     * adding a subtype will not compile until it is mapped here.
     */
    private fun trackQuickSave(store: TypedStore<AppState, Any>, action: SearchStartTracking.RecipeSave) {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.recipeSave(
                campaignId = selectActiveCampaignIdForRecipe(store.state, action.recipeId),
                recipeId = action.recipeId,
                eventStep = when (action) {
                    is SearchStartTracking.RecipeSave.Success -> CtsSearchStartRecipesTracking.RecipeSaveEventStep.Success
                    is SearchStartTracking.RecipeSave.Init -> CtsSearchStartRecipesTracking.RecipeSaveEventStep.Init
                    is SearchStartTracking.RecipeSave.Delete -> CtsSearchStartRecipesTracking.RecipeSaveEventStep.Delete
                    is SearchStartTracking.RecipeSave.UndoDelete -> CtsSearchStartRecipesTracking.RecipeSaveEventStep.UndoDelete
                },
                isPlus = action.isPlus
            )
        )
    }

    private fun trackSwitchToIngredientsSearch() {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.searchSwitch()
        )
    }

    private fun trackSearchStartSearchViewOpen() {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.searchOpen()
        )
    }

    /**
     * For a submit by enter, both `input` and `searchTerm` are filled from `action.searchTerm`, so
     * the event reports the same text twice.
     */
    private fun trackSearchStartSearchViewSubmitEnter(action: SearchStartTracking.SearchView.SubmitEnter) {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.searchSubmitEnter(
                input = action.searchTerm,
                searchTerm = action.searchTerm
            )
        )
    }

    /**
     * For a submitted suggestion, `input` and `searchTerm` come from two separate action fields,
     * and `suggestionIndex` comes from `action.index`.
     */
    private fun trackSearchStartSearchViewSubmitSuggestion(action: SearchStartTracking.SearchView.SubmitSuggest) {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.searchSubmitSuggest(
                input = action.input,
                suggestionIndex = action.index,
                searchTerm = action.searchTerm
            )
        )
    }

    private fun trackSearchStartSearchViewClose() {
        analyticsTracker.trackEvent(
            CtsSearchStartRecipesTracking.searchClose()
        )
    }

    /**
     * The event is sent only if the search for `action.searchKey` exists in the state. A null
     * `searchTerm` is sent as an empty string. `totalCount` is read from the stored `count`, while
     * `totalRecipes` is the size of the stored `result` list; the two come from different fields
     * and are reported separately.
     */
    private fun trackSearchResultScreenView(store: TypedStore<AppState, Any>, action: SearchResultTracking.PI) {
        trackWithSearch(store, action.searchKey) {
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.screenView(
                    userId = action.userId,
                    searchTerm = action.searchTerm ?: "",
                    totalCount = it.count,
                    totalRecipes = it.result.size,
                    filter = it.searchInformation.search.filter.asNavStringParam(),
                    queryId = it.queryId,
                    isPlusUser = action.isPlusUser
                )
            )
        }
    }

    /**
     * Unlike the search-start save, `eventStep` is passed straight through from the action without
     * mapping. The campaign id is resolved from the state by `action.recipeId`.
     */
    private fun trackSearchResultQuickSave(store: TypedStore<AppState, Any>, action: SearchResultTracking.RecipeSave) {
        trackWithSearch(store, action.searchKey) {
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.recipeSave(
                    userId = action.userId,
                    searchTerm = action.searchTerm ?: "",
                    totalCount = it.count,
                    totalRecipes = it.result.size,
                    filter = it.searchInformation.search.filter.asNavStringParam(),
                    queryId = it.queryId,
                    isPlusUser = action.isPlusUser,
                    campaignId = selectActiveCampaignIdForRecipe(store.state, action.recipeId),
                    recipeId = action.recipeId,
                    eventStep = action.eventStep,
                    isPlus = action.isPlus,
                )
            )
        }
    }

    /**
     * This early return runs before the search lookup. An empty impression list therefore produces
     * neither an analytics event nor a Crashlytics record.
     */
    private fun trackSearchResultViewItemList(store: TypedStore<AppState, Any>, action: SearchResultTracking.ECRecipes.ViewItemList) {
        // don't track an empty list
        if (action.recipes.isEmpty()) return
        // The campaign id here comes from each model's own `activeCampaignId`, converted to a
        // string, or null if it is absent; it does not go through the state selector. `rating` and
        // `voteAmount` are both null when the recipe has no rating object. `feedItemIndex` is the
        // model's own `index`, not its position in this list.
        trackWithSearch(store, action.searchKey) {
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.viewItemListSearchResults(
                    userId = action.userId,
                    searchTerm = action.searchTerm ?: "",
                    totalCount = it.count,
                    totalRecipes = it.result.size,
                    filter = it.searchInformation.search.filter.asNavStringParam(),
                    queryId = it.queryId,
                    isPlusUser = action.isPlusUser,
                    recipes = action.recipes.map { model ->
                        CtsSearchRecipeTracking.SearchResultsEcommerceRecipeItem(
                            previewImage = model.recipeBase.previewImageId,
                            rating = model.recipeBase.rating?.rating,
                            voteAmount = model.recipeBase.rating?.numVotes,
                            hasVideo = model.recipeBase.hasVideo,
                            title = model.title,
                            recipe = model.id,
                            campaignId = model.activeCampaignId?.toString(),
                            feedItemIndex = model.index,
                            isPlus = model.isPlus
                        )
                    }
                )
            )
        }
    }

    /**
     * Sends a one-item select event. The campaign id is looked up in the state by recipe id, and
     * `feedItemIndex` comes from the action.
     */
    private fun trackSearchResultSelectItem(store: TypedStore<AppState, Any>, action: SearchResultTracking.ECRecipes.SelectItem) {
        trackWithSearch(store, action.searchKey) {
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.selectItemSearchResults(
                    userId = action.userId,
                    searchTerm = action.searchTerm ?: "",
                    totalCount = it.count,
                    totalRecipes = it.result.size,
                    filter = it.searchInformation.search.filter.asNavStringParam(),
                    queryId = it.queryId,
                    isPlusUser = action.isPlusUser,
                    recipes = listOf(
                        CtsSearchRecipeTracking.SearchResultsEcommerceRecipeItem(
                            previewImage = action.recipe.previewImageId,
                            rating = action.recipe.rating?.rating,
                            voteAmount = action.recipe.rating?.numVotes,
                            hasVideo = action.recipe.hasVideo,
                            title = action.recipe.title,
                            recipe = action.recipe.id,
                            campaignId = selectActiveCampaignIdForRecipe(store.state, action.recipe.id),
                            feedItemIndex = action.index,
                            isPlus = action.recipe.isPlus
                        )
                    )
                )
            )
        }
    }

    /**
     * This guard also runs before the lookup, so an empty promo-card list sends nothing and
     * records nothing. Each card is identified only by its variation's `trackingId`.
     */
    private fun trackSearchResultPromoCardImpression(store: TypedStore<AppState, Any>, action: SearchResultTracking.ECPromoCard.ViewItemList) {
        // don't track an empty list
        if (action.promoCards.isEmpty()) return
        trackWithSearch(store, action.searchKey) {
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.viewItemListPromoCard(
                    userId = action.userId,
                    searchTerm = action.searchTerm ?: "",
                    totalCount = it.count,
                    totalRecipes = it.result.size,
                    filter = it.searchInformation.search.filter.asNavStringParam(),
                    queryId = it.queryId,
                    isPlusUser = action.isPlusUser,
                    promoCards = action.promoCards.map { model ->
                        CtsSearchRecipeTracking.PromoCardEcommerceSimpleItem(
                            cardId = model.variation.trackingId
                        )
                    }
                )
            )
        }
    }

    /**
     * The single card's id is taken from `action.variant`, not from a `trackingId` field as in the
     * impression event.
     */
    private fun trackSearchResultPromoCardSelectItem(store: TypedStore<AppState, Any>, action: SearchResultTracking.ECPromoCard.SelectItem) {
        trackWithSearch(store, action.searchKey) {
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.selectItemPromoCard(
                    userId = action.userId,
                    searchTerm = action.searchTerm ?: "",
                    totalCount = it.count,
                    totalRecipes = it.result.size,
                    filter = it.searchInformation.search.filter.asNavStringParam(),
                    queryId = it.queryId,
                    isPlusUser = action.isPlusUser,
                    promoCards = listOf(
                        CtsSearchRecipeTracking.PromoCardEcommerceSimpleItem(
                            cardId = action.variant
                        )
                    )
                )
            )
        }
    }

    /**
     * The four search-view events on the result screen send no `userId` and pass `isPlusUser` as
     * the constant `false`. They still need the stored search for the counts, filter and
     * `queryId`.
     */
    private fun trackSearchResultSearchViewOpen(store: TypedStore<AppState, Any>, action: SearchResultTracking.SearchView.Open) {
        trackWithSearch(store, action.searchKey) {
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.searchOpen(
                    searchTerm = action.searchTerm ?: "",
                    totalCount = it.count,
                    totalRecipes = it.result.size,
                    filter = it.searchInformation.search.filter.asNavStringParam(),
                    queryId = it.queryId,
                    isPlusUser = false
                )
            )
        }
    }

    /**
     * `input`, `lastSearchTerm` and `searchTerm` are all filled from `action.searchTerm`, with
     * null sent as an empty string in each case.
     */
    private fun trackSearchResultSearchViewSubmitEnter(store: TypedStore<AppState, Any>, action: SearchResultTracking.SearchView.SubmitEnter) {
        trackWithSearch(store, action.searchKey) {
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.searchSubmitEnter(
                    input = action.searchTerm ?: "",
                    lastSearchTerm = action.searchTerm ?: "",
                    searchTerm = action.searchTerm ?: "",
                    totalCount = it.count,
                    totalRecipes = it.result.size,
                    filter = it.searchInformation.search.filter.asNavStringParam(),
                    queryId = it.queryId,
                    isPlusUser = false
                )
            )
        }
    }

    /**
     * `lastSearchTerm` and `searchTerm` both come from `action.searchTerm`, while the typed
     * `input` and the suggestion index come from their own action fields.
     */
    private fun trackSearchResultSearchViewSubmitSuggestion(store: TypedStore<AppState, Any>, action: SearchResultTracking.SearchView.SubmitSuggest) {
        trackWithSearch(store, action.searchKey) {
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.searchSubmitSuggest(
                    input = action.input,
                    suggestionIndex = action.index,
                    lastSearchTerm = action.searchTerm ?: "",
                    searchTerm = action.searchTerm ?: "",
                    totalCount = it.count,
                    totalRecipes = it.result.size,
                    filter = it.searchInformation.search.filter.asNavStringParam(),
                    queryId = it.queryId,
                    isPlusUser = false
                )
            )
        }
    }

    /**
     * Sends the close event with the same search context as the open event, and also sends nothing
     * if the search is missing.
     */
    private fun trackSearchResultSearchViewClose(store: TypedStore<AppState, Any>, action: SearchResultTracking.SearchView.Close) {
        trackWithSearch(store, action.searchKey) {
            analyticsTracker.trackEvent(
                CtsSearchRecipeTracking.searchClose(
                    searchTerm = action.searchTerm ?: "",
                    totalCount = it.count,
                    totalRecipes = it.result.size,
                    filter = it.searchInformation.search.filter.asNavStringParam(),
                    queryId = it.queryId,
                    isPlusUser = false
                )
            )
        }
    }

    /**
     * Shared guard for all search-result events. The lookup goes through `selectSearch` on the
     * current state, and the callback runs synchronously only when a `SearchData` is found. When
     * the lookup returns null, the callback is skipped and the key is reported instead, so a
     * missing search never reaches the event builders.
     */
    private fun trackWithSearch(store: TypedStore<AppState, Any>, searchKey: String, tracking: (SearchData) -> Unit) {
        val search = selectSearch(store.state, searchKey)
        if (search != null) {
            tracking(search)
        } else {
            recordInvalidSearchToFirebase(searchKey)
        }
    }

    /**
     * The exception is created only so it can be passed to `recordException`; it is never thrown
     * here, so the action still goes on to `next`. The message includes the search key, so the
     * missing lookup can be identified from the report.
     */
    private fun recordInvalidSearchToFirebase(searchKey: String) {
        Firebase.crashlytics.recordException(IllegalArgumentException("Tried to track search with key $searchKey but did not find a matching search in the state"))
    }
}
