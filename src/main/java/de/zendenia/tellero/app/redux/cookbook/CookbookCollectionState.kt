/*
 * Immutable state for one cookbook collection: its optional id, the collection's async result, and
 * a paged list of its recipes.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.cookbook.CookbookRecipe
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue

/**
 * Every field has a default, so CookbookCollectionState() gives the starting state.
 */
data class CookbookCollectionState(
    val collectionId: String? = null,
    val collection: AsyncResult<CookbookCollection> = AsyncResult.Init(),
    val recipes: PagingValue<CookbookRecipe> = PagingValue()
)
