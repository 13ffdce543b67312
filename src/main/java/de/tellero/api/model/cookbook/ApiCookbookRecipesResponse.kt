/*
 * Bundles an Int count with a list of saved-recipe responses; the count is stored apart from the
 * list.
 */
package de.tellero.api.model.cookbook

data class ApiCookbookRecipesResponse(
    val count: Int,
    val results: List<ApiCookbookSavedRecipeResponse>
)
