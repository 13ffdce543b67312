/*
 * Finds cookbook recipes that belong to no collection, deletes them in one request and emits the
 * deleted ids. It first reads the OAuth token and cookbook id, then pages through every saved
 * recipe id, then asks for each recipe which collections hold it. The collector receives exactly
 * one set per run, which is empty when no recipe qualified. Exceptions from any API call propagate
 * out of invoke.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookCategoryRecipeDeleteRequest
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class CleanupRecipesCollector(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
) {

    suspend operator fun invoke(collector: FlowCollector<Set<String>>) {
        // This is both the page size and the offset step, so 120 recipes take three calls, at
        // offsets 0, 50 and 100.
        val extraPaging = 50
        val oAuthToken = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state)
        val cookbookId = middleware.loadCookbookIdAppState(store)
        val cookbookRecipesCount = mutableSetOf<String>()
        var skip = 0

        // Page through the cookbook until all saved recipe ids are known
        do {
            val response = middleware.api.cookbook.getCookbookRecipes(
                authToken = oAuthToken,
                cookbookId = cookbookId,
                offset = skip,
                limit = extraPaging
            )
            skip += extraPaging
            // The ids go into a set, so repeats across pages don't raise its size, and the loop
            // then stops only on an empty page.
            cookbookRecipesCount.addAll(response.results.map { it.recipe.id })
        } while (cookbookRecipesCount.size < response.count && response.results.isNotEmpty())

        // Only recipes that belong to no collection are removed
        val recipeIds = cookbookRecipesCount.mapNotNull { recipeId ->
            val collectionResult =
                middleware.api.cookbook.getCollectionsForRecipe(
                    authToken = oAuthToken,
                    cookbookId = cookbookId,
                    recipeId = recipeId,
                )
            // Each recipe gets its own lookup, so n saved recipes cost n extra calls.
            if (collectionResult.collectionIds.isEmpty()) {
                recipeId
            } else {
                null
            }
        }


        if (recipeIds.isEmpty()) {
            collector.emit(emptySet())
        } else {
            middleware.api.cookbook.deleteRecipes(
                authToken = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
                cookbookId = middleware.loadCookbookIdAppState(store),
                request = ApiCookbookCategoryRecipeDeleteRequest(
                    null,
                    recipeIds,
                ),
            )
            collector.emit(recipeIds.toSet())
        }
    }

}
