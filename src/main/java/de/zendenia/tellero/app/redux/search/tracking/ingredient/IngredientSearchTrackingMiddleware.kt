/*
 * Turns dispatched search actions into analytics events for the ingredient search start screen and
 * the ingredient search results screen, then always passes the action on down the chain. A single
 * when block matches each action type to one private tracking method, and any other action goes
 * through with no tracking. Start screen methods build their event from the action's own fields
 * alone. Result screen methods first look up the stored search by the action's search key through
 * trackWithSearch, and they send an event only if that search exists; otherwise a non-fatal report
 * goes to Crashlytics instead. The only state the class keeps is the injected tracker, and all
 * state reads go through the store handed in with each action.
 */
package de.zendenia.tellero.app.redux.search.tracking.ingredient

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import de.tellero.cts.generated.events.CtsSearchRecipeByIngredientsTracking
import de.tellero.cts.generated.events.CtsSearchRecipeByIngredientsTracking.SearchIngredientDeselectEventContext
import de.tellero.cts.generated.events.CtsSearchRecipeByIngredientsTracking.SearchResultsEcommerceRecipeItem
import de.tellero.cts.generated.events.CtsSearchStartIngredientsTracking
import de.tellero.cts.generated.events.CtsSearchStartIngredientsWelcomeTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.zendenia.tellero.app.model.search.SearchData
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import de.zendenia.tellero.app.redux.search.selectSearch
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Holds no mutable state of its own, so one instance can serve the store for its whole lifetime;
 * every event goes out through the injected analyticsTracker.
 */
class IngredientSearchTrackingMiddleware(private val analyticsTracker: CkAnalyticsTracker) {

    /**
     * Middleware to install in the AppState store. Each dispatched action is checked against the
     * tracking action types; a match sends at most one event, and the action is forwarded to next
     * in every case, including when nothing matched.
     */
    val all = middleware<AppState> { store, next, action ->

        when (action) {

            is IngredientSearchStartTracking.PI -> trackIngredientsSearchStartScreenView(action)

            is IngredientSearchStartTracking.WelcomePI -> trackIngredientsSearchWelcomeScreenView()

            is IngredientSearchStartTracking.SwitchToRecipeSearch -> trackSwitchToRecipeSearch()

            is IngredientSearchStartTracking.SearchView.Open -> trackIngredientsSearchStartSearchViewOpen()
            is IngredientSearchStartTracking.SearchView.Submit -> trackIngredientsSearchStartSearchViewSubmit(
                action
            )
            is IngredientSearchStartTracking.SearchView.Close -> trackIngredientsSearchStartSearchViewClose()
            is IngredientSearchStartTracking.SearchView.SelectPopularIngredient -> trackIngredientsSearchStartSelectPopularIngredient(
                action
            )
            is IngredientSearchStartTracking.SearchView.SelectSuggestedIngredient -> trackIngredientsSearchStartSelectSuggestion(
                action
            )
            is IngredientSearchStartTracking.SearchView.DeselectIngredient -> trackIngredientsSearchStartDeselectIngredient(
                action
            )

            is IngredientSearchResultTracking.PI -> trackIngredientsSearchResultScreenView(
                store,
                action
            )

            is IngredientSearchResultTracking.RecipeSave -> trackIngredientsSearchResultQuickSave(
                store,
                action
            )

            is IngredientSearchResultTracking.ECRecipes.ViewItemList -> trackIngredientsSearchResultViewItemList(
                store,
                action
            )

            is IngredientSearchResultTracking.ECRecipes.SelectItem -> trackIngredientsSearchResultSelectItem(
                store,
                action
            )

            is IngredientSearchResultTracking.SearchView.Open -> trackIngredientsSearchResultSearchViewOpen(
                store,
                action
            )

            is IngredientSearchResultTracking.SearchView.Submit -> trackIngredientsSearchResultSearchSubmit(
                store,
                action
            )

            is IngredientSearchResultTracking.SearchView.Close -> trackIngredientsSearchResultSearchViewClose(
                store,
                action
            )

            is IngredientSearchResultTracking.SearchView.SelectRelatedIngredient -> trackIngredientsSearchResultSelectRelatedIngredient(
                store,
                action
            )

            is IngredientSearchResultTracking.SearchView.SelectSuggestedIngredient -> trackIngredientsSearchResultSelectSuggestedIngredient(
                store,
                action
            )

            is IngredientSearchResultTracking.SearchView.DeselectIngredient -> trackIngredientsSearchResultDeSelectIngredient(
                store,
                action
            )
        }

        // Runs after tracking, so every store.state read inside the tracking methods sees the
        // state as it was before this action reached later middleware and reducers. Leaving this
        // call out would swallow every action, including the tracking ones.
        next(action)
    }

