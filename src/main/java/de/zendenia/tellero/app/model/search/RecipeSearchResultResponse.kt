/*
 * Defines the app-side recipe search result and maps the API response into it. Recipes, tag groups
 * and ingredient lists go through their own map functions, and nullable ingredient lists stay null
 * instead of becoming empty. When the response has a non-blank queryId, each recipe is tagged with
 * Algolia tracking data.
 */
package de.zendenia.tellero.app.model.search

import de.tellero.api.model.search.ApiRecipeSearchResultResponse
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.map
import de.zendenia.tellero.app.model.search.filter.FilterTagGroup
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.search.filter.map
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import de.zendenia.tellero.app.model.search.ingredient.map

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

/**
 * The response does not carry the type or orderBy, so the caller passes the values of the search
 * that produced it, and fromTypeAndOrder derives the search origin from them.
 */
fun ApiRecipeSearchResultResponse.map(
    type: SearchType,
    orderBy: SearchFilter.OrderBy
): RecipeSearchResultResponse = RecipeSearchResultResponse(
    count = count,
    queryId = queryId,
    results = results.mapIndexed { index, result ->
        if (queryId.isNotBlank()) {
            // Each recipe gets its own objectId and a position from its list index, with the
            // conversion starting as NONE; for example, the third result has index 2 and position
            // "3".
            result.recipe.map()
                .copy(
                    algoliaTrackingProperties =
                    AlgoliaTrackingProperties(
                        queryId = queryId,
                        searchOrigin = AlgoliaSearchOrigin.fromTypeAndOrder(type, orderBy),
                        objectId = result.recipe.id,
                        // position is 1-based
                        position = (index + 1).toString(),
                        conversionType = AlgoliaConversionType.NONE
                    )
                )
        } else {
            // With a blank queryId, the recipe is returned exactly as map() builds it, with no
            // tracking properties added here.
            result.recipe.map()
        }
    },
    relatedIngredients = relatedIngredients?.map { it.map() },
    tagGroups = tagGroups.map { it.map() },
    maximumRating = maximumRating,
    minimumPreparationTime = minimumPreparationTime,
    plusContentCount = plusContentCount,
    optionalIngredients = optionalIngredients?.map { it.map() },
    requiredIngredients = requiredIngredients?.map { it.map() },
    excludedIngredients = excludedIngredients?.map { it.map() }
)
