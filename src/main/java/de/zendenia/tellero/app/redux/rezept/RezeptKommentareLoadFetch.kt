/*
 * Wraps the recipe comments request for one load action. It passes the action's recipe id, filter
 * and sorting, with the paging value's item count next to the fixed page size.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.client.modules.KRecipeApiModule
import de.tellero.api.model.recipe.RecipeCommentResponse
import de.zendenia.tellero.app.redux.common.PagingValue

class RezeptKommentareLoadFetch(
    private val middleware: RezeptMiddleware,
    private val action: RezeptKommentareLoad,
    private val pagingValue: PagingValue<*>
) {

    // Loads 30 comments per page; a timestamp is passed when the cache must be bypassed
    suspend fun fetch(): RecipeCommentResponse = middleware.apiService.klient().recipe().api().getRecipeComments(
        action.recipeId,
        30,
        pagingValue.getValueItemsCount(),
        null,
        action.filter,
        action.sorting,
        null,
        if (action.useCache) null else System.currentTimeMillis()
    )
}
