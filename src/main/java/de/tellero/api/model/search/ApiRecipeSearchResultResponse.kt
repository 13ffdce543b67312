/*
 * Bundles one recipe search answer: a count, a query id, scored recipe results, filter tag groups,
 * rating and preparation time values, and several ingredient lists.
 */
package de.tellero.api.model.search

import de.tellero.api.model.search.ingredient.ApiSearchIngredient

data class ApiRecipeSearchResultResponse(val count: Int,
                                         val queryId: String,
                                         val results: List<ApiRecipeSearchResult>,
                                         val relatedIngredients: List<ApiSearchIngredient>?,
                                         val tagGroups: List<ApiFilterTagGroup>,
                                         val maximumRating: Double,
                                         val minimumPreparationTime: Int,
                                         val plusContentCount: Int,
                                         val optionalIngredients: List<ApiSearchIngredient>?,
                                         val requiredIngredients: List<ApiSearchIngredient>?,
                                         val excludedIngredients: List<ApiSearchIngredient>?)
