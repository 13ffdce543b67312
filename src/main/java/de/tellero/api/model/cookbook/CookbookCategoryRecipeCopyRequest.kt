/*
 * Names the recipes to copy and every category they go into.
 */
package de.tellero.api.model.cookbook

data class CookbookCategoryRecipeCopyRequest(
    val targetCategoryIds: List<String>,
    val recipeIds: List<String>
)
