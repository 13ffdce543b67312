/*
 * Bundles an Int count with a list of search results, in the same shape as the saved-recipe
 * response.
 */
package de.tellero.api.model.cookbook

data class ApiCookbookRecipesSearchResponse(
    val count: Int,
    val results: List<ApiCookbookRecipeSearchResult>
)
