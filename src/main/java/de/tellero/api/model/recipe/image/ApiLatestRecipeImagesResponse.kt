/*
 * Response wrapper carrying a count next to a list of image-and-recipe pairs.
 */
package de.tellero.api.model.recipe.image

data class ApiLatestRecipeImagesResponse(val count: Int, val results: List<ApiLatestRecipeImage>)
