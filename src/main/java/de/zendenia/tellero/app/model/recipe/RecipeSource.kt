package de.zendenia.tellero.app.model.recipe

/**
 * [Recipe] source data
 */
data class RecipeSource(
    val name: String?,
    val url: String?,
    val image: String?,
    val imageUrlTemplate: String?,
    val text: String?
)
