/*
 * Holds a recipe summary for a short video, where only the subtitle may be null.
 */
package de.tellero.api.model.recipe.shortvideo

data class ApiShortVideoRecipe(
    val id: String,
    val title: String,
    val isPlus: Boolean,
    val subtitle: String?,
    val siteUrl: String
)
