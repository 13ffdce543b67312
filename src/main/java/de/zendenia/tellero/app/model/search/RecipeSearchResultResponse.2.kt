package de.zendenia.tellero.app.model.search

import de.tellero.api.model.search.ApiRecipeSearchResultResponse
import de.zendenia.tellero.app.model.recipe.map
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.search.filter.map
import de.zendenia.tellero.app.model.search.ingredient.map

/**
 * Maps the API response to the app model; type and orderBy are used only to derive the tracking
 * search origin.
 */
fun ApiRecipeSearchResultResponse.map(
    type: SearchType,
    orderBy: SearchFilter.OrderBy
): RecipeSearchResultResponse = RecipeSearchResultResponse(
    count = count,
    queryId = queryId,
    recipes = results.mapIndexed { index, result ->
        if (queryId.isNotBlank()) {
            // Recipes get Algolia tracking only when the response has a non-blank queryId.
            // Position is the result's 1-based index as a string, so the third result gets "3".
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
