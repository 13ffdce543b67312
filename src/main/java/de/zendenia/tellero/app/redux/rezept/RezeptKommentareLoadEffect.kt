/*
 * Loads a recipe's comments: it starts from the paging state already stored for the recipe, runs
 * the fetch on the IO context, and passes each result to a collector that updates the store, while
 * any error goes to a separate handler.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeComment
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.PagingValue
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.Store

internal suspend fun RezeptMiddleware.rezeptKommentareLoad(store: Store<*>, action: RezeptKommentareLoad) {
    val state = store.state as AppState
    val recipeId = action.recipeId
    // When no comments are stored for this recipe yet, the fetch starts from an empty paging
    // value.
    val comments = state.selectCommentsByRecipeId(recipeId) ?: PagingValue<RecipeComment>()

    flow {
        emit(RezeptKommentareLoadFetch(this@rezeptKommentareLoad, action, comments).fetch())
    }
        .flowOn(coroutineContextProvider.io)
        .catch {
            RezeptKommentareLoadError(store, action).handle(it)
        }
        .collect(RezeptKommentareLoadCollector(store, action))
}
