/*
 * Loads one page of cookbook recipes and emits a single CookbookRecipesLoadSuccess into the
 * surrounding flow. It resolves the OAuth token and cookbook id first, then fetches the recipe
 * page either across the whole cookbook or for one collection, settles which collection to report,
 * and maps API results into app models. Any exception leaves invoke before emitting.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.cookbook.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class CollectionRecipesLoadFlow(
    private val middleware: CookbookMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val isLatestSavedRecipes: Boolean,
    private val sortDirection: CookbookRecipesSorting,
    private val privateRecipeFilter: CookbookPrivateRecipesFiltering,
    private val offset: Int,
    private val limit: Int,
    private val action: CookbookRecipesLoad,
    private val currentCollection: CookbookCollection?
) {

    context(FlowCollector<CookbookRecipesLoadSuccess>)
    suspend operator fun invoke() {

        // The token is selected on the middleware's main coroutine context against the current
        // store state.
        val token = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state)
        val cookbookId = middleware.loadCookbookIdAppState(store)

        // The latest-saved view queries recipes across the whole cookbook and ignores
        // action.collectionId; any other load queries that one collection, with the same sort,
        // private-recipe filter and paging window.
        val response = when (isLatestSavedRecipes) {
            true -> middleware.api.cookbook.getCookbookRecipes(
                authToken = token,
                cookbookId = cookbookId,
                order = sortDirection.order,
                orderBy = sortDirection.orderBy,
                privateRecipesFilter = privateRecipeFilter.filterString?.let { listOf(it) },
                offset = offset,
                limit = limit
            )

            else -> middleware.api.cookbook.getCollectionRecipes(
                authToken = token,
                cookbookId = cookbookId,
                collectionId = action.collectionId,
                order = sortDirection.order,
                orderBy = sortDirection.orderBy,
                privateRecipesFilter = privateRecipeFilter.filterString?.let { listOf(it) },
                offset = offset,
                limit = limit
            )
        }

        // The latest-saved view builds its collection from the response count; otherwise only a
        // NextPage for the same id as currentCollection reuses it, while Init, a changed id or any
        // other action fetches it again.
        val collection = when (isLatestSavedRecipes) {
            true -> CookbookCollection.latestSavedRecipes(response.count)
            else -> when {
                // paging within the same collection reuses the already loaded collection
                action.collectionId == currentCollection?.id && action is CookbookRecipesLoad.NextPage -> {
                    currentCollection
                }

                else -> {
                    middleware.api.cookbook.getCollection(
                        authToken = token,
                        cookbookId = cookbookId,
                        collectionId = action.collectionId
                    ).map()
                }
            }
        }

        // recipeCount takes response.count, while recipes holds only this page's mapped results.
        emit(
            CookbookRecipesLoadSuccess(
                isInitOrRefresh = action.isInitOrRefresh,
                collection = collection,
                recipeCount = response.count,
                recipes = response.results.map { it.map() }
            )
        )
    }
}
