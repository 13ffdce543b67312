/*
 * Response wrapper carrying a count next to a list of ApiRecipeImage results.
 */
package de.tellero.api.model.recipe.image

data class ApiRecipeImageResponse(val count: Int, val results: List<ApiRecipeImage>)
