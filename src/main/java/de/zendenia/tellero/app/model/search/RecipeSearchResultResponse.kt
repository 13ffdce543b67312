package de.zendenia.tellero.app.model.search

import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.search.filter.FilterTagGroup
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient

/**
 * The ingredient lists are nullable and may be absent. results and tagGroups are always present,
 * though possibly empty.
 */
data class RecipeSearchResultResponse(
    val count: Int,
    val queryId: String,
    val results: List<RecipeBase>,
    val relatedIngredients: List<SearchIngredient>?,
    val tagGroups: List<FilterTagGroup>,
    val maximumRating: Double,
    val minimumPreparationTime: Int,
    val plusContentCount: Int,
    val optionalIngredients: List<SearchIngredient>?,
    val requiredIngredients: List<SearchIngredient>?,
    val excludedIngredients: List<SearchIngredient>?
)