    //region start
    private fun trackIngredientsSearchStartScreenView(action: IngredientSearchStartTracking.PI) {
        // The paywall flag is taken from the action as dispatched and is not read from the store.
        analyticsTracker.trackEvent(
            CtsSearchStartIngredientsTracking.screenView(
                hasPaywall = action.hasPaywall,
            )
        )
    }

    /**
     * Takes no arguments because the welcome screen event carries no action data.
     */
    private fun trackIngredientsSearchWelcomeScreenView() {
        analyticsTracker.trackEvent(CtsSearchStartIngredientsWelcomeTracking.screenView())
    }

    /**
     * Records the switch from ingredient search over to recipe search on the start screen.
     */
    private fun trackSwitchToRecipeSearch() {
        analyticsTracker.trackEvent(CtsSearchStartIngredientsTracking.searchSwitch())
    }

    /**
     * Open, submit and close of the start screen search view each send their own event, so one
     * session in the search view can produce up to three events.
     */
    private fun trackIngredientsSearchStartSearchViewOpen() {
        analyticsTracker.trackEvent(CtsSearchStartIngredientsTracking.searchOpen())
    }

    private fun trackIngredientsSearchStartSearchViewSubmit(
        action: IngredientSearchStartTracking.SearchView.Submit
    ) {
        // The ingredients from the action are sent as the search input term; on the start screen
        // there is no stored search, so no result count or filter goes with it.
        analyticsTracker.trackEvent(
            CtsSearchStartIngredientsTracking.searchSubmit(
                eventSearchInputTerm = action.ingredients
            )
        )
    }

    private fun trackIngredientsSearchStartSearchViewClose() {
        analyticsTracker.trackEvent(CtsSearchStartIngredientsTracking.searchClose())
    }

    private fun trackIngredientsSearchStartSelectPopularIngredient(
        action: IngredientSearchStartTracking.SearchView.SelectPopularIngredient
    ) {
        // Arguments are positional: the index comes first, and the selected ingredient is passed
        // for both of the last two parameters.
        analyticsTracker.trackEvent(
            CtsSearchStartIngredientsTracking.searchIngredientPopular(
                action.index,
                action.ingredient,
                action.ingredient
            )
        )
    }

    private fun trackIngredientsSearchStartSelectSuggestion(
        action: IngredientSearchStartTracking.SearchView.SelectSuggestedIngredient
    ) {
        // Sends the suggestion's position, the full list of ingredients and the one the user
        // picked, in that positional order.
        analyticsTracker.trackEvent(
            CtsSearchStartIngredientsTracking.searchIngredientSuggest(
                action.index,
                action.allIngredients,
                action.selectedIngredient
            )
        )
    }

    private fun trackIngredientsSearchStartDeselectIngredient(
        action: IngredientSearchStartTracking.SearchView.DeselectIngredient
    ) {
        // The other ingredients are the ones still selected after the removal, and they are passed
        // ahead of the removed ingredient itself.
        analyticsTracker.trackEvent(
            CtsSearchStartIngredientsTracking.searchIngredientDeselect(
                action.index,
                action.otherIngredients,
                action.deselectedIngredient
            )
        )
    }
    //endregion

