package de.tellero.api.model.cookbook

/**
 * Moves the recipes of recipeIds out of their categories into the target categories.
 */
data class CookbookCategoryRecipeMoveRequest(
    val targetCategoryIds: List<String>,
    val recipeIds: List<String>
)
