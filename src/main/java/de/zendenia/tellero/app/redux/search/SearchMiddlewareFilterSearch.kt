/*
 * Runs the filter search for whatever search information the store holds and emits the mapped
 * response to a collector. It reads state on the main context, tags a copy of the search with
 * analytics properties, and picks one of two API calls by search type. The failure handler reports
 * the error to Crashlytics and the logger, then dispatches a failure action.
 */
package de.zendenia.tellero.app.redux.search

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className

import de.zendenia.tellero.app.model.search.AlgoliaLoginStatus
import de.zendenia.tellero.app.model.search.RecipeSearchResultResponse
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.model.search.SearchType
import de.zendenia.tellero.app.model.search.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal suspend fun SearchMiddleware.filterSearch(
    store: TypedStore<AppState, Any>,
    collector: FlowCollector<RecipeSearchResultResponse>,
) {
    // Store reads happen on the main context, and this suspends back afterwards. The search info
    // and the login flag come from two separate hops, so they are read at two moments.
    val filterSearchState = withContext(coroutineContextProvider.main) {
        selectFilterSearchResult(store.state)?.searchInformation
    }
    val userLoggedIn = withContext(coroutineContextProvider.main) { store.state.selectIsUserLoggedIn() }
    // The copy replaces only the search with analytics-filled properties. The type stays as it
    // was, so either copy can choose the branch.
    val filterSearchStateFilled = filterSearchState?.let {
        return@let it.copy(
            search = it.search.fillAlgoliaAnalyticsProperties(
                "filter_search",
                AlgoliaLoginStatus.fromIsUserLoggedIn(userLoggedIn).value,
                false,
            ),
        )
    }
    // The filled copy is null only when no filter search is stored. In that case nothing is
    // emitted and no action is dispatched.
    if (filterSearchState == null || filterSearchStateFilled == null) {
        return
    }
    val response = when (filterSearchStateFilled.type) {
        SearchType.RECIPES -> recipes(filterSearchStateFilled, filterSearchState)
        SearchType.RECIPES_BY_INGREDIENTS -> ingredientRecipes(filterSearchStateFilled, filterSearchState)
    }
    collector.emit(response)
}

// The request uses the filled search, the result is mapped with the original type and order.
private suspend fun SearchMiddleware.recipes(
    filterSearchStateFilled: SearchInformation,
    filterSearchState: SearchInformation,
): RecipeSearchResultResponse {
    // Offset and limit are both 0, so no page of results is requested. Only the aggregates that
    // FilterSearchSuccess carries are used downstream.
    val response = api.search.findRecipesWithAlgolia(
        offset = 0,
        limit = 0,
        params = filterSearchStateFilled.search.asMap(),
    )
    return response.map(
        filterSearchState.type,
        filterSearchState.search.filter.orderBy,
    )
}

/**
 * Works like the recipe branch, but calls the ingredient-search endpoint with the same filled
 * parameters.
 */
private suspend fun SearchMiddleware.ingredientRecipes(
    filterSearchStateFilled: SearchInformation,
    filterSearchState: SearchInformation,
): RecipeSearchResultResponse {
    val response = api.search.findRecipesByIngredients(
        offset = 0,
        limit = 0,
        params = filterSearchStateFilled.search.asMap(),
    )

    return response.map(
        filterSearchState.type,
        filterSearchState.search.filter.orderBy,
    )
}

/**
 * Does not rethrow, so the caller continues after the failure action. The log entry uses the
 * collector's class name as its tag and a message built from the error alone.
 */
internal suspend fun filterSearchFailure(store: TypedStore<AppState, Any>, collector: FlowCollector<*>, e: Throwable) {
    Firebase.crashlytics.recordException(e)
    val priority = CkLogPriority.Error
    val logger = CkLogger.instance
    if (logger.isLoggable(priority)) {
        logger.log(priority, collector.className(), (null as String?).plusError(e))
    }
    store.dispatch(
        FilterSearchFailure(e),
    )
}