    //region results
    private fun trackIngredientsSearchResultScreenView(
        store: TypedStore<AppState, Any>,
        action: IngredientSearchResultTracking.PI
    ) {
        // Every result screen event shares the same search context: count is the total number of
        // hits while itemsLoaded is the number of results held so far, for example 120 and 20
        // after the first page. The filter is serialized with isIngredientsSearch set to true.
        store.trackWithSearch(action.searchKey) { data ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeByIngredientsTracking.screenView(
                    searchTerm = action.ingredients,
                    resultCount = data.count,
                    itemsLoaded = data.result.size(),
                    filterString = data.searchInformation.search.filter.asNavStringParam(
                        isIngredientsSearch = true
                    ),
                    algoliaQueryId = data.queryId
                )
            )
        }
    }

    private fun trackIngredientsSearchResultQuickSave(
        store: TypedStore<AppState, Any>,
        action: IngredientSearchResultTracking.RecipeSave
    ) {
        // The campaign id is looked up in the state by recipe id at tracking time, and isPayed is
        // filled from the action's isPlus flag.
        store.trackWithSearch(action.searchKey) { data ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeByIngredientsTracking.recipeSave(
                    searchTerm = action.ingredients,
                    resultCount = data.count,
                    itemsLoaded = data.result.size(),
                    filterString = data.searchInformation.search.filter.asNavStringParam(
                        isIngredientsSearch = true
                    ),
                    algoliaQueryId = data.queryId,
                    campaignId = selectActiveCampaignIdForRecipe(
                        store.state, action.recipeId
                    ),
                    eventRecipeId = action.recipeId,
                    eventStep = action.eventStep,
                    isPayed = action.isPlus
                )
            )
        }
    }

    private fun trackIngredientsSearchResultViewItemList(
        store: TypedStore<AppState, Any>,
        action: IngredientSearchResultTracking.ECRecipes.ViewItemList
    ) {
        // An empty list returns before the search lookup, so it sends no event and also files no
        // Crashlytics report, even when the search key is unknown.
        if (action.recipes.isEmpty()) return

        // Builds one ecommerce item per recipe in the action, keeping the list order and each
        // recipe's own index. Rating and vote count stay null when the recipe has no rating, and
        // the campaign id is the recipe's own active campaign converted to a string, or null.
        store.trackWithSearch(action.searchKey) { data ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeByIngredientsTracking.viewItemListSearchResults(
                    searchTerm = action.ingredients,
                    resultCount = data.count,
                    itemsLoaded = data.result.size(),
                    filterString = data.searchInformation.search.filter.asNavStringParam(
                        isIngredientsSearch = true
                    ),
                    algoliaQueryId = data.queryId,
                    items = action.recipes.map { recipe ->
                        SearchResultsEcommerceRecipeItem(
                            itemImageId = recipe.image.previewImageId,
                            itemRating = recipe.rating?.rating,
                            itemRatingCount = recipe.rating?.numVotes,
                            itemHasVideo = recipe.hasVideo,
                            itemName = recipe.title,
                            recipeId = recipe.id,
                            campaignId = recipe.activeCampaignId?.toString(),
                            index = recipe.index,
                            isItemPayedContentType = recipe.isPlus
                        )
                    }
                )
            )
        }
    }

    private fun trackIngredientsSearchResultSelectItem(
        store: TypedStore<AppState, Any>,
        action: IngredientSearchResultTracking.ECRecipes.SelectItem
    ) {
        // Sends a list with exactly one item built from the action's fields. Unlike the view item
        // list event, the campaign id here comes from a state lookup by recipe id and not from the
        // action.
        store.trackWithSearch(action.searchKey) { data ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeByIngredientsTracking.selectItemSearchResults(
                    searchTerm = action.ingredients,
                    resultCount = data.count,
                    itemsLoaded = data.result.size(),
                    filterString = data.searchInformation.search.filter.asNavStringParam(
                        isIngredientsSearch = true
                    ),
                    algoliaQueryId = data.queryId,
                    items = listOf(
                        SearchResultsEcommerceRecipeItem(
                            itemImageId = action.previewImageId,
                            itemRating = action.rating,
                            itemRatingCount = action.numVotes,
                            itemHasVideo = action.hasVideo,
                            itemName = action.title,
                            recipeId = action.recipeId,
                            campaignId = selectActiveCampaignIdForRecipe(
                                store.state, action.recipeId
                            ),
                            index = action.index,
                            isItemPayedContentType = action.isPlus
                        )
                    )
                )
            )
        }
    }

    private fun trackIngredientsSearchResultSearchViewOpen(
        store: TypedStore<AppState, Any>,
        action: IngredientSearchResultTracking.SearchView.Open
    ) {
        // Carries only the shared search context plus the current ingredients, with no detail
        // about what the user typed.
        store.trackWithSearch(action.searchKey) { data ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeByIngredientsTracking.searchOpen(
                    searchTerm = action.ingredients,
                    resultCount = data.count,
                    itemsLoaded = data.result.size(),
                    filterString = data.searchInformation.search.filter.asNavStringParam(
                        isIngredientsSearch = true
                    ),
                    algoliaQueryId = data.queryId,
                )
            )
        }
    }

    private fun trackIngredientsSearchResultSearchSubmit(
        store: TypedStore<AppState, Any>,
        action: IngredientSearchResultTracking.SearchView.Submit
    ) {
        // The action's ingredients fill both searchTerm and eventSearchInputTerm, so the two
        // fields always hold the same value in this event.
        store.trackWithSearch(action.searchKey) { data ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeByIngredientsTracking.searchSubmit(
                    searchTerm = action.ingredients,
                    eventSearchInputTerm = action.ingredients,
                    resultCount = data.count,
                    itemsLoaded = data.result.size(),
                    filterString = data.searchInformation.search.filter.asNavStringParam(
                        isIngredientsSearch = true
                    ),
                    algoliaQueryId = data.queryId
                )
            )
        }
    }

    private fun trackIngredientsSearchResultSearchViewClose(
        store: TypedStore<AppState, Any>,
        action: IngredientSearchResultTracking.SearchView.Close
    ) {
        // Same payload shape as the open event; only the event type differs.
        store.trackWithSearch(action.searchKey) { data ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeByIngredientsTracking.searchClose(
                    searchTerm = action.ingredients,
                    resultCount = data.count,
                    itemsLoaded = data.result.size(),
                    filterString = data.searchInformation.search.filter.asNavStringParam(
                        isIngredientsSearch = true
                    ),
                    algoliaQueryId = data.queryId
                )
            )
        }
    }

    private fun trackIngredientsSearchResultSelectRelatedIngredient(
        store: TypedStore<AppState, Any>,
        action: IngredientSearchResultTracking.SearchView.SelectRelatedIngredient
    ) {
        // Positional arguments: index, all ingredients, the selected related ingredient, all
        // ingredients again, and then the shared search context of count, loaded items, filter
        // string and query id.
        store.trackWithSearch(action.searchKey) { data ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeByIngredientsTracking.searchIngredientReco(
                    action.index,
                    action.allIngredients,
                    action.selectedIngredient,
                    action.allIngredients,
                    data.count,
                    data.result.size(),
                    data.searchInformation.search.filter.asNavStringParam(
                        isIngredientsSearch = true
                    ),
                    data.queryId
                )
            )
        }
    }

    private fun trackIngredientsSearchResultSelectSuggestedIngredient(
        store: TypedStore<AppState, Any>,
        action: IngredientSearchResultTracking.SearchView.SelectSuggestedIngredient
    ) {
        // Same argument layout as the related ingredient event above, but it builds the suggestion
        // event type.
        store.trackWithSearch(action.searchKey) { data ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeByIngredientsTracking.searchIngredientSuggest(
                    action.index,
                    action.allIngredients,
                    action.selectedIngredient,
                    action.allIngredients,
                    data.count,
                    data.result.size(),
                    data.searchInformation.search.filter.asNavStringParam(
                        isIngredientsSearch = true
                    ),
                    data.queryId
                )
            )
        }
    }

    private fun trackIngredientsSearchResultDeSelectIngredient(
        store: TypedStore<AppState, Any>,
        action: IngredientSearchResultTracking.SearchView.DeselectIngredient
    ) {
        // Positional order: index, the remaining ingredients, the deselect context, the removed
        // ingredient, the remaining ingredients again, and then the shared search context.
        store.trackWithSearch(action.searchKey) { data ->
            analyticsTracker.trackEvent(
                CtsSearchRecipeByIngredientsTracking.searchIngredientDeselect(
                    action.index,
                    action.otherIngredients,
                    when {
                        // A mandatory ingredient maps to Mandatory and every other one to
                        // Optional, so the context is never null.
                        action.wasMandatory -> SearchIngredientDeselectEventContext.Mandatory
                        else -> SearchIngredientDeselectEventContext.Optional
                    },
                    action.deselectedIngredient,
                    action.otherIngredients,
                    data.count,
                    data.result.size(),
                    data.searchInformation.search.filter.asNavStringParam(
                        isIngredientsSearch = true
                    ),
                    data.queryId
                )
            )
        }
    }
    //endregion

    /**
     * The analytics events for search results in all their different forms can only be built if search information in the
     * state is available and valid. [searchKey] is used to look for the related search and analytics are reported if
     * the search in the state can be identified.
     */
    private fun TypedStore<AppState, Any>.trackWithSearch(
        searchKey: String,
        tracking: (data: SearchData) -> Unit
    ) {
        // Reads the current store state at call time, which is before this action has been reduced
        // because next runs only after tracking.
        val searchData = state.selectSearch(searchKey)
        // A null result means no search under this key exists in the state, for example one
        // already removed or never stored.
        if (searchData != null) {
            // The tracking lambda runs at once, on the same call as the dispatch, and gets the
            // non-null search data.
            tracking(searchData)
        } else {
            // No event is sent in this branch; the missing search is only reported, so analytics
            // miss this action and nothing is thrown.
            recordInvalidSearchToFirebase(searchKey)
        }
    }

    private fun recordInvalidSearchToFirebase(searchKey: String) {
        // The exception is created and recorded but never thrown, so Crashlytics logs a non-fatal
        // report, the dispatch carries on and next still receives the action. The message includes
        // the search key so reports can be told apart.
        Firebase.crashlytics.recordException(
            IllegalArgumentException(
                "Tried to track search with key $searchKey " +
                    "but did not find a matching search in the state"
            )
        )
    }
}
