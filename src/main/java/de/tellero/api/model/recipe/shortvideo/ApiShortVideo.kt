/*
 * Describes a short video by numeric id, where the title and recipe default to null.
 */
package de.tellero.api.model.recipe.shortvideo

data class ApiShortVideo(
    val videoId: Int,
    val title: String? = null,
    val recipe: ApiShortVideoRecipe? = null
)
