/*
 * Turns tracking actions from the ingredient search screens into analytics events, as a middleware
 * on the app store. The `all` middleware checks each action against the start-screen and
 * result-screen tracking types, calls one private method for the matching type, and then passes
 * the action on with next. Start-screen methods build their event only from fields of the action.
 * Result-screen methods first look up the search in the store state by its key through
 * trackWithSearch, and they add its hit count, page size, filter and query id. If no search
 * matches the key, a non-fatal report goes to Crashlytics and no event is sent.
 */
package de.zendenia.tellero.app.redux.search.ingredients

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import de.tellero.cts.generated.events.CtsSearchRecipeByIngredientsTracking
import de.tellero.cts.generated.events.CtsSearchStartIngredientsTracking
import de.tellero.cts.generated.events.CtsSearchStartIngredientsWelcomeTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import de.zendenia.tellero.app.model.search.SearchData
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import de.zendenia.tellero.app.redux.search.selectSearch

import org.obratra.Store
import org.obratra.middleware

/**
 * Holds no state of its own besides the injected tracker, so one instance can serve every
 * dispatch; the store is handed in per call by the middleware rather than kept as a field.
 */
class IngredientsSearchTrackingMiddlewareNew(private val analyticsTracker: IAnalyticsTracker) {

    /**
     * The `when` has no else branch, so actions that are not one of the listed tracking types fall
     * straight through to next without side effects. Each listed type maps to exactly one tracking
     * method.
     */
    val all = middleware<AppState> { store, next, action ->

        when (action) {

            is IngredientsSearchStartTracking.PI -> trackIngredientsSearchStartScreenView(action)
            is IngredientsSearchStartTracking.WelcomePI -> trackIngredientsSearchWelcomeScreenView()
            is IngredientsSearchStartTracking.SwitchToRecipeSearch -> trackSwitchToRecipeSearch()
            is IngredientsSearchStartTracking.SearchView.Open -> trackIngredientsSearchStartSearchViewOpen()
            is IngredientsSearchStartTracking.SearchView.Submit -> trackIngredientsSearchStartSearchViewSubmit(action)
            is IngredientsSearchStartTracking.SearchView.Close -> trackIngredientsSearchStartSearchViewClose()
            is IngredientsSearchStartTracking.SearchView.SelectPopularIngredient ->
                trackIngredientsSearchStartSelectPopularIngredient(action)

            is IngredientsSearchStartTracking.SearchView.SelectSuggestedIngredient ->
                trackIngredientsSearchStartSelectSuggestion(action)

            is IngredientsSearchStartTracking.SearchView.DeselectIngredient ->
                trackIngredientsSearchStartDeselectIngredient(action)

            is IngredientsSearchResultTracking.PI -> trackIngredientsSearchResultScreenView(store, action)
            is IngredientsSearchResultTracking.RecipeSave -> trackIngredientsSearchResultQuickSave(store, action)
            is IngredientsSearchResultTracking.ECRecipes.ViewItemList -> trackIngredientsSearchResultViewItemList(store, action)
            is IngredientsSearchResultTracking.ECRecipes.SelectItem -> trackIngredientsSearchResultSelectItem(store, action)
            is IngredientsSearchResultTracking.SearchView.Open -> trackIngredientsSearchResultSearchViewOpen(store, action)
            is IngredientsSearchResultTracking.SearchView.Submit -> trackIngredientsSearchResultSearchSubmit(store, action)
            is IngredientsSearchResultTracking.SearchView.Close -> trackIngredientsSearchResultSearchViewClose(store, action)

            is IngredientsSearchResultTracking.SearchView.SelectRelatedIngredient ->
                trackIngredientsSearchResultSelectRelatedIngredient(store, action)

            is IngredientsSearchResultTracking.SearchView.SelectSuggestedIngredient ->
                trackIngredientsSearchResultSelectSuggestedIngredient(store, action)

            is IngredientsSearchResultTracking.SearchView.DeselectIngredient ->
                trackIngredientsSearchResultDeSelectIngredient(store, action)
        }

        // Runs after the tracking call for every action, matched or not, so tracking never stops
        // an action from reaching the rest of the chain; store.state read by the helpers is
        // therefore read before this action is handed on.
        next(action)
    }

    /**
     * The paywall flag of the action is sent as the quota field of the start-screen view event.
     */
    private fun trackIngredientsSearchStartScreenView(action: IngredientsSearchStartTracking.PI) {
        // The store is not needed here or in the other start-screen methods, so they have no
        // search lookup and no Crashlytics path.
        analyticsTracker.trackEvent(
                CtsSearchStartIngredientsTracking.screenView(
                        hasCurrentUserQuota = action.hasPaywall,
                )
        )
    }

