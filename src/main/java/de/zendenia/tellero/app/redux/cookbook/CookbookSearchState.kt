/*
 * Holds the cookbook search text, empty by default, and its paged recipe search results.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.cookbook.CookbookRecipeSearchResult
import de.tellero.foundation.data.paging.PagingValue

data class CookbookSearchState(
    val recipeSearchQuery: String = "",
    val recipeSearch: PagingValue<CookbookRecipeSearchResult> = PagingValue()
)
