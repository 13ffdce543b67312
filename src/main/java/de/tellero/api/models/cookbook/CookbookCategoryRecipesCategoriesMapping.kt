/*
 * Links one recipe id to the list of cookbook categories mapped to it.
 */
package de.tellero.api.models.cookbook

import de.tellero.api.model.cookbook.CookbookCategory

data class CookbookCategoryRecipesCategoriesMapping(
    val recipeId: String,
    val categories: List<CookbookCategory>
)