    /**
     * Sends the welcome variant of the start screen view, with no parameters taken from the
     * action.
     */
    private fun trackIngredientsSearchWelcomeScreenView() {
        analyticsTracker.trackEvent(
                CtsSearchStartIngredientsWelcomeTracking.screenView()
        )
    }

    /**
     * Records that the user switched from ingredient search to recipe search on the start screen.
     */
    private fun trackSwitchToRecipeSearch() {
        analyticsTracker.trackEvent(
                CtsSearchStartIngredientsTracking.searchSwitch()
        )
    }

    /**
     * Sends a parameterless event for the search view being opened on the start screen.
     */
    private fun trackIngredientsSearchStartSearchViewOpen() {
        analyticsTracker.trackEvent(
                CtsSearchStartIngredientsTracking.searchOpen()
        )
    }

    /**
     * The ingredients of the submit action are sent as the query.
     */
    private fun trackIngredientsSearchStartSearchViewSubmit(action: IngredientsSearchStartTracking.SearchView.Submit) {
        analyticsTracker.trackEvent(
                CtsSearchStartIngredientsTracking.searchSubmit(
                        query = action.ingredients
                )
        )
    }

    /**
     * Sends a parameterless event for the search view being closed on the start screen.
     */
    private fun trackIngredientsSearchStartSearchViewClose() {
        analyticsTracker.trackEvent(
                CtsSearchStartIngredientsTracking.searchClose()
        )
    }

    /**
     * The single picked ingredient fills both searchQuery and ingredient, with its index in the
     * popular list as position.
     */
    private fun trackIngredientsSearchStartSelectPopularIngredient(action: IngredientsSearchStartTracking.SearchView.SelectPopularIngredient) {
        analyticsTracker.trackEvent(
                CtsSearchStartIngredientsTracking.searchIngredientPopular(
                        position = action.index,
                        searchQuery = action.ingredient,
                        ingredient = action.ingredient
                )
        )
    }

    /**
     * Unlike the popular case, searchQuery carries all selected ingredients while ingredient
     * carries only the one just picked, at its index in the suggestions.
     */
    private fun trackIngredientsSearchStartSelectSuggestion(action: IngredientsSearchStartTracking.SearchView.SelectSuggestedIngredient) {
        analyticsTracker.trackEvent(
                CtsSearchStartIngredientsTracking.searchIngredientSuggest(
                        position = action.index,
                        searchQuery = action.allIngredients,
                        ingredient = action.selectedIngredient
                )
        )
    }

    /**
     * The query is built from the ingredients that remain after removal, and the removed one is
     * sent on its own, with its index as position.
     */
    private fun trackIngredientsSearchStartDeselectIngredient(action: IngredientsSearchStartTracking.SearchView.DeselectIngredient) {
        analyticsTracker.trackEvent(
                CtsSearchStartIngredientsTracking.searchIngredientDeselect(
                        position = action.index,
                        query = action.otherIngredients,
                        ingredient = action.deselectedIngredient
                )
        )
    }


    /**
     * A page view on the result screen; hits is the total count held on the search, while pageSize
     * is the number of results currently loaded in it, so for example 120 hits with 20 loaded
     * results gives hits 120 and pageSize 20.
     */
    private fun trackIngredientsSearchResultScreenView(store: Store<AppState>, action: IngredientsSearchResultTracking.PI) =
            trackWithSearch(store, action.searchKey) { search ->

                analyticsTracker.trackEvent(
                        CtsSearchRecipeByIngredientsTracking.screenView(
                                query = action.ingredients,
                                hits = search.count,
                                pageSize = search.result.size,
                                filter = search.searchInformation.search.filter.asNavStringParam(unescaped = true),
                                queryId = search.queryId,
                        )
                )

            }

    /**
     * The campaign id is resolved from the current store state for the saved recipe, so it
     * reflects the state at the moment the action passes through, not anything carried on the
     * action.
     */
    private fun trackIngredientsSearchResultQuickSave(store: Store<AppState>, action: IngredientsSearchResultTracking.RecipeSave) =
            trackWithSearch(store, action.searchKey) { search ->

                analyticsTracker.trackEvent(
                        CtsSearchRecipeByIngredientsTracking.recipeSave(
                                query = action.ingredients,
                                hits = search.count,
                                pageSize = search.result.size,
                                filter = search.searchInformation.search.filter.asNavStringParam(unescaped = true),
                                queryId = search.queryId,
                                campaignId = selectActiveCampaignIdForRecipe(store.state, action.recipeId),
                                recipeId = action.recipeId,
                                step = action.eventStep,
                                isPlus = action.isPlus,
                        )
                )

            }

