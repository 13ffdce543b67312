/*
 * Collects each search response and turns it into store actions. The home screen latest-recipes
 * key feeds the teaser recipes. Any other key gets a full SearchSuccess, followed by the
 * middleware's checkForStreusel call on the response's ingredients. For logged-in users, the saved
 * flags of the returned recipes are then dispatched as quick-save statuses.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.search.RecipeSearchResultResponse
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusSet
import de.zendenia.tellero.app.redux.teaser.TeasersLatestRecipesLoadSuccess
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class SearchResultCollector(
    private val searchKey: String,
    private val store: TypedStore<AppState, Any>,
    private val searchInformation: SearchInformation,
    private val middleware: SearchMiddleware,
    private val userLoggedIn: Boolean
) : FlowCollector<RecipeSearchResultResponse> {

    override suspend fun emit(response: RecipeSearchResultResponse) {
        // This is the same key that searchFlowErrorHandler checks, so both success and failure of
        // this search go to teaser actions.
        if (searchKey == "latest-recipes_homescreen") {
            store.dispatch(TeasersLatestRecipesLoadSuccess(response.results))
        } else {
            store.dispatch(
                SearchSuccess(
                    searchKey = searchKey,
                    searchQuery = searchInformation.search.filter.query,
                    count = response.count,
                    queryId = response.queryId,
                    recipes = response.results,
                    relatedIngredients = response.relatedIngredients,
                    optionalIngredients = response.optionalIngredients,
                    requiredIngredients = response.requiredIngredients,
                    excludedIngredients = response.excludedIngredients,
                    tagGroups = response.tagGroups,
                    maximumRating = response.maximumRating,
                    minimumPreparationTime = response.minimumPreparationTime,
                    plusContentCount = response.plusContentCount
                )
            )

            // This runs only after SearchSuccess has been dispatched, and it receives the store's
            // dispatch function.
            middleware.checkForStreusel(
                optionalIngredients = response.optionalIngredients,
                requiredIngredients = response.requiredIngredients,
                dispatch = store.dispatch
            )
        }

        // This runs after either branch above, including the teaser branch.
        if (userLoggedIn) {
            store.dispatch(QuickSaveStatusSet(
                response.results.mapNotNull { recipeBase ->
                    recipeBase.isSaved?.let {
                        // Recipes with a null isSaved are skipped. For example, three results
                        // flagged true, null and false give a two-entry map. If an id appears
                        // twice, toMap keeps the last entry.
                        recipeBase.id to AsyncResult.Success(it)
                    }
                }.toMap()
            ))
        }
    }
}
