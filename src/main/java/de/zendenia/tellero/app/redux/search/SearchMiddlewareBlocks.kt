/*
 * Wraps each search step in a lambda of the shape that flow builders, catch and collect accept.
 * Arguments are captured when a factory function is called, but the step runs only when the flow
 * is collected, with the FlowCollector as receiver so it can emit. Error lambdas get the caught
 * Throwable and run with a collector of the same element type as receiver. Collector functions
 * return a new collector instance on every call.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.PopularSearch
import de.zendenia.tellero.app.model.search.RecipeSearchResultResponse
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.screen.search.models.SearchSuggestion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

/*
 * The blocks, error handlers and collectors that SearchMiddleware hands to flow, catch and collect;
 * each one runs the search step of the same name in this package.
 */

internal fun searchBlock(
    searchInformation: SearchInformation,
    sourceAlgoliaAnalyticsTag: String?,
    isUserLoggedIn: Boolean,
    enableClickAnalytics: Boolean,
    middleware: SearchMiddleware,
    isPersonalizedSearchActive: Boolean?,
    hashedUserId: String?,
    store: TypedStore<AppState, Any>,
    offset: Int,
): suspend FlowCollector<RecipeSearchResultResponse>.() -> Unit = {
    searchFlowBlock(
        searchInformation, sourceAlgoliaAnalyticsTag, isUserLoggedIn, enableClickAnalytics, middleware,
        isPersonalizedSearchActive, hashedUserId, store, offset
    )
}

/**
 * The key and store are captured here and passed along with the caught throwable, so
 * searchFlowErrorHandler receives the key of the failed search.
 */
internal fun searchError(searchKey: String, store: TypedStore<AppState, Any>):
    suspend FlowCollector<RecipeSearchResultResponse>.(Throwable) -> Unit = { searchFlowErrorHandler(searchKey, store, it) }

/**
 * Takes the search key and login flag but no offset, unlike searchBlock.
 */
internal fun searchCollector(
    searchKey: String,
    store: TypedStore<AppState, Any>,
    searchInformation: SearchInformation,
    middleware: SearchMiddleware,
    isUserLoggedIn: Boolean,
) = SearchResultCollector(searchKey, store, searchInformation, middleware, isUserLoggedIn)

/**
 * The ingredient steps emit CkAction values rather than loaded data, so their collectors receive
 * actions.
 */
internal fun popularIngredientsFlow(middleware: SearchMiddleware): suspend FlowCollector<CkAction>.() -> Unit =
    { emitPopularIngredients(middleware) }

/**
 * Captures nothing, so the handler works from the throwable alone.
 */
internal fun popularIngredientsError(): suspend FlowCollector<CkAction>.(Throwable) -> Unit =
    { handlePopularIngredientsError(it) }

internal fun popularIngredientsCollector(store: TypedStore<AppState, Any>) = PopularIngredientsStoreCollector(store)

/**
 * The triggering UnpopularIngredientsLoad is captured so the step can read it when the flow runs.
 */
internal fun unpopularIngredientsFlow(middleware: SearchMiddleware, action: UnpopularIngredientsLoad):
    suspend FlowCollector<CkAction>.() -> Unit = { loadUnpopularIngredients(middleware, action) }

internal fun unpopularIngredientsError(): suspend FlowCollector<CkAction>.(Throwable) -> Unit =
    { emitUnpopularIngredientsFailure(it) }

internal fun unpopularIngredientsCollector(store: TypedStore<AppState, Any>) = UnpopularIngredientsCollector(store)

/**
 * selectedIngredients arrives as one String next to the action and is fixed when this function is
 * called.
 */
internal fun ingredientSuggestionsFlow(middleware: SearchMiddleware, action: IngredientSuggestionsLoad, selectedIngredients: String):
    suspend FlowCollector<CkAction>.() -> Unit = { emitIngredientSuggestions(middleware, action, selectedIngredients) }

internal fun ingredientSuggestionsError(): suspend FlowCollector<CkAction>.(Throwable) -> Unit =
    { handleIngredientSuggestionsError(it) }

internal fun ingredientSuggestionsCollector(store: TypedStore<AppState, Any>) = IngredientSuggestionsStoreCollector(store)

/**
 * Each emitted value is a whole List of SearchSuggestion.
 */
internal fun searchSuggestionsFlow(middleware: SearchMiddleware, action: SearchSuggestionsLoad):
    suspend FlowCollector<List<SearchSuggestion>>.() -> Unit = { loadSearchSuggestions(middleware, action) }

/**
 * The caught throwable is dropped; only the store's failure handler runs.
 */
internal fun searchSuggestionsError(store: TypedStore<AppState, Any>):
    suspend FlowCollector<List<SearchSuggestion>>.(Throwable) -> Unit = { store.handleSearchSuggestionsFailure() }

internal fun searchSuggestionsCollector(store: TypedStore<AppState, Any>) = SearchSuggestionsCollector(store)

internal fun popularSearchesFlow(middleware: SearchMiddleware): suspend FlowCollector<List<PopularSearch>>.() -> Unit =
    { emitPopularSearches(middleware) }

/**
 * Unlike the suggestions handler, this one hands the throwable to the store extension.
 */
internal fun popularSearchesError(store: TypedStore<AppState, Any>):
    suspend FlowCollector<List<PopularSearch>>.(Throwable) -> Unit = { store.handlePopularSearchesFailure(it) }

internal fun popularSearchesCollector(store: TypedStore<AppState, Any>) = PopularSearchesCollector(store)

/**
 * Calls the middleware member filterSearch and passes the collector explicitly instead of as
 * receiver.
 */
internal fun filterSearchFlow(middleware: SearchMiddleware, store: TypedStore<AppState, Any>):
    suspend FlowCollector<RecipeSearchResultResponse>.() -> Unit = { middleware.filterSearch(store, this) }

/**
 * The only error handler here that is given the collector as an argument, next to the store and
 * throwable.
 */
internal fun filterSearchError(store: TypedStore<AppState, Any>):
    suspend FlowCollector<RecipeSearchResultResponse>.(Throwable) -> Unit = { filterSearchFailure(store, this, it) }

internal fun filterSearchCollector(store: TypedStore<AppState, Any>) = FilterSearchCollector(store)

/**
 * Emits ImmutableList values, while the suggestion and popular search flows emit plain List.
 */
internal fun allTagsFlow(middleware: SearchMiddleware): suspend FlowCollector<ImmutableList<SearchTagDisplayModel>>.() -> Unit =
    { emitAllTags(middleware) }

/**
 * The argument order is throwable first, then store.
 */
internal fun allTagsError(store: TypedStore<AppState, Any>):
    suspend FlowCollector<ImmutableList<SearchTagDisplayModel>>.(Throwable) -> Unit = { handleAllTagsError(it, store) }

internal fun allTagsCollector(store: TypedStore<AppState, Any>) = AllTagsStoreCollector(store)
