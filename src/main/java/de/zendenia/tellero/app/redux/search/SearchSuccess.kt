/*
 * Redux action holding the outcome of one search: matched recipes, their count, query identifiers,
 * ingredient lists, filter tag groups and rating and preparation-time values.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.search.filter.FilterTagGroup
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient

/**
 * The four ingredient lists are nullable, so null stays distinct from an empty list, while recipes
 * and tagGroups can never be null.
 */
data class SearchSuccess(
        val searchKey: String,
        val searchQuery: String,
        val count: Int,
        val queryId: String,
        val recipes: List<RecipeBase>,
        val relatedIngredients: List<SearchIngredient>?,
        val optionalIngredients: List<SearchIngredient>?,
        val requiredIngredients: List<SearchIngredient>?,
        val excludedIngredients: List<SearchIngredient>?,
        val tagGroups: List<FilterTagGroup>,
        val maximumRating: Double,
        val minimumPreparationTime: Int,
        val plusContentCount: Int
) : CkAction
