/*
 * Holds the outcome of one search: the SearchInformation that produced it, a paged list of
 * RecipeBase results, and the related, optional, excluded and required ingredient lists along with
 * the filter tag groups. Every field except searchInformation has an empty or zero default, so a
 * value can be built from the request alone.
 */
package de.zendenia.tellero.app.model.search

import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.search.filter.FilterTagGroup
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient

data class SearchData(
    val searchInformation: SearchInformation,
    val count: Int = 0,
    val queryId: String = "",
    val result: PagingValue<RecipeBase> = PagingValue(),

    val relatedIngredients: List<SearchIngredient> = emptyList(),
    val optionalIngredients: List<SearchIngredient> = emptyList(),
    val excludedIngredients: List<SearchIngredient> = emptyList(),
    val requiredIngredients: List<SearchIngredient> = emptyList(),

    val filterTagGroups: List<FilterTagGroup> = emptyList(),
    val maximumRating: Double = 0.0,
    val minimumPreparationTime: Int = 0,

    val plusContentCount: Int = 0
)