    /**
     * Sends one event for a whole batch of shown recipes, mapping each into an ecommerce item with
     * its rating, vote count, video flag and index.
     */
    private fun trackIngredientsSearchResultViewItemList(store: Store<AppState>, action: IngredientsSearchResultTracking.ECRecipes.ViewItemList) {
        // An empty batch returns before the lookup, so it yields neither an event nor a
        // Crashlytics report, even when the search key is unknown.
        if (action.recipes.isEmpty()) return

        // Here the campaign id comes from each recipe's own activeCampaignId, turned into a
        // string; a null id stays null rather than becoming text.
        trackWithSearch(store, action.searchKey) { search ->

            analyticsTracker.trackEvent(
                    CtsSearchRecipeByIngredientsTracking.viewItemListSearchResults(
                            query = action.ingredients,
                            hits = search.count,
                            pageSize = search.result.size,
                            filter = search.searchInformation.search.filter.asNavStringParam(unescaped = true),
                            queryId = search.queryId,
                            recipes = action.recipes.map { recipe ->
                                CtsSearchRecipeByIngredientsTracking.SearchResultsEcommerceRecipeItem(
                                        recipeImageId = recipe.recipeBase.previewImageId,
                                        averageRating = recipe.recipeBase.rating?.rating,
                                        reviewCount = recipe.recipeBase.rating?.numVotes,
                                        hasVideo = recipe.recipeBase.hasVideo,
                                        title = recipe.title,
                                        recipeId = recipe.id,
                                        campaignId = recipe.activeCampaignId?.toString(),
                                        index = recipe.index,
                                        isPlus = recipe.isPlus,
                                )
                            }
                    )
            )

        }
    }


    /**
     * Sends a one-element item list for the tapped recipe; its campaign id is looked up in the
     * store by recipe id, and its index comes from the action, not from the recipe.
     */
    private fun trackIngredientsSearchResultSelectItem(store: Store<AppState>, action: IngredientsSearchResultTracking.ECRecipes.SelectItem) =
            trackWithSearch(store, action.searchKey) { search ->

                analyticsTracker.trackEvent(
                        CtsSearchRecipeByIngredientsTracking.selectItemSearchResults(
                                query = action.ingredients,
                                hits = search.count,
                                pageSize = search.result.size,
                                filter = search.searchInformation.search.filter.asNavStringParam(unescaped = true),
                                queryId = search.queryId,
                                recipes = listOf(
                                        CtsSearchRecipeByIngredientsTracking.SearchResultsEcommerceRecipeItem(
                                                recipeImageId = action.recipe.previewImageId,
                                                averageRating = action.recipe.rating?.rating,
                                                reviewCount = action.recipe.rating?.numVotes,
                                                hasVideo = action.recipe.hasVideo,
                                                title = action.recipe.title,
                                                recipeId = action.recipe.id,
                                                campaignId = selectActiveCampaignIdForRecipe(store.state, action.recipe.id),
                                                index = action.index,
                                                isPlus = action.recipe.isPlus,
                                        )
                                )
                        )
                )

            }

    /**
     * Opening the search view on the result screen reports the current query together with the
     * stats of the search it was opened from.
     */
    private fun trackIngredientsSearchResultSearchViewOpen(store: Store<AppState>, action: IngredientsSearchResultTracking.SearchView.Open) =
            trackWithSearch(store, action.searchKey) { search ->

                analyticsTracker.trackEvent(
                        CtsSearchRecipeByIngredientsTracking.searchOpen(
                                query = action.ingredients,
                                hits = search.count,
                                pageSize = search.result.size,
                                filter = search.searchInformation.search.filter.asNavStringParam(unescaped = true),
                                queryId = search.queryId,
                        )
                )

            }

    /**
     * The submitted ingredients fill both query and newQuery, and the hit and page stats come from
     * the search found under the action's key.
     */
    private fun trackIngredientsSearchResultSearchSubmit(store: Store<AppState>, action: IngredientsSearchResultTracking.SearchView.Submit) =
            trackWithSearch(store, action.searchKey) { search ->

                analyticsTracker.trackEvent(
                        CtsSearchRecipeByIngredientsTracking.searchSubmit(
                                query = action.ingredients,
                                newQuery = action.ingredients,
                                hits = search.count,
                                pageSize = search.result.size,
                                filter = search.searchInformation.search.filter.asNavStringParam(unescaped = true),
                                queryId = search.queryId,
                        )
                )

            }

