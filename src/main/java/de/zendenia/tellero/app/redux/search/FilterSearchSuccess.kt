/*
 * Action bundling a count, tag groups, maximum rating, minimum preparation time, plus-content
 * count and excluded ingredients.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.search.filter.FilterTagGroup
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient

/**
 * Only excludedIngredients may be null, and no field has a default value.
 */
data class FilterSearchSuccess(
    val count: Int,
    val tagGroups: List<FilterTagGroup>,
    val maximumRating: Double,
    val minimumPreparationTime: Int,
    val plusContentCount: Int,
    val excludedIngredients: List<SearchIngredient>?
) : CkAction
