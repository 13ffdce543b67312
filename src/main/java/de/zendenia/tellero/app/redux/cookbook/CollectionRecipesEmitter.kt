/*
 * Loads one page of recipes, either from the cookbook's latest saved recipes or from a single
 * collection, and emits them as one CookbookRecipesLoadSuccess. It reads the OAuth token and the
 * cookbook id from the store, fetches the recipe page, then works out the collection object, and
 * emits only after both steps succeed. Any exception from an API call propagates before anything
 * is emitted.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.cookbook.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal suspend fun emitCollectionRecipes(
    middleware: CookbookMiddleware,
    store: TypedStore<AppState, Any>,
    isLatestSavedRecipes: Boolean,
    sortDirection: CookbookRecipesSorting,
    offset: Int,
    limit: Int,
    action: CookbookRecipesLoad,
    currentCollection: CookbookCollection?,
    collector: FlowCollector<CookbookRecipesLoadSuccess>
) {
    // The token is read from the current store state and passed to every request below.
    val oAuth = middleware.coroutineContextProvider.main.selectOAuthTokenThreadSafe(
        store.state
    )

    // Call saved or normal collection endpoint, depending on whether we're loading latest saved or not
    val cookbookId = middleware.loadCookbookIdAppState(store)
    // Both branches use the same sort order, offset and limit; only the collection endpoint takes
    // action.collectionId, which the latest-saved branch ignores.
    val recipesResponse = if (isLatestSavedRecipes) {
        middleware.api.cookbook.getCookbookRecipes(
            authToken = oAuth,
            cookbookId = cookbookId,
            order = sortDirection.order,
            orderBy = sortDirection.orderBy,
            offset = offset,
            limit = limit
        )
    } else {
        middleware.api.cookbook.getCollectionRecipes(
            authToken = oAuth,
            cookbookId = cookbookId,
            collectionId = action.collectionId,
            order = sortDirection.order,
            orderBy = sortDirection.orderBy,
            offset = offset,
            limit = limit
        )
    }

    // Build, reuse or load collection object
    val collection = if (isLatestSavedRecipes) {
        // The latest-saved collection is built locally from the response's count, so no extra
        // request is made.
        CookbookCollection.latestSavedRecipes(recipesResponse.count)
    } else if (action.collectionId == currentCollection?.id && action is CookbookRecipesLoad.NextPage) {
        currentCollection
    } else {
        // Costs one more request, whose response is mapped to the app model.
        middleware.api.cookbook.getCollection(
            authToken = oAuth,
            cookbookId = cookbookId,
            collectionId = action.collectionId
        ).map()
    }

    // recipeCount is the response's count, not the size of this page; each recipe result is mapped
    // on its own.
    collector.emit(
        CookbookRecipesLoadSuccess(
            isInitOrRefresh = action.isInitOrRefresh,
            collection = collection,
            recipeCount = recipesResponse.count,
            recipes = recipesResponse.results.map { it.map() }
        )
    )
}