    /**
     * Closing the search view on the result screen sends the same query and search stats as the
     * open event.
     */
    private fun trackIngredientsSearchResultSearchViewClose(store: Store<AppState>, action: IngredientsSearchResultTracking.SearchView.Close) =
            trackWithSearch(store, action.searchKey) { search ->

                analyticsTracker.trackEvent(
                        CtsSearchRecipeByIngredientsTracking.searchClose(
                                query = action.ingredients,
                                hits = search.count,
                                pageSize = search.result.size,
                                filter = search.searchInformation.search.filter.asNavStringParam(unescaped = true),
                                queryId = search.queryId,
                        )
                )

            }

    /**
     * A related ingredient tapped on the result screen; the full ingredient list goes into both
     * query and newQuery, and the tapped ingredient and its position are sent separately.
     */
    private fun trackIngredientsSearchResultSelectRelatedIngredient(store: Store<AppState>, action: IngredientsSearchResultTracking.SearchView.SelectRelatedIngredient) =
            trackWithSearch(store, action.searchKey) { search ->

                analyticsTracker.trackEvent(
                        CtsSearchRecipeByIngredientsTracking.searchIngredientReco(
                                position = action.index,
                                query = action.allIngredients,
                                ingredient = action.selectedIngredient,
                                newQuery = action.allIngredients,
                                hits = search.count,
                                pageSize = search.result.size,
                                filter = search.searchInformation.search.filter.asNavStringParam(unescaped = true),
                                queryId = search.queryId,
                        )
                )

            }

    /**
     * Same field layout as the related-ingredient event, but it is sent as the suggestion event.
     */
    private fun trackIngredientsSearchResultSelectSuggestedIngredient(store: Store<AppState>, action: IngredientsSearchResultTracking.SearchView.SelectSuggestedIngredient) =
            trackWithSearch(store, action.searchKey) { search ->

                analyticsTracker.trackEvent(
                        CtsSearchRecipeByIngredientsTracking.searchIngredientSuggest(
                                position = action.index,
                                query = action.allIngredients,
                                ingredient = action.selectedIngredient,
                                newQuery = action.allIngredients,
                                hits = search.count,
                                pageSize = search.result.size,
                                filter = search.searchInformation.search.filter.asNavStringParam(unescaped = true),
                                queryId = search.queryId,
                        )
                )

            }

    /**
     * Removing an ingredient on the result screen; the remaining ingredients form both query and
     * newQuery.
     */
    private fun trackIngredientsSearchResultDeSelectIngredient(store: Store<AppState>, action: IngredientsSearchResultTracking.SearchView.DeselectIngredient) =
            trackWithSearch(store, action.searchKey) { search ->

                analyticsTracker.trackEvent(
                        CtsSearchRecipeByIngredientsTracking.searchIngredientDeselect(
                                position = action.index,
                                query = action.otherIngredients,
                                eventContext = when {
                                    // The action's mandatory flag picks the event context: true
                                    // gives Mandatory and false gives Optional.
                                    action.wasMandatory -> CtsSearchRecipeByIngredientsTracking.SearchIngredientDeselectEventContext.Mandatory
                                    else -> CtsSearchRecipeByIngredientsTracking.SearchIngredientDeselectEventContext.Optional
                                },
                                ingredient = action.deselectedIngredient,
                                newQuery = action.otherIngredients,
                                hits = search.count,
                                pageSize = search.result.size,
                                filter = search.searchInformation.search.filter.asNavStringParam(unescaped = true),
                                queryId = search.queryId,
                        )
                )

            }

    // Runs the tracking only when the search exists in the state; otherwise reports a non-fatal to Crashlytics.
    private fun trackWithSearch(store: Store<AppState>, searchKey: String, tracking: (SearchData) -> Unit) {
        // The let block returns the Unit result of the tracking lambda, which is not null, so the
        // elvis branch runs only when selectSearch returns null for the key.
        selectSearch(store.state, searchKey)?.let {
            // The lambda receives the found SearchData, and each result method reads count,
            // result, searchInformation and queryId from it.
            tracking.invoke(it)
        } ?: recordInvalidSearchToFirebase(searchKey)
    }

    /**
     * Used only as the fallback of trackWithSearch; the missing key goes into the exception
     * message so the report shows which search was absent.
     */
    private fun recordInvalidSearchToFirebase(searchKey: String) {
        // recordException logs a non-fatal report and does not throw, so the middleware continues
        // to next(action) as usual.
        Firebase.crashlytics.recordException(IllegalArgumentException("Tried to track search with key $searchKey but did not find a matching search in the state"))
    }
}
