package de.tellero.api.model.cookbook

/**
 * Saves every recipe of recipeIds into every category of categoryIds.
 */
data class CookbookCategoryRecipesSaveRequest(
    val categoryIds: List<String>,
    val recipeIds: List<String>
)
